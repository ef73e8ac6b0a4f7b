package com.evrivo.developmentkit;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * String request whose headers and form parameters are supplied by the caller.
 */
public class FormRequest extends StringRequest {

    public final Map params;
    public final Map headers;

    public FormRequest(int method, String url, Response.Listener<String> listener,
                          Response.ErrorListener errorListener, Map params, Map headers) {

        super(method, url, listener, errorListener);
        this.params = params;
        this.headers = headers;

    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Returned as given, so a null headers map reaches Volley as null.
        return headers;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // With no params, the superclass default is used.
        if (params != null) {
            return params;
        }
        return super.getParams();
    }
}
