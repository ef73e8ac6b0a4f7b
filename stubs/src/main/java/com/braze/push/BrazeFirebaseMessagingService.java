// Stand-in for com.braze.push.BrazeFirebaseMessagingService (Braze SDK, not served by a registry):
// a Firebase messaging service that tells the engagement platform's pushes from the app's own ones.
package com.braze.push;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class BrazeFirebaseMessagingService extends FirebaseMessagingService {

    /** Data key with which the stand-in marks the engagement platform's pushes. */
    public static final String BRAZE_PUSH_KEY = "braze";

    public static boolean isBrazePushNotification(RemoteMessage remoteMessage) {
        return "true".equals(remoteMessage.getData().get(BRAZE_PUSH_KEY));
    }
}
