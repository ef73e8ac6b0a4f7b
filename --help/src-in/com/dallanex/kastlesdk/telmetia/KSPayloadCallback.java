package com.dallanex.kastlesdk.telmetia;

import com.telmetia.accesssdk.models.AlPayload;

/**
 * Result of pulling the Telmetia payloads of a right.
 */
public interface KSPayloadCallback {

    void onSuccess(AlPayload[] payloads);

    void onError(Throwable e);
}
