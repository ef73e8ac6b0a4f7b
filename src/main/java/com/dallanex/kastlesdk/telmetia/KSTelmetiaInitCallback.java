package com.dallanex.kastlesdk.telmetia;

/**
 * Result of the Telmetia SDK set-up and device enrollment.
 */
public interface KSTelmetiaInitCallback {

    void onSuccess(boolean success);
}
