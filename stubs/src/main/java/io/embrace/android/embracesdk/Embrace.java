// Stand-in for io.embrace.android.embracesdk.Embrace, the app-monitoring service's SDK (no registry
// serves it, and its service can't be reached from here). Only the members the app calls: the
// user and session properties are kept in memory and every logged message goes to the device log.
package io.embrace.android.embracesdk;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class Embrace {
    private static final String TAG = "Embrace";
    private static final Embrace INSTANCE = new Embrace();

    private final Map<String, String> sessionProperties = new HashMap<>();
    private String userIdentifier;
    private String userEmail;
    private String username;
    private boolean appStartupEnded;

    private Embrace() {
    }

    public static Embrace getInstance() {
        return INSTANCE;
    }

    public synchronized boolean addSessionProperty(String key, String value, boolean permanent) {
        sessionProperties.put(key, value);
        return true;
    }

    public synchronized Map<String, String> getSessionProperties() {
        return new HashMap<>(sessionProperties);
    }

    public synchronized void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public synchronized void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public synchronized void setUsername(String username) {
        this.username = username;
    }

    public synchronized void endAppStartup() {
        appStartupEnded = true;
    }

    public void logInfo(String message, Map<String, ?> properties) {
        Log.i(TAG, message + (properties == null ? "" : " " + properties));
    }

    public void logWarning(String message, Map<String, ?> properties, boolean allowScreenshot,
            String stacktrace) {
        Log.w(TAG, message + (properties == null ? "" : " " + properties)
                + (stacktrace == null ? "" : "\n" + stacktrace));
    }

    public void logError(String message) {
        Log.e(TAG, message);
    }

    public void logError(Throwable error) {
        Log.e(TAG, String.valueOf(error.getMessage()), error);
    }

    public void logError(String message, Map<String, ?> properties, boolean allowScreenshot) {
        Log.e(TAG, message + (properties == null ? "" : " " + properties));
    }

    public void logError(Throwable error, String message, Map<String, ?> properties,
            boolean allowScreenshot) {
        Log.e(TAG, message + (properties == null ? "" : " " + properties), error);
    }
}
