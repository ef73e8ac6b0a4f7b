package com.selbevia.origo.statistics;

import java.util.Map;

/**
 * An event for the statistics service: its type, the people counters it increments and its
 * properties.
 */
public interface StatisticsEvent {

    enum EventType {
        APP_STARTED("App started"),
        FILE_SYSTEM_PROTECTION_FAILED("File system protection failed");

        private final String eventName;

        EventType(String eventName) {
            this.eventName = eventName;
        }

        public String eventName() {
            return eventName;
        }
    }

    EventType eventType();

    Map<String, ? extends Number> increments();

    Map<String, Object> properties();
}
