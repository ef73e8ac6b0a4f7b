package co.rallaro.sdk.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.ProxySDKConstants;
import co.rallaro.sdk.api.ProxyEvent;
import co.rallaro.sdk.services.NotificationInfo;
import co.rallaro.sdk.services.ProxyOperation;

import java.util.Map;

import timber.log.Timber;

/**
 * The SDK's notifications (service, geofence and door experience) and its push messages.
 */
public final class NotificationUtil {

    public static final String CHANNEL_SERVICE = "co.rallaro.sdk.service";
    public static final String CHANNEL_ALERTS = "co.rallaro.sdk.alerts";

    static final String DATA_USER_ID = "user_id";
    static final String DATA_EVENT_ID = "event_id";
    static final String DATA_EVENT_TYPE = "event_type";
    static final String DATA_EVENT_TARGET = "event_target";

    private static int lastPushEvent = 0;

    private NotificationUtil() {
    }

    private static void createChannel(Context context, String id, String name, int importance) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(id, name, importance));
        }
    }

    private static int smallIcon(NotificationInfo info) {
        return info != null && info.getSmallIcon() != 0 ? info.getSmallIcon() : android.R.drawable.stat_sys_data_bluetooth;
    }

    private static PendingIntent launchIntent(Context context, NotificationInfo info) {
        Intent intent = info != null && info.getLauncherActivity() != null
                ? new Intent(context, info.getLauncherActivity())
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return null;
        }
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Notification of a running foreground service.
     */
    public static Notification getServiceNotification(Context context, String title, String content,
                                                      boolean ongoing, boolean silent) {
        NotificationInfo info = ProxySDK.getDefaultNotificationInfo();
        String channelName = info != null && info.getNotificationChannelName() != null
                ? info.getNotificationChannelName() : "Proxy";
        createChannel(context, CHANNEL_SERVICE, channelName, NotificationManager.IMPORTANCE_LOW);
        return new NotificationCompat.Builder(context, CHANNEL_SERVICE)
                .setSmallIcon(smallIcon(info))
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(launchIntent(context, info))
                .setOngoing(ongoing)
                .setSilent(silent)
                .build();
    }

    public static void showGeoFenceNotification(Context context, String title) {
        NotificationInfo info = ProxySDK.getDefaultNotificationInfo();
        int id = info != null ? info.getGeoFenceNotificationId() : ProxySDKConstants.NOTIFICATION_EXPERIENCE_ID;
        notify(context, id, title, null, ProxySDKConstants.GROUP_ALERTS);
    }

    /**
     * Tells the user that a door did not open, and why.
     */
    public static void showExperienceNotification(String readerName, ProxyOperation.OperationErrorType type,
                                                  ProxyOperation.OperationErrorCode errorCode, int code) {
        if (ProxySDK.getComponent() == null || !ProxySDK.getComponent().debugNotificationsSetting().get()) {
            Timber.d("Experience notification not shown: %s %s %s %d", readerName, type, errorCode, code);
            return;
        }
        notify(ProxySDK.getComponent().context(), ProxySDKConstants.NOTIFICATION_EXPERIENCE_ID,
                readerName, String.format("%s: %s (%d)", type, errorCode, code), ProxySDKConstants.GROUP_EXPERIENCE);
    }

    private static void notify(Context context, int id, String title, String text, String group) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        createChannel(context, CHANNEL_ALERTS, "Alerts", NotificationManager.IMPORTANCE_DEFAULT);
        NotificationInfo info = ProxySDK.getDefaultNotificationInfo();
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ALERTS)
                .setSmallIcon(smallIcon(info))
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(launchIntent(context, info))
                .setGroup(group)
                .setAutoCancel(true)
                .build());
    }

    /**
     * A push names its user; one for another user (or no user) is ignored.
     */
    public static boolean isNotificationForCurrentUser(Map<String, String> data) {
        String userId = ProxySDK.getComponent() == null ? null : ProxySDK.getComponent().userId();
        return data != null && userId != null && userId.equals(data.get(DATA_USER_ID));
    }

    /**
     * Acts on a data push: a revoked sign-in signs out, invalid or refreshed tokens are fetched
     * again for every reader in the cache.
     */
    public static void processRemoteNotification(Map<String, String> data) {
        ProxyEvent.EventType type = ProxyEvent.EventType.fromDescription(data.get(DATA_EVENT_TYPE));
        Timber.i("Push event %s (%s) for %s", type, data.get(DATA_EVENT_ID), data.get(DATA_EVENT_TARGET));
        switch (type) {
            case AUTH_REVOKE:
                ProxySDK.stopBleServices(ProxySDK.getComponent().context());
                ProxySDK.invalidateCaches();
                ProxySDK.getComponent().oAuthResolver().clearToken();
                break;
            case INVALIDATE_TOKENS:
            case REFRESH_TOKENS:
                ProxySDK.getComponent().presenceManager().refreshAllReadersInCache();
                break;
            default:
                break;
        }
    }

    public static synchronized void logRemoteNotificationReceived() {
        lastPushEvent++;
        Timber.i("Client notification received (%d)", lastPushEvent);
    }
}
