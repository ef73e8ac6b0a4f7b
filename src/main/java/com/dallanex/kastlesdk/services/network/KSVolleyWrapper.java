package com.dallanex.kastlesdk.services.network;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.util.concurrent.TimeUnit;

/**
 *  This is the singleton Class which provides Volley library queue
 */
public class KSVolleyWrapper {

    public RequestQueue mRequestQueue;
    public static Context mContext;
    public static KSVolleyWrapper mKSVolleyWrapper;
    /**
     * Setting: when set (system property dallanex.api.base.url, e.g. http://127.0.0.1:8080), every
     * request's scheme and host are replaced by it, path and query kept; unset, the hosts stay.
     */
    public static String sApiBaseUrl = System.getProperty("dallanex.api.base.url");

    /**
     * Only the singleton getter should call this, so that the app holds one queue.
     */
    public KSVolleyWrapper(Context iContext) {
        mContext = iContext;
        if (mRequestQueue == null) {
            // Uses the application context so the queue does not hold on to an Activity.
            mRequestQueue = Volley.newRequestQueue(mContext.getApplicationContext(), new HurlStack(
                    url -> sApiBaseUrl == null ? url : url.replaceFirst("^https?://[^/]+", sApiBaseUrl)));
        }
        mRequestQueue = mRequestQueue;
    }

    /**
     * The whole method is synchronized, so the inner lock only adds a second check. A later call's
     * context is ignored once the instance exists.
     */
    public static synchronized KSVolleyWrapper getKSVolleySingletonInstance(Context iContext) {

        if (mKSVolleyWrapper != null) {
            return mKSVolleyWrapper;
        }

        synchronized (KSVolleyWrapper.class) {
            if (mKSVolleyWrapper == null) {
                mKSVolleyWrapper = new KSVolleyWrapper(iContext);
            }
        }
        return mKSVolleyWrapper;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        // 60 second timeout, no retries
        int timeOut = (int) TimeUnit.SECONDS.toMillis(60L);
        // Sets a 60-second timeout with 0 retries and a 0 backoff multiplier, so each request is
        // tried only once.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(timeOut, 0, 0.0F);
        request.setRetryPolicy(policy);
        // Caching is turned off so every call reaches the server.
        request.setShouldCache(false);
        mRequestQueue.add(request);
    }
}
