/*
 * Posts a caller-built request for offline lock information to the server and reports the result
 * to a KSServiceCallback as a KSOfflineLockDetailResponse. The constructor builds the POST request
 * when a security token is stored, otherwise it reports error 9004 at once. executeRequest sends
 * it, or reports 9000 when there is no network. onResponse and onError both end in
 * prepareAndSendResponse, which passes the server data through unchanged.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSOfflineLockNetworkRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSOfflineLockNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSOfflineLockNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSOfflineLockDetailResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

public class KSOfflineLockInfoApi extends KSVolleyBaseNetworkAPI {

    public KSGsonRequest<KSOfflineLockNetworkResponse, KSOfflineLockNetworkRequest> mGsonRequest;
    public KSServiceCallback mCallback;

    /**
     * The caller supplies the request body; it is stored in the request provider as given and sent
     * as the POST body.
     */
    public KSOfflineLockInfoApi(KSOfflineLockNetworkRequest offlineLockNetworkRequest,
                                KSServiceCallback callback) {
        mCallback = callback;
        String baseURL = "https://www.access-service.example/MobileSdk/api/OfflineLockInfo";
        String token = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSOfflineLockInfoApi.class, "com.dallanex.kastlesdk.services.api.KSOfflineLockInfoApi",
                "Security token present: " + !TextUtils.isEmpty(token));

        if (!token.equals("")) {
            KSRequestProvider requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl(baseURL);
            requestProvider.setHeaders(getHeaders());
            requestProvider.setBody(offlineLockNetworkRequest);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSOfflineLockNetworkResponse.class);

            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            // A missing token is reported here as 9004, while the other APIs in this package use
            // 9003 for the same case.
            KSError error = Utils.prepareError(9004);
            prepareAndSendResponse(error, null);
        }
    }

    /**
     * The network check comes before the null check, so with no token and no network the callback
     * first gets 9004 from the constructor and then 9000 here.
     */
    public void executeRequest() {
        if (Utils.isNetworkAvailable()) {
            if (mGsonRequest == null) {
                return;
            }
            mGsonRequest.execute();
        } else {
            KSError error = Utils.prepareError(9000);
            prepareAndSendResponse(error, null);
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        KSOfflineLockNetworkResponse body = (KSOfflineLockNetworkResponse) response;
        // A success flag with null data is treated as a failure and reported as 9002.
        if (body.isSuccess() && body.getData() != null) {
            prepareAndSendResponse(null, body.getData());
        } else {
            // A non-empty server message becomes the error description and is logged after the
            // callback has run.
            if (!TextUtils.isEmpty(body.getMessage())) {
                KSError error = Utils.prepareError(9002, body.getMessage());

                prepareAndSendResponse(error, null);
                KSLogger.i(KSOfflineLockInfoApi.class, "com.dallanex.kastlesdk.services.api.KSOfflineLockInfoApi", body.getMessage());
            } else {
                KSError error = Utils.prepareError(9002);
                prepareAndSendResponse(error, null);
            }
        }
    }

    /**
     * Forwards the data object unchanged; on any error it is null, and mCallback must not be null.
     */
    public final void prepareAndSendResponse(KSError error, KSOfflineLockNetworkData data) {
        KSOfflineLockDetailResponse offlineLockDetailResponse = new KSOfflineLockDetailResponse();
        offlineLockDetailResponse.setData(data);
        offlineLockDetailResponse.setError(error);
        mCallback.onResponse(offlineLockDetailResponse);


    }
}
