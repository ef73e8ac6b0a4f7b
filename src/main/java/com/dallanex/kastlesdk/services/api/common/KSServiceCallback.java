package com.dallanex.kastlesdk.services.api.common;

import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

/**
 * Receives the one response of a service call; a failed call carries its KSError in the response.
 */
public interface KSServiceCallback {

    void onResponse(KSServiceResponse response);
}
