package co.rallaro.sdk.util;

/**
 * Receives the SDK's analytics events, for the host app to forward.
 */
public interface MarketAwareAnalyticsLogListener {
    void onLog(String event, long value);
}
