package com.norvevik.mobileaccesscore;

/**
 * One permission ("location", "microphone") and its status: 1 granted, -1 not granted.
 */
public class OpenpathAuthorizationStatus {
    public String authorizationType;
    public int status;

    public OpenpathAuthorizationStatus(String authorizationType, int status) {
        this.authorizationType = authorizationType;
        this.status = status;
    }
}
