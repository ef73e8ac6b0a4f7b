/*
 * Sends a KSAuditLockDataRequest as a POST to the audit lock data endpoint and hands the result to
 * a KSServiceCallback wrapped in a KSCommonResponse. The constructor builds the request when a
 * security token is stored and otherwise reports error 9003 at once. executeRequest sends the
 * request only if the network is available. onResponse and onError map the server reply or
 * transport failure onto prepareAndSendResponse, the only place the callback is invoked.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSAuditLockDataRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

public class KSAuditLockdataApi extends KSVolleyBaseNetworkAPI {

    public KSServiceCallback mCallback;
    public KSGsonRequest<KSCommonNetworkResponse, KSAuditLockDataRequest> mGsonRequest;

    public KSAuditLockdataApi(KSAuditLockDataRequest request, KSServiceCallback serviceCallback) {
        // This is assigned before the token check because the empty-token branch delivers an error
        // through this callback while the constructor is still running.
        this.mCallback = serviceCallback;
        String token = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSAuditLockdataApi.class, KSAuditLockdataApi.class.getName(),
                TextUtils.isEmpty(token) ? "No security token" : "Security token available");

        if (!token.equals("")) {
            KSRequestProvider requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl("https://api.accessportal.example/AccessSdk/api/AuditLockData");
            requestProvider.setHeaders(getHeaders());
            requestProvider.setBody(request);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSCommonNetworkResponse.class);
            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            // No request is built, so mGsonRequest remains null for executeRequest.
            prepareAndSendResponse(Utils.prepareError(9003), null);
        }

    }

    public void executeRequest() {
        // The null check comes before the network check, so after a token error an offline device
        // does not produce a second 9000 result.
        if (mGsonRequest == null) return;
        if (Utils.isNetworkAvailable()) {
            mGsonRequest.execute();
        } else {
            prepareAndSendResponse(Utils.prepareError(9000), null);
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        KSCommonNetworkResponse networkResponse = (KSCommonNetworkResponse) response;
        if (networkResponse.isSuccess()) {
            // On success the data string is passed through as it is, even when it is null or
            // empty.
            prepareAndSendResponse(null, networkResponse.getData());
        } else {
            if (!TextUtils.isEmpty(networkResponse.getMessage())) {
                // The callback runs before the server message is logged.
                prepareAndSendResponse(Utils.prepareError(9002, networkResponse.getMessage()), null);
                KSLogger.i(KSAuditLockdataApi.class, KSAuditLockdataApi.class.getName(), networkResponse.getMessage());
            } else {
                prepareAndSendResponse(Utils.prepareError(9002), null);
            }
        }
    }

    public final void prepareAndSendResponse(KSError error, String response) {
        KSCommonResponse auditLockDataResponse = new KSCommonResponse();
        // On error paths data is null and the error is set; on success the error is null.
        auditLockDataResponse.setData(response);
        auditLockDataResponse.setError(error);
        mCallback.onResponse(auditLockDataResponse);
    }
}
