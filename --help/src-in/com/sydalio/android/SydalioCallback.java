package com.sydalio.android;

/**
 * Told once an update or localization request has finished, with whether it succeeded.
 */
public interface SydalioCallback {
    void onLocalizeFinished(boolean success);
}
