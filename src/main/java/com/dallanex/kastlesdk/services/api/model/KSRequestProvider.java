/*
 * Describes one outgoing network call: HTTP method, URL, headers, an optional body of type E and
 * the class T the response is meant to be read into. The body stays an object until
 * getBodyToString is called, which converts it to JSON with a new Gson instance on each call.
 */
package com.dallanex.kastlesdk.services.api.model;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;

import java.util.Map;

public class KSRequestProvider<T, E> {
    /**
     * Maps the method type to its request code: 0 = GET (default), 1 = POST, 2 = PUT, 3 = DELETE.
     */
    public int getMethodType() {
        int method = 0;
        // Checked first because a switch on a null enum throws NullPointerException.
        if (mMethodType == null) {
            return method;
        }
        switch (mMethodType) {
            case POST:
                method = 1;
                break;
            case PUT:
                method = 2;
                break;
            case DELETE:
                method = 3;
                break;
            // Any constant not listed above maps to 0.
            default:
                method = 0;
                break;
        }

        return method;
    }

    public void setMethodType(KSServiceConstants.MethodType methodType) {
        this.mMethodType = methodType;
    }

    public KSServiceConstants.MethodType mMethodType;

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    @Nullable
    public String getBodyToString() {
        // A null body gives null, not the JSON text "null". Otherwise a body object with an int
        // field a = 1 becomes {"a":1}.
        return (mBody != null) ? new Gson().toJson(mBody) : null;

    }

    public void setBody(E body) {
        this.mBody = body;
    }

    public Class<T> getResponseClass() {
        return mResponseClass;
    }

    public void setResponseClass(Class<T> mResponseClass) {
        this.mResponseClass = mResponseClass;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public void setHeaders(Map<String, String> mHeaders) {
        this.mHeaders = mHeaders;
    }

    public String mUrl;
    public Class<T> mResponseClass;
    public E mBody;
    public Map<String, String> mHeaders;
}
