package com.dallanex.kastlesdk.telmetia;

import com.telmetia.accesssdk.models.AlRight;

/**
 * Result of pulling the Telmetia rights.
 */
public interface KSRightCallback {

    void onSuccess(AlRight[] rights);

    void onError(Throwable e);
}
