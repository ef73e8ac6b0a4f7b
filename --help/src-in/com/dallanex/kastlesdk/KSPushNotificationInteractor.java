package com.dallanex.kastlesdk;

/**
 * Dallanex's push notification methods: a received message and a new push token.
 */
public interface KSPushNotificationInteractor {

    void processReceivedMessage(String receivedMessage);

    void processToken(String token);
}
