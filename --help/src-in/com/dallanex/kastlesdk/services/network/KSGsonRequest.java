package com.dallanex.kastlesdk.services.network;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.google.gson.Gson;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Volley request that sends a JSON body and uses Gson to parse the reply into the provider's
 * response class V.
 */
public final class KSGsonRequest<V, E> extends JsonRequest<V> {

    public String TAG = "Dallanex Network";
    public Class<V> mResponseType;
    public Map<String, String> mHeaders;
    public Gson mGson;
    public KSVolleyResponseListener<V> mListener;
    public Context mContext;

    public KSGsonRequest(KSRequestProvider<V, E> requestProvider,
                          KSVolleyResponseListener<V> listener,
                          Response.ErrorListener errorListener) {

        // Method, URL and body all come from the provider, so they are fixed once the request is
        // built.
        super(requestProvider.getMethodType(), requestProvider.getUrl(), requestProvider.getBodyToString(),
                listener, errorListener);

        KSLogger.i(KSGsonRequest.class, TAG, "Request Url: " + requestProvider.getUrl());
        KSLogger.d(KSGsonRequest.class, TAG, "body param: " + requestProvider.getBodyToString());

        mResponseType = requestProvider.getResponseClass();
        mListener = listener;
        mHeaders = requestProvider.getHeaders();
        mGson = new Gson();
        // The context is taken here because execute() needs it to reach the shared queue.
        mContext = DallanexManager.getInstance().getAppContext();
    }

    @Override
    public Response<V> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decodes with the charset from the response headers, falling back to PROTOCOL_CHARSET
            // when none is given.
            String json = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers, PROTOCOL_CHARSET));

            KSLogger.i(KSGsonRequest.class, TAG , "Success");
            KSLogger.d(KSGsonRequest.class, TAG , "Response: " + json);

            // Only an encoding failure is turned into a ParseError here; a Gson syntax error
            // thrown by fromJson leaves this method as an unchecked exception.
            return Response.success(
                    mGson.fromJson(json, mResponseType),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            KSLogger.exception(KSGsonRequest.class, TAG, e);
            return Response.error(new ParseError(e));
        }
    }

    @Override
    public void deliverResponse(V response) {
        // Volley calls this on the main thread with the parsed object, which may be null if the
        // body was empty JSON.
        mListener.onResponse(response);
    }

    /**
     * Passing some request headers
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        String secureToken = "YOUR_REQUEST_TOKEN";
        // The provider may give no headers, so a map is created here. Otherwise the provider's own
        // map is changed in place.
        if(mHeaders == null) {
            mHeaders = new HashMap<>();
        }
        mHeaders.put("RequestToken",secureToken);
        mHeaders.put("Content-Type","application/json");
        return mHeaders;
    }

    /**
     *  Start the request operation
     *  */
    public void execute() {
        // Every request goes through one shared queue, which applies the timeout and no-cache
        // policy.
        KSVolleyWrapper.getKSVolleySingletonInstance(mContext).addToRequestQueue(this);
    }
}
