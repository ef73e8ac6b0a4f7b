package com.selbevia.origo.statistics;

import com.selbevia.origo.api.OrigoMobileKeys;

/**
 * Sends statistics events and keeps the properties sent with every event.
 */
public interface EventManager {
    void addedInvitationCode(String invitationCode);

    void flushEvents();

    int getConnectionTimeout(int connectionTimeout);

    void initializeTimedEvent(StatisticsEvent.EventType eventType);

    void reloadProperties();

    void sendEvent(StatisticsEvent event);

    void sendNetworkEvent(StatisticsEvent event);

    void setEnvironment(String environment);

    void setMobileKeys(OrigoMobileKeys input);
}
