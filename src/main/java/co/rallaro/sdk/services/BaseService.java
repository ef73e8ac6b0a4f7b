package co.rallaro.sdk.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.settings.OnSettingChangeListener;
import co.rallaro.sdk.settings.Setting;
import co.rallaro.sdk.util.NotificationUtil;

import com.polidea.rxandroidble2.RxBleClient;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * A foreground BLE service that clients reach through a Messenger (see MessageHandler): a client
 * that sends any message with replyTo set is kept, and then gets every status and event the
 * service sends to all. The subclass answers its own requests in handleMessage.
 *
 * Start commands (extra COMMAND): COMMAND_DISABLE, COMMAND_ENABLE (the default), COMMAND_TOGGLE.
 */
public abstract class BaseService extends Service {

    public static final String EXTRA_COMMAND = "co.rallaro.sdk.services.command";
    public static final int COMMAND_DISABLE = 0;
    public static final int COMMAND_ENABLE = 1;
    public static final int COMMAND_TOGGLE = 2;

    /**
     * Status request, and the status answer (arg1 1 when enabled, arg2 the last error).
     */
    public static final int MSG_STATUS = 2;

    /**
     * Services that have been created and not destroyed, by class.
     */
    private static final List<Class<?>> RUNNING = new ArrayList<>();

    /**
     * 0 while working; otherwise the code of the last failure, sent with each status.
     */
    public int lastError = 0;

    public Messenger messenger;

    public final List<Messenger> messengerClients = new ArrayList<>();

    /**
     * Re-enables or disables the service when the signal setting changes.
     */
    public final OnSettingChangeListener signalEnabledChangeListener = new OnSettingChangeListener() {
        @Override
        public void onSettingChanged(Setting<?> setting) {
            if (Boolean.TRUE.equals(setting.get())) {
                enable();
            } else {
                disable(0);
            }
        }
    };

    public final OnSettingChangeListener logsChangeListener = new OnSettingChangeListener() {
        @Override
        public void onSettingChanged(Setting<?> setting) {
            Timber.i("Logs enabled: %s", setting.get());
        }
    };

    public abstract void enable();

    public abstract void disable(int reason);

    public abstract void toggle();

    public abstract boolean isEnabled();

    /**
     * Whether the user wants the service on.
     */
    public abstract boolean getEnabledState();

    /**
     * The service's own message codes; false leaves the message to the generic codes.
     */
    public abstract boolean handleMessage(Message msg);

    @Override
    public void onCreate() {
        super.onCreate();
        messenger = new Messenger(new MessageHandler(this));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    @Override
    public void onDestroy() {
        synchronized (RUNNING) {
            RUNNING.remove(getClass());
        }
        messengerClients.clear();
        stopForeground(true);
        super.onDestroy();
    }

    /**
     * Sends the status to every registered client.
     */
    public void sendStatus() {
        sendToAll(obtainStatusMessage());
    }

    public void sendStatus(Messenger replyTo) throws RemoteException {
        if (replyTo != null) {
            replyTo.send(obtainStatusMessage());
        }
    }

    private Message obtainStatusMessage() {
        Message msg = Message.obtain(null, MSG_STATUS, isEnabled() ? 1 : 0, lastError);
        msg.replyTo = messenger;
        return msg;
    }

    /**
     * A client that can no longer be reached is dropped.
     */
    public void sendToAll(Message msg) {
        for (Messenger client : new ArrayList<>(messengerClients)) {
            try {
                client.send(Message.obtain(msg));
            } catch (RemoteException e) {
                Timber.w("Client gone, unregistering");
                messengerClients.remove(client);
            }
        }
    }

    /**
     * Status code for a BLE client state that stops the service working; 0 when ready.
     */
    public int getErrorCodeFromBleState(RxBleClient.State state) {
        switch (state) {
            case BLUETOOTH_NOT_AVAILABLE:
                return 19;
            case BLUETOOTH_NOT_ENABLED:
                return 17;
            case LOCATION_SERVICES_NOT_ENABLED:
                return 24;
            case LOCATION_PERMISSION_NOT_GRANTED:
                return 23;
            default:
                return 0;
        }
    }

    public void startForeground(Class<? extends BaseService> serviceClass) {
        startForeground(getForegroundNotificationId(), buildServiceNotification(null));
    }

    /**
     * Shows the BLE client state in the service's notification.
     */
    public void updateServiceNotification(RxBleClient.State state) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(getForegroundNotificationId(), buildServiceNotification(state));
        }
    }

    private int getForegroundNotificationId() {
        NotificationInfo info = ProxySDK.getDefaultNotificationInfo();
        return info != null && info.getForegroundServiceNotificationId() != 0
                ? info.getForegroundServiceNotificationId() : 1;
    }

    private Notification buildServiceNotification(RxBleClient.State state) {
        NotificationInfo info = ProxySDK.getDefaultNotificationInfo();
        String title = info != null && info.getTitle() != null ? info.getTitle() : "Proxy";
        String content = info != null && info.getMessage() != null ? info.getMessage() : "";
        if (state != null && state != RxBleClient.State.READY) {
            content = state.name();
        }
        return NotificationUtil.getServiceNotification(this, title, content, true, true);
    }

    public static boolean isRunning(Class<? extends BaseService> serviceClass) {
        synchronized (RUNNING) {
            return RUNNING.contains(serviceClass);
        }
    }

    public static void onServiceCreated(BaseService service) {
        synchronized (RUNNING) {
            if (!RUNNING.contains(service.getClass())) {
                RUNNING.add(service.getClass());
            }
        }
    }

    /**
     * Stops the service that the intent names.
     */
    public static void stop(Intent intent) {
        Context context = ProxySDK.getComponent() != null ? ProxySDK.getComponent().context() : null;
        if (context != null) {
            context.stopService(intent);
        }
    }

    /**
     * Runs a start command on the main thread: the COMMAND extra picks enable, disable or toggle.
     */
    public static class StartCommandRunnable implements Runnable {
        private final BaseService service;
        private final Intent intent;

        public StartCommandRunnable(BaseService service, Intent intent) {
            this.service = service;
            this.intent = intent;
        }

        @Override
        public void run() {
            int command = intent != null ? intent.getIntExtra(EXTRA_COMMAND, COMMAND_ENABLE) : COMMAND_ENABLE;
            switch (command) {
                case COMMAND_DISABLE:
                    service.disable(0);
                    break;
                case COMMAND_TOGGLE:
                    service.toggle();
                    break;
                default:
                    service.enable();
                    break;
            }
        }
    }
}
