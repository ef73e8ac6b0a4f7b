/*
 * Sends a POST request built from a caller-supplied request object and hands the result or an
 * error to a service callback. The constructor builds the request only when a security token is
 * stored, and otherwise reports code 9004 at once. executeRequest then sends the request when the
 * network is available and reports code 9000 when it is not. Results come back into onResponse or
 * onError on this object. Each outcome goes through prepareAndSendResponse, which wraps the data
 * and the error in a KSAllegionkeyResponse.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSTelmetiaKeyRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaKeyNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaKeyResponseData;
import com.dallanex.kastlesdk.services.api.model.response.KSAllegionkeyResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

public class KSTelmetiaKeyApi extends KSVolleyBaseNetworkAPI {

    /**
     * Null when no token was found; executeRequest then returns without sending.
     */
    public KSGsonRequest<KSTelmetiaKeyNetworkResponse, KSTelmetiaKeyRequest> mGsonRequest;
    public KSServiceCallback mCallback;

    public KSTelmetiaKeyApi(KSTelmetiaKeyRequest telmetiaKeyRequest, KSServiceCallback callback) {

        // Assigned first because the constructor itself may call back when no token is stored.
        mCallback = callback;

        String token = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSTelmetiaKeyApi.class, "com.dallanex.kastlesdk.services.api.KSTelmetiaKeyApi",
                "Security token present: " + !TextUtils.isEmpty(token));

        if (!token.equals("")) {

            KSRequestProvider requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl("https://www.backend.example/sdk/api/TelmetiaKey");
            requestProvider.setBody(telmetiaKeyRequest);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSTelmetiaKeyNetworkResponse.class);

            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            // Sent from inside the constructor, so the callback can fire before the caller holds
            // the new object.
            prepareAndSendResponse(Utils.prepareError(9004),
                    null);
        }
    }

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

        KSTelmetiaKeyNetworkResponse response = (KSTelmetiaKeyNetworkResponse) object;

        // A success without data counts as a failure and falls through to the 9002 branches.
        if (response.isSuccess() && response.getData() != null) {
            prepareAndSendResponse(null, response.getData());
        } else if (!TextUtils.isEmpty(response.getMessage())) {
            prepareAndSendResponse(Utils.prepareError(9002, response.getMessage()), null);
            KSLogger.i(KSTelmetiaKeyApi.class, "com.dallanex.kastlesdk.services.api.KSTelmetiaKeyApi", response.getMessage());
        } else {
            prepareAndSendResponse(Utils.prepareError(9002), null);
        }
    }

    /**
     * Either argument may be null; the callback receives both exactly as given.
     */
    public final void prepareAndSendResponse(KSError error, KSTelmetiaKeyResponseData data) {

        KSAllegionkeyResponse response = new KSAllegionkeyResponse();

        response.setData(data);
        response.setError(error);

        mCallback.onResponse(response);
    }
}
