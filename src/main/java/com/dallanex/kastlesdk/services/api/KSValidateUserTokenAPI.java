/*
 * Asks the server whether the locally stored security token is still valid, using a GET request
 * built in the constructor with the base class headers. executeRequest does not send when no token
 * is stored or no network is available, and reports through the callback instead. Server replies
 * and transport errors both end in prepareAndSendResponse, which wraps them in one response type.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBaseNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSAuthorizedUserResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

public class KSValidateUserTokenAPI extends KSVolleyBaseNetworkAPI {
    public KSGsonRequest<KSBaseNetworkResponse, Void> mGsonRequest;
    public KSServiceCallback mCallback;


    public KSValidateUserTokenAPI(KSServiceCallback callback) {
        this.mCallback = callback;
        // Logs only whether a token is stored, not its value.
        KSLogger.d(KSValidateUserTokenAPI.class, KSValidateUserTokenAPI.class.getName(),
                "Security token present: " + !TextUtils.isEmpty(Utils.getSecurityTokenFromPreference()));
        KSRequestProvider ksRequestProvider = new KSRequestProvider<>();
        ksRequestProvider.setUrl("https://www.gatewise.example/GatewiseSdk/api/ValidateUserToken");
        ksRequestProvider.setHeaders(getHeaders());
        ksRequestProvider.setMethodType(KSServiceConstants.MethodType.GET);
        ksRequestProvider.setResponseClass(KSBaseNetworkResponse.class);
        mGsonRequest = new KSGsonRequest<>(ksRequestProvider, this, this);
    }

    public void executeRequest() {
        // The token check comes first, so with no stored token the result is 9003 even when
        // offline.
        if ((Utils.getSecurityTokenFromPreference()).equals("")) {
            KSError ksError = Utils.prepareError(9003);
            prepareAndSendResponse(ksError, null);
            return;
        }

        if (Utils.isNetworkAvailable()) {
            if (mGsonRequest != null) {
                mGsonRequest.execute();
            }
        } else {
            KSError ksError = Utils.prepareError(9000);
            prepareAndSendResponse(ksError, null);
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        // Base class handling runs before the reply is mapped.
        super.onResponse(response);
        KSBaseNetworkResponse networkResponse = (KSBaseNetworkResponse) response;

        if (networkResponse.isSuccess()) {
            String successMessage = networkResponse.getMessage();
            prepareAndSendResponse(null, successMessage);
        } else {
            KSError error;
            // On failure the token status picks the code. VALID in any letter case (for example
            // "valid") gives 9002, and any other status, including null, gives 9009. In both
            // branches a non-empty server message replaces the default error text.
            if ("VALID".equalsIgnoreCase(networkResponse.getTokenStatus())) {
                if (!TextUtils.isEmpty(networkResponse.getMessage())) {
                    error = Utils.prepareError(9002,
                            networkResponse.getMessage());
                    KSLogger.i(KSValidateUserTokenAPI.class, KSValidateUserTokenAPI.class.getName(),
                            networkResponse.getMessage());
                } else {
                    error = Utils.prepareError(9002);
                }
                prepareAndSendResponse(error, null);
            } else {
                if (!TextUtils.isEmpty(networkResponse.getMessage())) {
                    error = Utils.prepareError(9009, networkResponse.getMessage());
                } else {
                    error = Utils.prepareError(9009);
                }
                prepareAndSendResponse(error, null);
            }

        }
    }

    /**
     * Success sets the server message, or the app's default authorized-user string when that
     * message is empty; failure sets only the error.
     */
    public final void prepareAndSendResponse(KSError error, String successMessage) {
        KSAuthorizedUserResponse response = new KSAuthorizedUserResponse();
        if (error == null) {
            if (TextUtils.isEmpty(successMessage)) {
                response.setSuccessMessage(DallanexManager
                        .getInstance().getAppContext().getString(R.string.authorized_user_success_msg));
            } else {
                response.setSuccessMessage(successMessage);
            }
        } else {
            response.setError(error);
        }
        mCallback.onResponse(response);
    }

}
