package com.selbevia.origo.statistics.endpoint;

import com.selbevia.origo.statistics.StatisticsEventImpl;

/**
 * Sent when the application starts; the root check is skipped for it.
 */
public class AppStartedEvent extends StatisticsEventImpl {
    public AppStartedEvent() {
        super(EventType.APP_STARTED);
    }
}
