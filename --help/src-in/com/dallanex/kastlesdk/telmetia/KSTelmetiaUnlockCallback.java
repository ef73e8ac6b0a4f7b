package com.dallanex.kastlesdk.telmetia;

/**
 * Outcome of unlocking a Telmetia lock; a failure carries the message to show.
 */
public interface KSTelmetiaUnlockCallback {

    void success();

    void failure(String message);
}
