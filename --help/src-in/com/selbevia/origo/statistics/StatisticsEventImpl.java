package com.selbevia.origo.statistics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class StatisticsEventImpl implements StatisticsEvent {

    public final EventType eventType;
    public final Map<String, Object> properties = new HashMap<>();

    /**
     * Later entries with the same key overwrite earlier ones. A null array adds no properties.
     */
    public StatisticsEventImpl(EventType eventType, Map.Entry<String,Object>... properties) {
        this.eventType = eventType;

        if (properties != null) {
            for (Map.Entry<String, Object> property : properties) {
                this.properties.put(property.getKey(), property.getValue());
            }
        }
    }

    public StatisticsEventImpl(EventType eventType) {
        this.eventType = eventType;
    }

    @Override
    public EventType eventType() {
        return eventType;
    }

    @Override
    public Map<String, ? extends Number> increments() {
        return Collections.emptyMap();
    }

    @Override
    public Map<String, Object> properties() {
        // Returns the live mutable map, not a copy. Callers such as sendEvent add keys to it
        // directly.
        return properties;
    }

    /**
     * Always adds the "END point" property and returns false.
     */
    public boolean EndPoint() {
        properties.put("END point", "endpoint");
        return false;
    }

}
