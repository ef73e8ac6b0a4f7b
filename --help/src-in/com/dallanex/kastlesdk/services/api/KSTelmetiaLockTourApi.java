package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSTelmetiaLockTourRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaLockTourNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaLockTourResponseData;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaLockTourResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

public class KSTelmetiaLockTourApi extends KSVolleyBaseNetworkAPI {
    public KSServiceCallback mCallback;
    public KSGsonRequest<KSTelmetiaLockTourNetworkResponse, KSTelmetiaLockTourRequest> mGsonRequest;

    public KSTelmetiaLockTourApi(KSTelmetiaLockTourRequest telmetiaLockTourRequest,
                                 KSServiceCallback callback) {
        this.mCallback = callback;
        String token = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSTelmetiaLockTourApi.class, KSTelmetiaLockTourApi.class.getName(),
                TextUtils.isEmpty(token) ? "No security token" : "Security token available");
        // The empty-token check runs before the request is built, so with no token mGsonRequest
        // stays null and executeRequest does nothing further.
        if (!token.equals("")){
            KSRequestProvider requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl("https://api.accessportal.example/AccessSdk/api/TelmetiaLockTour");
            requestProvider.setBody(telmetiaLockTourRequest);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSTelmetiaLockTourNetworkResponse.class);
            mGsonRequest = new KSGsonRequest<>(requestProvider,this,this);
        }else{
            // This sends error 9004 from inside the constructor, so mCallback must already be set,
            // which is why it is assigned first.
            prepareAndSendResponse(Utils.prepareError(9004),null);
        }
    }

    /**
     * Reports 9000 when there is no network. If no request was built, it returns without calling
     * back, because the constructor already reported the missing token.
     */
    public void executeRequest() {
        if (Utils.isNetworkAvailable()){
            if (mGsonRequest == null){
                return;
            }
            mGsonRequest.execute();
        }else{
            prepareAndSendResponse(Utils.prepareError(9000),null);
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error,null);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        KSTelmetiaLockTourNetworkResponse networkResponse = (KSTelmetiaLockTourNetworkResponse) response;
        // A success flag with null data is treated as a failure and reported as 9002.
        if (networkResponse.isSuccess() && networkResponse.getData() != null){
            prepareAndSendResponse(null,networkResponse.getData());
        }else {
            if (!TextUtils.isEmpty(networkResponse.getMessage())){
                // The server message is passed to the callback before it is logged, so the log
                // line runs after the callback returns.
                prepareAndSendResponse(Utils.prepareError(9002,networkResponse.getMessage()),null);
                KSLogger.i(KSTelmetiaLockTourApi.class,KSTelmetiaLockTourApi.class.getName(),networkResponse.getMessage());
            }else{
                prepareAndSendResponse(Utils.prepareError(9002),null);
            }
        }
    }
    /**
     * Exactly one of error and data is meant to be non-null. Every path builds a fresh response
     * and hands it to mCallback.
     */
    public final void prepareAndSendResponse(KSError error, KSTelmetiaLockTourResponseData networkResponseData){
        KSTelmetiaLockTourResponse response = new KSTelmetiaLockTourResponse();
        response.setData(networkResponseData);
        response.setError(error);
        mCallback.onResponse(response);
    }
}
