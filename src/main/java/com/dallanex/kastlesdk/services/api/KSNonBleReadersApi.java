/*
 * Fetches the list of non-BLE readers from the server and reports it to a KSServiceCallback as a
 * KSNonBleReadersResponse. The constructor builds a GET request when a security token is stored,
 * otherwise it reports error 9003 at once. executeRequest sends it, or reports 9000 when there is
 * no network. onResponse and onError both end in prepareAndSendResponse, which forwards the server
 * data unchanged together with any error.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSNonBleReadersNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSNonBleReadersNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSNonBleReadersResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

public class KSNonBleReadersApi extends KSVolleyBaseNetworkAPI {


    /**
     * Null when the constructor found no token; executeRequest then returns without sending
     * anything.
     */
    public KSGsonRequest<KSNonBleReadersNetworkResponse, Object> mGsonRequest;
    public KSServiceCallback mCallback;

    public KSNonBleReadersApi(KSServiceCallback callback) {
        mCallback = callback;
        String baseURL = "https://www.access-service.example/MobileSdk/api/NonBleReaders";
        String token = Utils.getSecurityTokenFromPreference();
        KSLogger.d(KSNonBleReadersApi.class, "com.dallanex.kastlesdk.services.api.KSNonBleReadersApi",
                "Security token present: " + !TextUtils.isEmpty(token));

        // No body is set for this GET request, and an empty token sends the error from inside the
        // constructor.
        if (!token.equals("")) {
            KSRequestProvider requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl(baseURL);
            requestProvider.setHeaders(getHeaders());
            requestProvider.setMethodType(KSServiceConstants.MethodType.GET);
            requestProvider.setResponseClass(KSNonBleReadersNetworkResponse.class);
            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            KSError error = Utils.prepareError(9003);
            prepareAndSendResponse(error, null);
        }
    }

    /**
     * Sends at most one network request per call; each outcome reaches the callback once via
     * onResponse or onError.
     */
    public void executeRequest() {
        if (mGsonRequest == null) {
            return;
        }
        if (Utils.isNetworkAvailable()) {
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
        KSNonBleReadersNetworkResponse body = (KSNonBleReadersNetworkResponse) response;
        // A success flag with null data counts as failure and becomes error 9002.
        if (body.isSuccess() && body.getData() != null) {
            prepareAndSendResponse(null, body.getData());
        } else {
            if (!TextUtils.isEmpty(body.getMessage())) {
                KSError error = Utils.prepareError(9002, body.getMessage());
                prepareAndSendResponse(error, null);
                // Logged only after the callback has received the error.
                KSLogger.i(KSNonBleReadersApi.class, "com.dallanex.kastlesdk.services.api.KSNonBleReadersApi", body.getMessage());
            } else {
                KSError error = Utils.prepareError(9002);
                prepareAndSendResponse(error, null);
            }
        }
    }

    /**
     * No mapping happens here: the server data object is passed through as is, and on error it is
     * null.
     */
    public final void prepareAndSendResponse(KSError error, KSNonBleReadersNetworkData data) {
        KSNonBleReadersResponse readersResponse = new KSNonBleReadersResponse();
        readersResponse.setData(data);
        readersResponse.setError(error);
        mCallback.onResponse(readersResponse);


    }
}
