package com.norvevik.mobileaccesscore;

/**
 * Keeps whether the app is in the foreground and hands a change on to the service's scanning.
 */
public class ForegroundStateManager implements ServiceCallback {
    public enum ForegroundState {
        FOREGROUND,
        BACKGROUND
    }

    public ForegroundState state = ForegroundState.BACKGROUND;

    public void updateState(OpenpathForegroundService service, ForegroundState newState) {
        state = newState;
        service.inForeground = newState == ForegroundState.FOREGROUND;
        service.updateScanning();
    }
}
