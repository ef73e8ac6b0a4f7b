// Stand-in for com.launchdarkly.sdk.android.ConnectivityManager of the LaunchDarkly SDK (no
// registry serves it): switches the client between its foreground and background modes.
package com.launchdarkly.sdk.android;

import android.app.Application;

public final class ConnectivityManager {
    public final Application application;
    public final ConnectionMode foregroundMode;
    public final ConnectionMode backgroundMode;
    private ConnectionMode currentMode;

    public ConnectivityManager(Application application, ConnectionMode foregroundMode,
            ConnectionMode backgroundMode) {
        this.application = application;
        this.foregroundMode = foregroundMode;
        this.backgroundMode = backgroundMode;
        this.currentMode = foregroundMode;
    }

    public synchronized void attemptTransition(ConnectionMode nextMode) {
        currentMode = nextMode;
    }

    public synchronized ConnectionMode getConnectionMode() {
        return currentMode;
    }
}
