package co.rallaro.sdk.services;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.util.NotificationUtil;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import timber.log.Timber;

/**
 * Handle notifications received from Firebase cloud messaging
 */
public class FcmMessageService extends FirebaseMessagingService {

    /**
     * A notification payload marks a message shown to the user. Data-only messages return false.
     */
    private boolean isClientNotification(RemoteMessage remoteMessage) {
        return remoteMessage.getNotification() != null;
    }

    private void logMessageData(final RemoteMessage remoteMessage) {
        StringBuilder builder = new StringBuilder();
        if (remoteMessage.getData().size() > 0) {
            for ( String key : remoteMessage.getData().keySet()) {
                builder.append(String.format("%s=%s\n", key, remoteMessage.getData().get(key)));
            }
            Timber.i("Message: %s", builder.toString());
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.d("onMessageReceived: %s at: %s", remoteMessage.getFrom(), remoteMessage.getSentTime());
        // The whole data payload is logged only outside production.
        if (!ProxySDK.isProduction()) {
            logMessageData(remoteMessage);
        }
        super.onMessageReceived(remoteMessage);
        // Nothing is handled until the SDK component exists, and a message arriving before then is
        // dropped.
        if (ProxySDK.getComponent() != null) {
            // Data messages are processed only when they belong to the current user.
            if (NotificationUtil.isNotificationForCurrentUser(remoteMessage.getData())) {
                NotificationUtil.processRemoteNotification(remoteMessage.getData());
            }
            if (isClientNotification(remoteMessage)) {
                NotificationUtil.logRemoteNotificationReceived();
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        Timber.d("onNewToken: %s", token);
        super.onNewToken(token);
        // A token that arrives before the SDK is ready is not stored.
        if (ProxySDK.getComponent() != null) {
            ProxySDK.getComponent().fcmTokenSetting().set(token);
        }
    }
}
