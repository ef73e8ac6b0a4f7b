package com.dallanex.kastlesdk.services.network;

import com.android.volley.Response;

/**
 * Volley success listener of the SDK's requests.
 */
public interface KSVolleyResponseListener<T> extends Response.Listener<T> {
}
