/*
 * Sends the stored FCM token to the server as this device's id with a POST, then reports the
 * outcome to one KSServiceCallback as a KSCommonResponse. The constructor reads the security token
 * once. If the token is present it builds the request; if it is empty it reports error 9003 at
 * once, before the caller even holds the object. executeRequest then checks connectivity and
 * starts the request. The base class routes the network result to onResponse or onError, and both
 * end in prepareAndSendResponse.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSUpdateDeviceIdRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSUpdateDeviceIdApi extends KSVolleyBaseNetworkAPI {
    /**
     * Built only when a security token exists at construction and left null otherwise;
     * executeRequest relies on that null to skip sending.
     */
    public KSGsonRequest<KSCommonNetworkResponse, KSUpdateDeviceIdRequest> mGsonRequest;
    public KSServiceCallback mCallback;

    public KSUpdateDeviceIdApi(final KSServiceCallback callback) {
        mCallback = callback;
        // Read only once, here, so a token saved after construction does not change whether a
        // request is built.
        final String securityToken = Utils.getSecurityTokenFromPreference();
        // The token itself is a secret and is never written to the log
        KSLogger.d(KSUpdateDeviceIdApi.class, "com.dallanex.kastlesdk.services.api.KSUpdateDeviceIdApi",
                securityToken.equals("") ? "Security token missing" : "Security token available");
        if (!securityToken.equals("")) {
            KSRequestProvider requestProvider = KSRequestProviderFactory.createRequestProvider("https://api.access-portal.example/Sdk/api/UpdateDeviceId");
            requestProvider.setHeaders(getHeaders());
            KSUpdateDeviceIdRequest request = new KSUpdateDeviceIdRequest();
            request.setDeviceId(KSAppPreference.getFCMToken());
            requestProvider.setBody(request);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSCommonNetworkResponse.class);
            // Passing this twice makes this object both the success and the error listener, so
            // results arrive in onResponse and onError.
            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        }else {
            // The callback fires from inside the constructor here, so the caller must be ready to
            // receive a response before the constructor returns.
            KSError error = Utils.prepareError(9003);
            prepareAndSendResponse(error, null);
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object obj) {
        super.onResponse(obj);
        KSCommonNetworkResponse response = (KSCommonNetworkResponse) obj;

        // A failed server result becomes error 9002, carrying the server's message when it is not
        // empty.
        if (response.isSuccess()) {
            prepareAndSendResponse(null, response.getData());
        } else {
            if (!TextUtils.isEmpty(response.getMessage())) {
                KSError error = Utils.prepareError(9002, response.getMessage());
                prepareAndSendResponse(error, null);
                // The message is logged only after the callback has already received the error.
                KSLogger.i(KSUpdateDeviceIdApi.class, "com.dallanex.kastlesdk.services.api.KSUpdateDeviceIdApi", response.getMessage());
            } else {
                KSError error = Utils.prepareError(9002);
                prepareAndSendResponse(error, null);
            }
        }
    }

    public void executeRequest() {
        if (Utils.isNetworkAvailable()) {
            // With no token the constructor has already reported 9003, so returning here avoids
            // sending a second response for the same cause.
            if (mGsonRequest == null) {
                return;
            }
            mGsonRequest.execute();
        } else {
            KSError error = Utils.prepareError(9000);
            prepareAndSendResponse(error, null);
        }
    }

    /**
     * Error is null only on the success path, and data is passed only there, so callers tell
     * success from failure by the error field.
     */
    public final void prepareAndSendResponse(KSError error, String data) {
        KSCommonResponse response = new KSCommonResponse();
        response.setData(data);
        response.setError(error);
        mCallback.onResponse(response);
    }
}
