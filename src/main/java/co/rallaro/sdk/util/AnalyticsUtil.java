package co.rallaro.sdk.util;

import timber.log.Timber;

/**
 * Logs SDK timings and hands them to the host's analytics listener, if one is set.
 */
public class AnalyticsUtil {

    public static final String EVENT_NET_PRESENCE_RESOLVE = "net_presence_resolve";
    public static final String EVENT_NET_REQUEST = "net_request";

    private MarketAwareAnalyticsLogListener analyticsLogListener;

    public void setAnalyticsLogListener(MarketAwareAnalyticsLogListener listener) {
        this.analyticsLogListener = listener;
    }

    /**
     * Time in milliseconds the server took to resolve a presence.
     */
    public void logNetPresenceResolve(long millis) {
        log(EVENT_NET_PRESENCE_RESOLVE, millis);
    }

    public void logNetRequest(long millis) {
        log(EVENT_NET_REQUEST, millis);
    }

    private void log(String event, long value) {
        Timber.d("%s: %d", event, value);
        MarketAwareAnalyticsLogListener listener = analyticsLogListener;
        if (listener != null) {
            listener.onLog(event, value);
        }
    }
}
