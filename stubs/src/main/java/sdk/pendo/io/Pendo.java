// Stand-in for sdk.pendo.io.Pendo, the in-app guides and analytics service's SDK (not served by any
// registry). Only the members the app calls: setup keeps the application in AppState and reports its
// phases to the callback at once;
// it keeps the visitor and account of the session last started and the names of the events tracked in it,
// and sends nothing anywhere.
package sdk.pendo.io;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Pendo {

    private static String visitorId;
    private static String accountId;
    private static final List<String> trackedEvents = new ArrayList<>();

    private Pendo() {
    }

    public static String getVisitorId() {
        return visitorId;
    }

    public static String getAccountId() {
        return accountId;
    }

    public static List<String> getTrackedEvents() {
        return trackedEvents;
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
        Pendo.visitorId = visitorId;
        Pendo.accountId = accountId;
        trackedEvents.clear();
    }

    public static void track(String event, Map<String, ?> properties) {
        trackedEvents.add(event);
    }
}
