package com.norvevik.mobileaccesscore;

/**
 * Location state as published to OpenpathEventHandler.onLocationStatusChanged.
 */
public class OpenpathLocationStatus {
    public boolean isEnabled;
    public boolean hasPermission;

    public OpenpathLocationStatus(boolean isEnabled, boolean hasPermission) {
        this.isEnabled = isEnabled;
        this.hasPermission = hasPermission;
    }
}
