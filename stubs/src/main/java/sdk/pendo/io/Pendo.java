// Stand-in for sdk.pendo.io.Pendo, the in-app guides and analytics service's SDK (not served by any
// registry). Only the members the app calls: setup keeps the application in AppState and reports its
// phases to the callback at once;
// sessions and tracked events go nowhere.
package sdk.pendo.io;

import android.app.Application;

import java.util.Map;

public final class Pendo {

    private Pendo() {
    }

    public static void setup(Application application, String appKey, Object options,
                             PendoPhasesCallbackInterface callback) {
        AppState.context = application;
        if (callback == null) {
            return;
        }
        callback.onInitStarted();
        if (application == null || appKey == null || appKey.isEmpty()) {
            callback.onInitFailed();
        } else {
            callback.onInitComplete();
        }
    }

    public static void startSession(String visitorId, String accountId,
                                    Map<String, ?> visitorData, Map<String, ?> accountData) {
    }

    public static void track(String event, Map<String, ?> properties) {
    }
}
