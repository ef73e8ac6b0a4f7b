package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class KSBLEHeartbeatApi extends KSVolleyBaseNetworkAPI{
    public KSServiceCallback mCallback;
    public KSGsonRequest<KSCommonNetworkResponse, Object> mGsonRequest;

    public KSBLEHeartbeatApi(KSServiceCallback callback) {
        this.mCallback = callback;
        // Any exception during setup is only logged, with no callback. The request stays null, so
        // executeRequest then returns without responding.
        try {
            String token = Utils.getSecurityTokenFromPreference();
            TimeZone tz = TimeZone.getTimeZone("UTC");
            Calendar c = Calendar.getInstance(tz);
            // The timestamp is UTC in the form MM/dd/yyyy'T'HH:mm:ss, for example
            // 03/05/2024T14:07:09. Locale.US keeps the digits ASCII.
            SimpleDateFormat format1 = new SimpleDateFormat("MM/dd/yyyy'T'HH:mm:ss", Locale.US);
            format1.setTimeZone(tz);
            KSLogger.d(getClass(), KSBLEHeartbeatApi.class.getName(),
                    TextUtils.isEmpty(token) ? "No security token" : "Security token available");
            if (!token.equals("")){
                KSRequestProvider requestProvider = new KSRequestProvider<>();
                // The timestamp is appended to the query string without URL encoding. The slashes
                // and colons go into the query as they are.
                requestProvider.setUrl("https://api.accessportal.example/AccessSdk/api/Heartbeat?dateTime=" + format1.format(c.getTime()));
                requestProvider.setHeaders(getHeaders());
                // This is a GET with no body, so the only data sent is the dateTime query
                // parameter.
                requestProvider.setBody(null);
                requestProvider.setMethodType(KSServiceConstants.MethodType.GET);
                requestProvider.setResponseClass(KSCommonNetworkResponse.class);
                mGsonRequest = new KSGsonRequest<>(requestProvider, this,this);
            } else {
                // Missing token is reported as 9003 from inside the constructor, and mCallback is
                // already set by then.
                prepareAndSendResponse(Utils.prepareError(9003),null);
            }
        } catch (Exception e) {
            KSLogger.e(KSBLEHeartbeatApi.class, KSBLEHeartbeatApi.class.getName(), e.getMessage());
        }
    }

    public void executeRequest() {
        if (Utils.isNetworkAvailable()){
            if (mGsonRequest == null){
                return;
            }
            mGsonRequest.execute();
        }else {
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
        KSCommonNetworkResponse networkResponse = (KSCommonNetworkResponse) response;
        // Success depends only on the flag, and the data string may be null.
        if (networkResponse.isSuccess()) {
            prepareAndSendResponse(null,networkResponse.getData());
        }else {
            if (!TextUtils.isEmpty(networkResponse.getMessage())){
                prepareAndSendResponse(Utils.prepareError(9002,networkResponse.getMessage()),null);
                KSLogger.i(KSBLEHeartbeatApi.class,KSBLEHeartbeatApi.class.getName(),networkResponse.getMessage());
            }else{
                prepareAndSendResponse(Utils.prepareError(9002),null);
            }
        }
    }

    public final void prepareAndSendResponse(KSError ksError, String data) {
        KSCommonResponse commonResponse = new KSCommonResponse();
        commonResponse.setData(data);
        commonResponse.setError(ksError);
        mCallback.onResponse(commonResponse);
    }
}
