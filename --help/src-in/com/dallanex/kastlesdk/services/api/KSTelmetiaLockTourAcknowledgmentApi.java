package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSTelmetiaLockTourAcknowledgmentRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

/**
 * Sends a lock tour acknowledgment by POST and passes the server's data string or an error to the
 * callback.
 */
public class KSTelmetiaLockTourAcknowledgmentApi extends KSVolleyBaseNetworkAPI {

    public KSGsonRequest<KSCommonNetworkResponse, KSTelmetiaLockTourAcknowledgmentRequest> mGsonRequest;
    public KSServiceCallback mCallback;

    public KSTelmetiaLockTourAcknowledgmentApi(KSServiceCallback callback, KSTelmetiaLockTourAcknowledgmentRequest lockTourAcknowledgmentRequest) {
        mCallback = callback;


        // A missing token reports 9003 at construction and leaves mGsonRequest null.
        String token = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSTelmetiaLockTourAcknowledgmentApi.class, "com.dallanex.kastlesdk.services.api.KSTelmetiaLockTourAcknowledgmentApi",
                "Security token present: " + !TextUtils.isEmpty(token));

        if (!token.equals("")) {

            KSRequestProvider requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl("https://www.backend.example/sdk/api/TelmetiaLockTourAcknowledgment");
            requestProvider.setHeaders(getHeaders());
            requestProvider.setBody(lockTourAcknowledgmentRequest);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSCommonNetworkResponse.class);

            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            prepareAndSendResponse(Utils.prepareError(9003),
                    null);
        }

    }

    /**
     * The network check comes first, so with no token and no network a second error (9000) follows
     * the one from the constructor.
     */
    public void executeRequest() {
        if (Utils.isNetworkAvailable()) {
            if (mGsonRequest == null) return;
            mGsonRequest.execute();
        } else {
            prepareAndSendResponse(Utils.prepareError(9000),
                    null);
        }
    }

    @Override
    public void onError(KSError error) {


        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object object) {

        super.onResponse(object);

        KSCommonNetworkResponse response = (KSCommonNetworkResponse) object;

        // Success is decided only by the flag, so null data is passed through as a success.
        if (response.isSuccess()) {
            prepareAndSendResponse(null, response.getData());
        } else if (!TextUtils.isEmpty(response.getMessage())) {
            prepareAndSendResponse(Utils.prepareError(9002, response.getMessage()), null);
            KSLogger.i(KSTelmetiaLockTourAcknowledgmentApi.class, "com.dallanex.kastlesdk.services.api.KSTelmetiaLockTourAcknowledgmentApi", response.getMessage());
        } else {
            prepareAndSendResponse(Utils.prepareError(9002), null);
        }
    }

    public final void prepareAndSendResponse(KSError error, String data) {

        KSCommonResponse response = new KSCommonResponse();

        response.setData(data);
        response.setError(error);

        mCallback.onResponse(response);
    }
}
