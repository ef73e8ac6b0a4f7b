/*
 * Contract for action analytics. It tracks events, failures and successes by service and action
 * name with a custom key/value pair. send reports a whole request and response together with the
 * start time and any thrown exception.
 */
package com.telmetia.accesssdk.actions;

import android.util.Pair;

import java.util.Calendar;

public interface IAlAnalyticsService {

    void trackEvent(final String serviceName, final String actionName,
                    final Pair<String, String> customField);

    void trackFail(String serviceName, String actionName,
                   Pair<String, String> customField);

    void trackSuccess(final String serviceName, final String actionName,
                      final Pair<String, String> customField);

    void send(final Object request, final Object response, final Calendar started,
              final Throwable exception);
}
