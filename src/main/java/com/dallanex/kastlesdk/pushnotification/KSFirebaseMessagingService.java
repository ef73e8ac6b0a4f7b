/*
 * Receives Firebase Cloud Messaging callbacks and hands them to the push notification interactor
 * that DallanexManager supplies. Message data goes to processReceivedMessage and each new token
 * goes to processToken.
 */
package com.dallanex.kastlesdk.pushnotification;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dallanex.kastlesdk.KSPushNotificationInteractor;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logging.KSLogger;

public class KSFirebaseMessagingService extends FirebaseMessagingService {

    public static final String TAG = KSFirebaseMessagingService.class.getCanonicalName();

    public KSPushNotificationInteractor mKSPushNotificationInteractor;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The interactor is fetched lazily; if DallanexManager returns null, the message is skipped,
        // as onNewToken does.
        if (mKSPushNotificationInteractor == null) {
            mKSPushNotificationInteractor = DallanexManager.getInstance().fetchPushNotificationInteractor();
        }
        if (mKSPushNotificationInteractor != null) {
            // The data map is passed as its toString text, not as the map itself.
            mKSPushNotificationInteractor.processReceivedMessage(remoteMessage.getData().toString());
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Unlike onMessageReceived, the interactor is fetched again on every token callback,
        // replacing any cached one.
        mKSPushNotificationInteractor = DallanexManager.getInstance().fetchPushNotificationInteractor();
        if (mKSPushNotificationInteractor != null) {
            mKSPushNotificationInteractor.processToken(token);
        }
        // Logged whether or not an interactor was available.
        KSLogger.i(KSFirebaseMessagingService.class, TAG, "Token received from kastlesdk");
    }
}
