/*
 * Uploads a caller-built PKOC credentials request to the server with a PUT and reports success or
 * failure to a KSServiceCallback as a KSUpdatePKOCCredentialsResponse. The constructor builds the
 * request only when a security token is stored. executeRequest re-reads the token and checks
 * connectivity before sending, so a missing token or no network is reported at execute time, not
 * during construction. Network results return through onResponse or onError, and every path ends
 * in prepareAndSendResponse, which derives the success flag from whether an error is present.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSUpdatePKOCCredentialsRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSUpdatePKOCCredentialsNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSUpdatePKOCCredentialsResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

public class KSUpdatePKOCCredentialsAPI extends KSVolleyBaseNetworkAPI {
    /**
     * Null when no token was stored at construction; if the token is still empty when
     * executeRequest runs, its 9003 branch reports that instead.
     */
    public KSGsonRequest<KSUpdatePKOCCredentialsNetworkResponse, KSUpdatePKOCCredentialsRequest> mGsonRequest;
    public KSServiceCallback mCallback;

    public KSUpdatePKOCCredentialsAPI(KSUpdatePKOCCredentialsRequest request, final KSServiceCallback callback) {
        mCallback = callback;
        final String securityToken = Utils.getSecurityTokenFromPreference();
        // The token itself is a secret and is never written to the log
        KSLogger.d(KSUpdatePKOCCredentialsAPI.class, "com.dallanex.kastlesdk.services.api.KSUpdatePKOCCredentialsAPI",
                securityToken.equals("") ? "Security token missing" : "Security token available");
        if (!securityToken.equals("")) {
            KSRequestProvider requestProvider = KSRequestProviderFactory.createRequestProvider("https://api.access-portal.example/Sdk/api/UpdatePKOC");
            requestProvider.setHeaders(getHeaders());
            // The caller's request object becomes the body as given; this class fills none of its
            // fields.
            requestProvider.setBody(request);
            requestProvider.setMethodType(KSServiceConstants.MethodType.PUT);
            requestProvider.setResponseClass(KSUpdatePKOCCredentialsNetworkResponse.class);
            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        }
    }

    public void executeRequest() {
        // The token is read again here, so the outcome depends on the token at execute time as
        // well as at construction.
        if (TextUtils.isEmpty(Utils.getSecurityTokenFromPreference())) {
            //Error if Security Token is Empty
            prepareAndSendResponse(Utils.prepareError(9003));
        } else if(!Utils.isNetworkAvailable()) {
            //Error if No Internet Connection
            prepareAndSendResponse(Utils.prepareError(9000));
        } else {
            // Null only if the token was empty at construction but is present now; in that case
            // nothing is sent and no callback fires.
            if (mGsonRequest != null) {
                mGsonRequest.execute();
            }
        }
    }

    public final void prepareAndSendResponse(KSError error) {
        KSUpdatePKOCCredentialsResponse response = new KSUpdatePKOCCredentialsResponse();
        // Success is inferred purely from a missing error, so the success flag and the error field
        // never disagree.
        if (error == null) {
            response.setSuccess(true);
        } else {
            response.setSuccess(false);
        }
        response.setError(error);
        mCallback.onResponse(response);
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error);
    }

    @Override
    public void onResponse(Object obj) {
        super.onResponse(obj);

        KSUpdatePKOCCredentialsNetworkResponse response = (KSUpdatePKOCCredentialsNetworkResponse) obj;
        if (response.isSuccess()) {
            prepareAndSendResponse(null);
        } else {
            // A server-side failure maps to error 9002, with the server's message attached when it
            // is not empty; that message is logged after the callback runs.
            if (!TextUtils.isEmpty(response.getMessage())) {
                KSError error = Utils.prepareError(9002, response.getMessage());
                prepareAndSendResponse(error);
                KSLogger.i(KSUpdatePKOCCredentialsAPI.class, "com.dallanex.kastlesdk.services.api.KSUpdatePKOCCredentialsAPI", response.getMessage());
            } else {
                KSError error = Utils.prepareError(9002);
                prepareAndSendResponse(error);
            }
        }
    }
}
