/*
 * Creates a request provider with only its URL set, leaving headers, body, method type and
 * response class to the caller.
 */
package com.dallanex.kastlesdk.services.api;

import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;

public final /* synthetic */ class KSRequestProviderFactory {
    public static KSRequestProvider createRequestProvider(String url) {
        KSRequestProvider requestProvider = new KSRequestProvider<>();
        requestProvider.setUrl(url);
        return requestProvider;
    }
}
