package com.norvevik.mobileaccesscore;

/**
 * Keeps none of its constructor arguments; the object holds no state.
 */
public class OpenpathNfcStatus {
    public OpenpathNfcStatus(boolean isDeviceSupported, boolean isEnabled, boolean isOpenpathReady) {
    }

    public OpenpathNfcStatus(OpenpathError error) {

    }
}
