/*
 * Runs a foreground service that advertises the device over BLE and hosts a GATT server that
 * nearby peers use to read a presence id and to exchange CHAP challenge messages. A start first
 * opens the GATT server. Once its service is added, the self presence is fetched, and
 * presenceCallback passes its hex id to advertise. advertise builds the payloads and starts either
 * one classic advertisement or, where P2P is supported, two advertising sets: one carrying the
 * presence id and one carrying a freshly generated local id. Stack callbacks update shared state
 * (the pending flag, start counters, lastError), and every outcome is pushed out through
 * sendStatus. RxBleClient state changes drive enable and disable, and a 10-second main-thread
 * check logs a summary and schedules a restart once the advertised id has expired.
 */
package co.rallaro.sdk.services;

import android.app.NotificationManager;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.AdvertisingSet;
import android.bluetooth.le.AdvertisingSetCallback;
import android.bluetooth.le.AdvertisingSetParameters;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.ParcelUuid;
import android.os.RemoteException;

import androidx.annotation.RequiresApi;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.api.Presence;
import co.rallaro.sdk.api.PresenceManager;
import co.rallaro.sdk.api.http.ApiCallback;
import co.rallaro.sdk.di.SdkComponent;
import co.rallaro.sdk.util.BuildUtil;
import co.rallaro.sdk.util.CryptoUtil;
import co.rallaro.sdk.util.Hex;
import co.rallaro.sdk.util.JobUtil;
import co.rallaro.sdk.util.RuntimeUtil;
import co.rallaro.sdk.util.SharedPreferencesUtil;
import co.rallaro.sdk.util.SysLog;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.exceptions.BleException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * To advertise with BLE to support account presence.
 *
 * Depends on:
 *  - BluetoothAdapter
 *  - BluetoothGattServer
 *  - RxBleClient
 *  - PresenceManager
 *      .api Presence
 */
public class BleAdvertiserService extends BaseService {

    /**
     * Callback for the classic startAdvertising path, used when P2P is not supported. It is
     * created once by initBluetoothCallbacks, and stopAdvertising must pass this same object so
     * the stack stops the advertisement it started.
     */
    public AdvertiseCallback legacyAdvertiseCallback;

    /**
     * Callback for the advertising set that carries the presence id. Only this callback clears
     * advertiseCallbackPending when its set stops, and when restart is set it begins a new start
     * from onAdvertisingSetStopped.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public AdvertisingSetCallback legacyAdvertisingSetCallback;

    /**
     * Callback for the second advertising set, which carries a locally generated id. It stores the
     * started set in currentLocalAdvertisingSet so that later data changes can be pushed into it.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public AdvertisingSetCallback localAdvertisingSetCallback;

    /**
     * Set handed over by the local set callback on every start report, whatever the status;
     * updateAdvertiserOnDataChange does nothing while it is null.
     */
    private AdvertisingSet currentLocalAdvertisingSet;

    /**
     * Subscription to RxBleClient state changes. Only observeRxBleClient creates it, and onDestroy
     * disposes it so that no state events reach a destroyed service.
     */
    private Disposable rxBleClientSubscription;
    /**
     * Open GATT server, or null when closed. isServerEnabled is a null test on it, and closeServer
     * always sets it back to null, so the next startAdvertising reopens it.
     */
    private BluetoothGattServer server;

    /**
     * Period of advertiserCheckRunnable in milliseconds: 10000 ms gives one summary and one expiry
     * check every 10 seconds.
     */
    private static final int ADVERTISER_CHECK_DELAY = 10000;

    private Handler handler;

    /**
     * Set when a start request is handed to the advertiser and cleared by a start or stop callback
     * or by a failure path. advertise and toggle refuse to act while it is set, so a second start
     * is refused while one is in flight.
     */
    private boolean advertiseCallbackPending = false;
    /**
     * Read by the legacy set's stopped callback. stopAdvertising stores its argument here only on
     * the P2P path, where the restart happens asynchronously after the stack reports the stop.
     */
    private boolean restart = false;

    /**
     * Hex form and expiry of the presence id last passed to advertise. restartIfExpiredToken and
     * the summary read the expiry, and the legacy callbacks report both values.
     */
    private String lastRoamingId;
    private Date lastExpiresAt;
    private Date lastStartedAt;
    private Date lastStartFailureAt;
    /**
     * totalStartAttempts grows once per start request, and the P2P path counts both sets as one
     * request. successStartAttempts and failedStartAttempts grow only when a callback or failure
     * path passes updateCount true.
     */
    private int successStartAttempts;
    private int failedStartAttempts;
    private int totalStartAttempts;
    /**
     * Phone MAC taken from the last CHAP message whose phoneMac differed from the stored one. Each
     * such change sets lastRotationDetectedAt and is logged as a rotation; the first MAC seen
     * counts as a rotation from null.
     */
    private String lastMacAddress;
    private Date lastRotationDetectedAt;
    /**
     * Payload seen at the previous data-change message. It stays null until the first such
     * message, which only records the payload and does not bump dataVersion.
     */
    private String lastHealthQrPayload;

    /**
     * Hex form and expiry of the id generated for the local advertising set; both are set on each
     * P2P start and shown in the summary.
     */
    private String lastLocalRoamingId;
    private Date lastLocalExpiresAt;

    /**
     * Carried as the second byte of the roaming service data. The value is cast to a byte, so it
     * wraps: 255 is sent as -1 and 256 as 0.
     */
    private int dataVersion = 0;

    /**
     * GATT status codes outside the standard set, returned as the write-response status for CHAP
     * requests. CHAP_NOT_READY means no challenge response could be built yet; CHAP_NOT_FOUND
     * means the session's presence is marked not found. Both are logged as warnings, not errors.
     */
    public static final int CHAP_NOT_READY = 150;
    public static final int CHAP_NOT_FOUND = 151;

    /**
     * Bit values for the advertiser flags byte. getRoamingFlags sets bits 0 and 2, the values of
     * ADVERTISE_FLAG_SCAN_RSP_SUPPORTED and ADVERTISE_FLAG_NO_CHAP, giving 1 | 4 = 5.
     */
    public static final int ADVERTISE_FLAG_SCAN_RSP_SUPPORTED = 1;
    public static final int ADVERTISE_FLAG_CHAP_SUPPORTED = 2;
    public static final int ADVERTISE_FLAG_NO_CHAP = 4;
    public static final int ADVERTISE_FLAG_NEW_CHAP = 8;

    /**
     * Periodic task to
     *  - Log advertiser state
     *  - Check State of internal job scheduler
     */
    private Runnable advertiserCheckRunnable = new Runnable() {
        @Override
        public void run() {
            if (BleAdvertiserService.this != null) {
                // Each tick logs the summary, checks the job scheduler and requests a restart if
                // the advertised id has expired, then re-posts itself. onDestroy nulls handler, so
                // the chain ends after the run that is executing.
                logAdvertiserSummary();

                JobUtil.logJobsSummary(BleAdvertiserService.this);
                JobUtil.verifyJobsScheduling(BleAdvertiserService.this);

                restartIfExpiredToken();

                if (handler != null) {
                    handler.postDelayed(this, ADVERTISER_CHECK_DELAY);
                }
            }
        }
    };

    /**
     * Order matters: the service goes foreground before any other work, and ProxySDK.init runs
     * before the component is used. RxBleClient state is observed only when a token is stored, so
     * without a token nothing here leads to enable. The periodic check is scheduled last, on the
     * main looper.
     */
    @Override
    public void onCreate() {
        Timber.i("[%s] BLE Advertiser Service created", System.identityHashCode(this));
        super.onCreate();

        startForeground(BleAdvertiserService.class);

        ProxySDK.init(this);

        // Clears the geofence notification once this service runs, but only when default
        // notification info is configured.
        NotificationManager notificationManager = (NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if(notificationManager != null && ProxySDK.getDefaultNotificationInfo() != null) {
            notificationManager.cancel(ProxySDK.getDefaultNotificationInfo().getGeoFenceNotificationId());
        }

        if (ProxySDK.getComponent().oAuthResolver().loadToken() != null) {
            Timber.i("[%s] BLE Advertiser Service already auth", System.identityHashCode(this));
            observeRxBleClient();
        }

        initBluetoothCallbacks();

        // The main looper makes the periodic check run on the main thread; the no-argument Handler
        // fallback would bind to the calling thread's looper instead.
        Looper looper = Looper.getMainLooper();
        if (looper != null) {
            handler = new Handler(looper);
        } else {
            handler = new Handler();
        }
        handler.postDelayed(advertiserCheckRunnable, ADVERTISER_CHECK_DELAY);

        // Notify the base class that this service was created
        onServiceCreated(this);

    }

    @Override
    public void onDestroy() {
        // Removing the runnable and nulling handler stops the periodic check: a run that is
        // already executing will not re-post, because it tests handler first.
        handler.removeCallbacks(advertiserCheckRunnable);
        handler = null;

        if (rxBleClientSubscription != null && !rxBleClientSubscription.isDisposed()) {
            Timber.i("BleAdvertiserService unset RxBleClient observable");
            rxBleClientSubscription.dispose();
            rxBleClientSubscription = null;
        }

        super.onDestroy();
    }

    /**
     * The work is posted to the main thread through StartCommandRunnable instead of being done
     * here. START_STICKY asks the system to recreate the service after it is killed, and then
     * intent can be null; the logging handles that case.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra("co.rallaro.sdk.services.command")) {
            Timber.i("[%s] Start command (enable=%d)", System.identityHashCode(this), intent.getIntExtra("co.rallaro.sdk.services.command", 1));
        } else {
            Timber.i("[%s] Start command (enable=)", System.identityHashCode(this));
        }

        Handler mainThread = new Handler(Looper.getMainLooper());
        mainThread.post(new StartCommandRunnable(this, intent));

        return START_STICKY;
    }

    /**
     * Handles client messages. what 2 replies with the status and the presence list to
     * message.replyTo and reports the message handled. what 33, on P2P devices, compares the
     * current health payload with the last one; a change bumps dataVersion and rewrites the local
     * advertising data. Example: payloads A, A, B give no update, no update, then one update with
     * dataVersion going from 0 to 1.
     */
    @Override
    public boolean handleMessage(final Message message) {
        switch(message.what) {
            case 2:
            {
                try {
                    Messenger messenger = message.replyTo;
                    sendStatus(messenger);
                    sendPresenceList(ProxySDK.getComponent().presenceManager().values(), messenger);
                } catch (RemoteException e) {
                    Timber.e(new Exception(e));
                }

                return true;
            }

            case 33:
            {
                if (isP2PSupported()) {
                    String healthQrPayload = ProxySDK.getHealthQrPayload().get();
                    if (lastHealthQrPayload != null && !healthQrPayload.equals(lastHealthQrPayload)) {
                        Timber.i("UPDATE_SERVICE_DATA newPayload=" + healthQrPayload);
                        dataVersion++;   // Bump the data version carried in the service data
                        Timber.i("UPDATE_SERVICE_DATA update advertiser");
                        updateAdvertiserOnDataChange();
                    }
                    lastHealthQrPayload = healthQrPayload;
                }

                return false;
            }

            default:
            {
                return false;
            }
        }
    }

    /**
     * The checks run in order. If the signal setting is off, the whole service stops. If the BLE
     * client is not READY, an error derived from its state is recorded. If the advertiser is
     * already enabled, it is left alone. Only after these checks does startAdvertising run; any
     * exception sets lastError to 22, closes the server and reports status.
     */
    @Override
    public void enable() {
        Timber.i("[%s] Enable BLE Advertiser Service", getAdvertiserString());

        if (!ProxySDK.getComponent().signalEnabledSetting().get()) {
            Timber.w("Proxy signal is not enabled, stopping advertiser");
            BaseService.stop(
                    new Intent(ProxySDK.getComponent().context(), BleAdvertiserService.class)
            );

            return;
        }

        if (!ProxySDK.getComponent().rxBleClient().getState().equals(RxBleClient.State.READY)) {
            Timber.w("BLE Client not READY, not enabling advertiser");

            lastError = getErrorCodeFromBleState(ProxySDK.getComponent().rxBleClient().getState());
            sendStatus();

            return;
        }

        if (isEnabled()) {
            Timber.i("[%s] BLE Advertiser Service is already enabled", getAdvertiserString());
            return;
        }

        try {
            ProxySDK.getComponent().presenceManager().logAllPresenceSession();
            startAdvertising();
        } catch (Exception e) {
            Timber.e(new Exception(e), "[%s] Advertising failed to start: %s", getAdvertiserString(), e.toString());
            lastError = 22;
            closeServer();
            sendStatus();
        }
    }

    /**
     * stopAdvertising runs first because it calls getBluetoothAdvertiser, which resets lastError
     * to 0. Setting lastError to reason afterwards keeps the reason in the status that is sent.
     */
    @Override
    public void disable(final int reason) {
        Timber.i("[%s] Disable BLE Advertiser Service, reason=%d", getAdvertiserString(), reason);
        ProxySDK.getComponent().presenceManager().logAllPresenceSession();
        stopAdvertising(false);
        lastError = reason;
        sendStatus();
    }

    /**
     * Enabled means an advertiser exists, the GATT server is open and no error is recorded. A
     * nonzero lastError reports disabled even while the server runs, which lets enable go on to
     * startAdvertising.
     */
    @Override
    public boolean isEnabled() {
        boolean isEnabled = ProxySDK.getComponent().bluetoothLeAdvertiser() != null && isServerEnabled() && lastError == 0;
        Timber.i("[%s] BLE Advertiser Service Status: isEnabled=%s, isServerEnabled=%s, lastError=%d", getAdvertiserString(), isEnabled, isServerEnabled(), lastError);

        return isEnabled;
    }

    /**
     * Returns the user-facing signal setting, not whether advertising is running; restarts consult
     * it before starting again.
     */
    @Override
    public boolean getEnabledState() {
        return ProxySDK.getComponent().signalEnabledSetting().get();
    }

    /**
     * A toggle is ignored while a start is pending, so a restart never stops an advertiser whose
     * start callback has not arrived yet.
     */
    @Override
    public void toggle() {
        if (advertiseCallbackPending) {
            Timber.w("[%s] Advertiser is already trying to start, not toggling", getAdvertiserString());
        } else {
            Timber.i("[%s] Toggle BLE Advertiser Service", getAdvertiserString());
            restartAdvertising();
        }
    }

    private boolean isP2PSupported() {
        return RuntimeUtil.isP2PSupported();
    }

    /**
     * Uses the identity hash of the component's advertiser as a tag in the log lines, so logs from
     * different advertiser instances can be told apart; returns "null" when there is no
     * advertiser.
     */
    private String getAdvertiserString() {
        return ProxySDK.getComponent().bluetoothLeAdvertiser() != null
                ? String.valueOf(System.identityHashCode(ProxySDK.getComponent().bluetoothLeAdvertiser())) : "null";
    }

    /**
     * Low level attempt to disconnect devices
     */
    private void disconnectDevices() {
        // Each device that the Bluetooth manager reports as connected to a GATT server has its
        // connection cancelled on this server, if one is open, and its presence session, if any,
        // is asked to close.
        PresenceManager presenceManager = ProxySDK.getComponent().presenceManager();
        List<BluetoothDevice> devices = ProxySDK.getComponent().bluetoothManager().getConnectedDevices(BluetoothProfile.GATT_SERVER);
        for (BluetoothDevice device : devices) {
            Timber.w("Connected device: %s, disconnecting", device.getName());
            if (server != null) {
                server.cancelConnection(device);
            }
            Session session = presenceManager.getSession(device.getAddress());
            if (session != null) {
                session.closeOnReady();
            }
        }
    }

    /**
     * Low level attempt to close the server
     */
    public void closeServer() {
        // Three steps run in order: disconnect devices, close the server, clear its services. Each
        // step is followed by a 500 ms pause, so the call can block its thread for about 1.5 s.
        // Each step needs the server and either a READY BLE client or API 26 or later. Whatever
        // happens, including an exception or an interrupted pause, the finally block sets server
        // to null.
        boolean rxBleClientOk = ProxySDK.getComponent().rxBleClient().getState().equals(RxBleClient.State.READY);
        try {
            if (server != null) {
                if (rxBleClientOk || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Timber.i("[%s] Disconnecting devices", getAdvertiserString());
                    disconnectDevices();
                    Thread.sleep(500);
                } else {
                    Timber.w("[%s] Bluetooth is not ready and SDK<26, not disconnecting devices", getAdvertiserString());
                }
            } else {
                Timber.w(new NullPointerException("Gatt server null when disconnecting devices"));
            }
            if (server != null) {
                if (rxBleClientOk || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Timber.i("[%s] Closing gatt server", getAdvertiserString());
                    server.close();
                    Thread.sleep(500);
                } else {
                    Timber.w("[%s] Bluetooth is not ready and SDK<26, not closing server", getAdvertiserString());
                }
            } else {
                Timber.w(new NullPointerException("Gatt server null when closing"));
            }
            if (server != null) {
                if (rxBleClientOk || Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Timber.i("[%s] Clearing gatt services", getAdvertiserString());
                    server.clearServices();
                    Thread.sleep(500);
                } else {
                    Timber.w("[%s] Bluetooth is not ready and SDK<26, not clearing services", getAdvertiserString());
                }
            } else {
                Timber.w(new NullPointerException("Gatt server null when clearing services"));
            }
        } catch (Exception e) {
            Timber.e(new Exception(e));
        } finally {
            server = null;
        }
    }

    /**
     * Restart the advertiser if the token has expired.
     */
    private void restartIfExpiredToken() {
        // The token counts as expired when its expiry is at or before now; an expiry 1 ms in the
        // past gives -1 and triggers. A restart is then scheduled 250 ms out. Because this runs
        // every 10 seconds, a new restart is scheduled on each tick until advertise stores a later
        // expiry.
        if (lastExpiresAt != null && (lastExpiresAt.getTime() - System.currentTimeMillis() <= 0)) {
            Timber.d("The token has expired, scheduling an advertiser restart.");
            scheduleAdvertiserRestart(250);
        }
    }

    /**
     * Schedule an advertiser restart
     */
    private void scheduleAdvertiserRestart(long delay) {
        // The restart goes through the tasks scheduler with the application context. Without a
        // component there is no context to schedule with, so only an error is logged.
        SdkComponent component = ProxySDK.getDaggerSdkComponent();

        if(component != null) {
            ProxySDK.getDaggerSdkComponent().tasksScheduler()
                    .scheduleSingleShotAdvertiserRestart(component.getApplicationContext(), delay);
        } else {
            Timber.e("Can not schedule a restart. The SDKComponent is null and can not access the required Android context");
        }
    }

    /**
     * Returns whether the gatt server is open.
     *
     * @return true if the gatt server is open, otherwise false
     */
    public boolean isServerEnabled() {
        return server != null;
    }

    /**
     * Attempts to retrieve an instance of `BluetoothLeAdvertiser`
     *
     * @return an instance of `BluetoothLeAdvertiser`, otherwise null
     */
    public BluetoothLeAdvertiser getBluetoothAdvertiser() {
        // Every call resets lastError to 0, so any caller clears earlier errors. When the
        // component has no advertiser, the cause is recorded: 18 when there is no adapter, 17 when
        // the adapter is off, otherwise 20. All three cases return null.
        Timber.i("[%s] Get Bluetooth Advertiser", getAdvertiserString());
        lastError = 0;
        if (ProxySDK.getComponent().bluetoothLeAdvertiser() != null) {
            // Get advertiser from component
            return ProxySDK.getComponent().bluetoothLeAdvertiser();
        }

        if (ProxySDK.getComponent().bluetoothAdapter() == null) {
            Timber.w("[%s] Get advertiser failed: bluetooth unavailable", getAdvertiserString());
            lastError = 18; // Cancel init if bluetooth is unavailable
            return null;
        }

        if (!ProxySDK.getComponent().bluetoothAdapter().isEnabled()) {
            Timber.w("[%s] Get advertiser failed: bluetooth disabled", getAdvertiserString());
            lastError = 17; // Cancel init if bluetooth is disabled
            return null;
        }

        if (ProxySDK.getComponent().bluetoothLeAdvertiser() == null) {
            Timber.w("[%s] Get advertiser failed: ble peripheral mode unavailable", getAdvertiserString());
            lastError = 20;
        }

        return null;
    }

    /**
     * Stop advertising
     *
     * @param restart Set to true to re-enable advertising automatically
     */
    public void stopAdvertising(boolean restart) {
        // The advertiser lookup resets lastError as a side effect. On the P2P path both sets are
        // stopped and the restart flag is stored; the legacy set's stopped callback later clears
        // advertiseCallbackPending. On the classic path the flag is cleared here. The finally
        // block always closes the GATT server, which is why a later start must reopen it.
        try {
            BluetoothLeAdvertiser advertiser = getBluetoothAdvertiser();
            ProxySDK.getComponent().bluetoothManager();

            if (advertiser != null) {
                Timber.i("[%s] Stop advertising", getAdvertiserString());
                if (isP2PSupported()) {
                    this.restart = restart;
                    advertiser.stopAdvertisingSet(legacyAdvertisingSetCallback);
                    advertiser.stopAdvertisingSet(localAdvertisingSetCallback);
                } else {
                    advertiser.stopAdvertising(legacyAdvertiseCallback);
                    advertiseCallbackPending = false;
                }

                Thread.sleep(500);
            } else {
                Timber.w("Advertiser is null when trying to stop it!");
                advertiseCallbackPending = false;
            }
        } catch (Exception e) {
            Timber.e(new Exception(e), "[%s] Stopping advertiser failed to stop: %s", getAdvertiserString(), e.toString());
            advertiseCallbackPending = false;
        } finally {
            Timber.i("[%s] Close gatt server", getAdvertiserString());
            closeServer();
        }
    }

    /**
     * Stop advertising and re-start it
     */
    public void restartAdvertising() {
        // On P2P devices the restart is asynchronous: the legacy set's stopped callback sees
        // restart true and calls startAdvertising. The classic path has no such callback, so it
        // starts again at once if the signal setting is on, and a permission failure is recorded
        // as lastError 16.
        Timber.i("[%s] Re-start advertising", getAdvertiserString());
        ProxySDK.getComponent().presenceManager().logAllPresenceSession();
        stopAdvertising(true);
        if (!isP2PSupported()) {
            try {
                if (getEnabledState()) {
                    startAdvertising();
                }
            } catch (SecurityException e) {
                Timber.e(new Exception(e), "[%s] Advertising failed: permission denied", getAdvertiserString());
                lastError = 16;
                sendStatus();
            }
        }
    }

    /**
     * Start the advertiser by opening the gatt server
     */
    public void startAdvertising() {
        // Starting only opens the GATT server. Advertising begins later, when onServiceAdded
        // fetches the self presence and presenceCallback calls advertise. If the server is already
        // open, nothing more happens here, so a fresh start needs the server closed first. A
        // failed open records 21.
        Timber.i("[%s] Advertising starting", getAdvertiserString());
        if (getBluetoothAdvertiser() == null) {
            Timber.i("[%s] Advertiser is still null, even after init", getAdvertiserString());
            sendStatus();
            return;
        }

        if (!isServerEnabled()) {
            Timber.i("[%s] Server is null, start init", getAdvertiserString());
            Context context = getApplicationContext();
            initBluetoothServer(context, serverCallback);
            if (!isServerEnabled()) {
                Timber.w("[%s] Init server failed: gatt server unavailable", getAdvertiserString());
                lastError = 21;
            }
        }
    }

    /**
     * Opens the gatt server and adds the roaming service to it
     */
    public void initBluetoothServer(Context context, BluetoothGattServerCallback callback) {
        // server is assigned before the service is added, so isServerEnabled turns true even if
        // addService returns false. When startAdvertising calls this, the callback is
        // serverCallback, whose onServiceAdded continues the start.
        Timber.i("[%s] Init gatt server", getAdvertiserString());
        server = ProxySDK.getComponent().bluetoothManager().openGattServer(context, callback);
        if (server != null) {
            Timber.i("[%s] Add gatt service to server", getAdvertiserString());
            BluetoothGattService service = new GattService(getRoamingUUID());
            if (server.addService(service)) {
                Timber.d("[%s] Gatt service %s added to server", getAdvertiserString(),
                        AssignedNumbers.Service.fromUuid(service.getUuid()));
            } else {
                Timber.e(new Exception(String.format(Locale.US,
                        "[%s] Gatt service %s not added to server", getAdvertiserString(),
                        AssignedNumbers.Service.fromUuid(service.getUuid()))));
            }
        } else {
            Timber.e(new NullPointerException("Gatt server null when opening"));
        }
    }

    /**
     * Callback for the self presence request, advertises with the resolved roaming id
     */
    public final ApiCallback<Presence> presenceCallback = new ApiCallback<Presence>() {
        // On failure this falls back to the cached self presence, whose id may already have
        // expired. If that presence is missing or its id is not valid hex, advertise receives null
        // and records error 22 instead of advertising.
        @Override
        public void onFailure(Throwable t) {
            Presence currentPresence = ProxySDK.getComponent().presenceManager().getImmediateSelf();
            byte[] roamingId = null;
            Date expiresAt = null;
            if (currentPresence != null) {
                expiresAt = currentPresence.expiresAt;
                try {
                    roamingId = Hex.decodeHex(currentPresence.id.toCharArray());
                    Timber.e(
                            new Exception(t),
                            "[%s] Will advertise with expired roaming id, presence failed",
                            getAdvertiserString()
                    );
                } catch (IllegalArgumentException roamingIdException) {
                    Timber.e(
                            new Exception(roamingIdException),
                            "[%s] Will advertise without roaming id, failed to parse roaming id: %s",
                            getAdvertiserString(), currentPresence.id
                    );
                }
            } else {
                Timber.e(
                        new NullPointerException("roamingId is null in PresenceCallback"),
                        "[%s] Will advertise without roaming id, presence null",
                        getAdvertiserString()
                );
            }
            advertise(roamingId, expiresAt);
        }

        @Override
        public void onSuccess(Presence presence) {
            // A resolved presence supplies its id, decoded from hex, and its expiry. An id that
            // cannot be decoded, or a null presence, passes null, which advertise treats as a
            // failure.
            byte[] roamingId = null;
            Date expiresAt = null;
            if (presence != null) {
                expiresAt = presence.expiresAt;
                try {
                    Timber.i("[%s] Presence detected with roamingId=%s, expiresAt=%s", getAdvertiserString(), presence.id, presence.expiresAt);
                    roamingId = Hex.decodeHex(presence.id.toCharArray());
                } catch (IllegalArgumentException e) {
                    Timber.e(
                            new Exception(e),
                            "[%s] Will advertise without roaming id, failed to parse roaming id: %s",
                            getAdvertiserString(), presence.id
                    );
                }
            } else {
                Timber.e(
                        new NullPointerException("roamingId is null in PresenceCallback"),
                        "[%s] Will advertise without roaming id, presence null",
                        getAdvertiserString()
                );
            }

            advertise(roamingId, expiresAt);
        }
    };

    /**
     * Advertise request
     *
     * @param roamingId via Presence API
     * @param expiresAt Date Time for when the roamingId will expire
     */
    public void advertise(byte [] roamingId, Date expiresAt) {
        // Refuses to run unless the BLE client is READY and no start is pending. A null id closes
        // the server with error 22. Otherwise the id is stored in hex with its expiry, the scan
        // response is built from it, and the path is chosen by P2P support. Any exception counts
        // as a failed start: 16 for a SecurityException, 22 for anything else, and the server is
        // closed.
        if (!ProxySDK.getComponent().rxBleClient().getState().equals(RxBleClient.State.READY)) {
            Timber.w("BLE Client not READY, not starting advertisement");
            lastError = getErrorCodeFromBleState(ProxySDK.getComponent().rxBleClient().getState());
            sendStatus();
            return;
        }

        if (advertiseCallbackPending) {
            Timber.w("[%s] Advertiser is already trying to start, do not continue", getAdvertiserString());
            return;
        }

        // Honor and Huawei builds advertise at medium power and leave the TX power level out of
        // the payloads; all other builds use high power.
        int txPowerLevel = BuildUtil.isHonorOrHuawei()?
            AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM : AdvertiseSettings.ADVERTISE_TX_POWER_HIGH;
        byte [] manufacturerData;

        try {
            // If roaming id is null
            if (roamingId == null) {
                Exception cause = new NullPointerException("roamingId is null when trying to advertise");
                Timber.e(new Exception(cause), "[%s] Advertising failed: %s", getAdvertiserString(), cause.toString());
                lastError = 22; // Cancel advertising if there is no roamingId
                closeServer();
                sendStatus();
                return;
            }

            lastRoamingId = new String(Hex.encodeHex(roamingId, 0, roamingId.length));
            lastExpiresAt = expiresAt;

            Timber.i(
                    "[%s] Start advertising with roamingId=%s, expiresAt=%s, flags=%d",
                    getAdvertiserString(), lastRoamingId, expiresAt, getRoamingFlags()
            );

            // An 8-byte id gives a 10-byte scan response: flags byte 5, a zero byte, then the id.
            // Any other length falls back to the 2-byte default.
            manufacturerData = buildResponseManufacturerData(roamingId, getRoamingFlags(), getRoamingMfgData());

            AdvertiseData scanResponse = new AdvertiseData.Builder()
                    .addManufacturerData(AssignedNumbers.COMPANY_ID, manufacturerData)
                    .setIncludeTxPowerLevel(shouldIncludeTxPowerLevel())
                    .build();

            if (ProxySDK.getComponent().bluetoothLeAdvertiser() != null) { // Start Advertising
                // Makes sure the callbacks exist before they are passed to the stack. They are
                // created only once, so repeated calls reuse the same objects that stopAdvertising
                // needs later.
                initBluetoothCallbacks();
                if (isP2PSupported()) {
                    startAdvertisingLocalAndLegacy(
                            txPowerLevel,
                            shouldIncludeTxPowerLevel(),
                            scanResponse,
                            getRoamingMfgData(),
                            getRoamingFlags()
                    );
                } else {
                    startAdvertisingLegacyOnly(
                            txPowerLevel,
                            scanResponse
                    );
                }
            } else { // Advertiser is null
                Timber.w(new NullPointerException("Advertiser is null when trying to start advertising"));
            }
        } catch (Exception e) {
            // Does what onAdvertisingFailure does with updateCount true, because no stack callback
            // will arrive for a start that threw.
            advertiseCallbackPending = false;
            failedStartAttempts++;
            lastStartFailureAt = new Date();
            Timber.e(
                    new Exception(e),
                    "[%s] Advertising failed: %s",
                    getAdvertiserString(),e.toString()
            );
            lastError = (e instanceof SecurityException) ?
                    16 : 22;

            closeServer();
            sendStatus();
        }
    }

    private UUID getRoamingUUID() {
        return AssignedNumbers.Service.ROAMING.uuid;
    }

    private UUID getLegacyRoamingUUID() {
        return AssignedNumbers.Service.LEGACY_ROAMING.uuid;
    }

    /**
     * Builds the two-byte manufacturer data: the flags byte (5) followed by a zero byte, giving
     * {5, 0}.
     */
    private byte[] getRoamingMfgData() {
        byte [] manufacturerData = new byte[2];

        // Include a byte to describe the advertiser state
        manufacturerData[0] = getRoamingFlags();
        manufacturerData[1] = 0;

        return manufacturerData;
    }

    /**
     * Builds three bytes of service data: the advertiser version, the wrapped dataVersion, and the
     * TX power in dBm. The power comes from the same build check advertise uses: -7 for medium, 1
     * for high. Example: a non-Honor build with dataVersion 3 gives {version, 3, 1}.
     */
    private byte[] getRoamingServiceData() {
        int txPowerValue = BuildUtil.isHonorOrHuawei()?
                AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM : AdvertiseSettings.ADVERTISE_TX_POWER_HIGH;
        switch (txPowerValue) {
            case AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM:
                txPowerValue = -7;
                break;
            case AdvertiseSettings.ADVERTISE_TX_POWER_HIGH:
                txPowerValue = 1;
                break;
        }

        return new byte[]{
                RoamingAdvertiserVersion.getVersionAsByte(),
                (byte) dataVersion,
                (byte) txPowerValue
        };
    }

    /**
     * Only an id of exactly 8 bytes builds the id response; a shorter or longer id, such as 16
     * bytes, returns defaultManufacturerData unchanged.
     */
    private byte[] buildResponseManufacturerData(byte[] roamingId, byte roamingFlags, byte[] defaultManufacturerData) {
        switch (roamingId.length) {
            case 8:
                return buildRoamingIdResponseData(roamingId, roamingFlags);
            default:
                return defaultManufacturerData;
        }
    }

    /**
     * Layout: flags at index 0, zero at index 1, id bytes at indexes 2 to 9, 10 bytes in all. The
     * caller has already checked that the id has 8 bytes.
     */
    private byte[] buildRoamingIdResponseData(byte[] roamingId, byte roamingFlags) {
        return new byte[] {
                roamingFlags,
                0,
                roamingId[0],
                roamingId[1],
                roamingId[2],
                roamingId[3],
                roamingId[4],
                roamingId[5],
                roamingId[6],
                roamingId[7]
        };
    }

    /**
     * Sets bits 2 and 0: 4 | 1 = 5.
     */
    private byte getRoamingFlags() {
        return ((byte) (1 << 2)) | ((byte) (1 << 0));
    }

    /**
     * Primary data for the local set: the manufacturer data, the roaming service UUID and its
     * service data. A change in dataVersion therefore changes this payload.
     */
    private AdvertiseData buildRoamingAdvertiserData() {
        return new AdvertiseData.Builder()
                .addManufacturerData(AssignedNumbers.COMPANY_ID, getRoamingMfgData())
                .addServiceUuid(new ParcelUuid(getRoamingUUID()))
                .addServiceData(new ParcelUuid(getRoamingUUID()), getRoamingServiceData())
                .setIncludeTxPowerLevel(shouldIncludeTxPowerLevel())
                .build();
    }

    /**
     * Primary data for the classic advertisement and the legacy set: the same manufacturer data
     * but the legacy service UUID and no service data.
     */
    private AdvertiseData buildLegacyRoamingAdvertiserData() {
        return new AdvertiseData.Builder()
                .addManufacturerData(AssignedNumbers.COMPANY_ID, getRoamingMfgData())
                .addServiceUuid(new ParcelUuid(getLegacyRoamingUUID()))
                .setIncludeTxPowerLevel(shouldIncludeTxPowerLevel())
                .build();
    }

    private boolean shouldIncludeTxPowerLevel() {
        return !BuildUtil.isHonorOrHuawei();
    }

    /**
     * Classic start: connectable and low latency, with the roaming id in the scan response. The
     * pending flag and the attempt count are set before the call so that legacyAdvertiseCallback
     * can settle them.
     */
    private void startAdvertisingLegacyOnly(int txPowerLevel, AdvertiseData scanResponse) {
        AdvertiseSettings settings = new AdvertiseSettings.Builder()
                .setConnectable(true)
                .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
                .setTxPowerLevel(txPowerLevel)
                .build();

        advertiseCallbackPending = true;
        totalStartAttempts++;
        ProxySDK.getComponent().bluetoothLeAdvertiser().startAdvertising(
                settings,
                buildLegacyRoamingAdvertiserData(),
                scanResponse,
                legacyAdvertiseCallback
        );
        SysLog.d("1.1.1.2.2.3");
    }

    /**
     * Starts two legacy-mode, connectable, scannable sets with the same parameters. The first
     * carries the presence id in its scan response. The second carries a new id from CryptoUtil
     * that expires in 7,650,000 ms (127.5 minutes). A restart is scheduled 300,000 ms earlier, at
     * 122.5 minutes, so a new id replaces it first.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startAdvertisingLocalAndLegacy(int txPowerSetting, boolean includeTxPowerLevel, AdvertiseData localScanResponse, byte [] mfgData, byte advertiserFlag) {
        // Advertising sets take TX power in dBm, so the setting is mapped: medium to -7, any other
        // value to 1, the same as getRoamingServiceData.
        int txPowerDbm = txPowerSetting == AdvertiseSettings.ADVERTISE_TX_POWER_MEDIUM ? -7 : 1;
        AdvertisingSetParameters advertiserParameters = new AdvertisingSetParameters.Builder()
                .setLegacyMode(true)
                .setConnectable(true)
                .setScannable(true)
                .setInterval(AdvertisingSetParameters.INTERVAL_LOW)
                .setTxPowerLevel(txPowerDbm)
                .build();

        advertiseCallbackPending = true;
        totalStartAttempts++;
        ProxySDK.getComponent().bluetoothLeAdvertiser().startAdvertisingSet(
                advertiserParameters,
                buildLegacyRoamingAdvertiserData(),
                localScanResponse,
                null,
                null,
                legacyAdvertisingSetCallback
        );

        // local advertising
        byte [] data = Hex.decodeHex(CryptoUtil.generateRoamingId().toCharArray());
        lastLocalRoamingId = new String(Hex.encodeHex(data, 0, data.length));
        long localExpiryInterval = 7650000L;
        lastLocalExpiresAt = new Date();
        lastLocalExpiresAt.setTime(lastLocalExpiresAt.getTime() + localExpiryInterval);
        scheduleAdvertiserRestart(localExpiryInterval - 300000L);

        // Only a 20-byte decoded id replaces mfgData, with 22 bytes: the flag, a zero byte, then
        // the id. Any other length keeps the 2-byte mfgData passed in.
        if (data.length == 20) {
            mfgData = new byte[22];
            ByteBuffer bb = ByteBuffer.wrap(mfgData);
            bb.put(advertiserFlag);
            bb.put(Integer.valueOf(0).byteValue());
            bb.put(data);
        }

        AdvertiseData advertiserData = new AdvertiseData.Builder()
                .addManufacturerData(AssignedNumbers.COMPANY_ID, mfgData)
                .setIncludeTxPowerLevel(includeTxPowerLevel)
                .build();

        Timber.i(
                "[%s] Start advertising with localRoamingId=%s, expiresAt=%s, flags=%d",
                getAdvertiserString(), lastLocalRoamingId, lastLocalExpiresAt, advertiserFlag
        );

        ProxySDK.getComponent().bluetoothLeAdvertiser().startAdvertisingSet(
                advertiserParameters,
                buildRoamingAdvertiserData(),
                advertiserData,
                null,
                null,
                localAdvertisingSetCallback
        );

        SysLog.d("1.1.1.2.2.3");
    }

    /**
     * Pushes new primary data, carrying the current dataVersion, into the running local set
     * without restarting it; the legacy set is left as it is.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void updateAdvertiserOnDataChange() {
        if (currentLocalAdvertisingSet != null) {
            currentLocalAdvertisingSet.setAdvertisingData(buildRoamingAdvertiserData());
        }
    }

    /**
     * Setup Bluetooth callbacks
     */
    private void initBluetoothCallbacks() {
        // P2P devices get both set callbacks and other devices get the classic callback. Each is
        // created only while still null, so existing objects stay valid for a later stop.
        if (isP2PSupported()) {
            initAdvertisingSets();
        } else if (legacyAdvertiseCallback == null) {
            // Advertising success
            // Advertising failure
            // 01. ADVERTISE_FAILED_DATA_TOO_LARGE
            // 02. ADVERTISE_FAILED_TOO_MANY_ADVERTISERS
            // 03. ADVERTISE_FAILED_ALREADY_STARTED
            // 04. ADVERTISE_FAILED_INTERNAL_ERROR
            // 05. ADVERTISE_FAILED_FEATURE_UNSUPPORTED
            legacyAdvertiseCallback = new AdvertiseCallback() {
                @Override
                public void onStartFailure(int errorCode) {
                    super.onStartFailure(errorCode);

                    Exception cause;
                    switch(errorCode) {
                        case ADVERTISE_FAILED_DATA_TOO_LARGE:
                            cause = new Exception(String.format(
                                    Locale.US,
                                    "[%s] Advertising failed: errorCode=%d",
                                    getAdvertiserString(), ADVERTISE_FAILED_DATA_TOO_LARGE
                            ));
                            break;

                        case ADVERTISE_FAILED_TOO_MANY_ADVERTISERS:
                            cause = new Exception(String.format(
                                    Locale.US,
                                    "[%s] Advertising failed: errorCode=%d",
                                    getAdvertiserString(), ADVERTISE_FAILED_TOO_MANY_ADVERTISERS
                            ));
                            break;

                        case ADVERTISE_FAILED_ALREADY_STARTED:
                            cause = new Exception(String.format(
                                    Locale.US,
                                    "[%s] Advertising failed: errorCode=%d",
                                    getAdvertiserString(), ADVERTISE_FAILED_ALREADY_STARTED
                            ));
                            break;

                        case ADVERTISE_FAILED_INTERNAL_ERROR:
                            cause = new Exception(String.format(
                                    Locale.US,
                                    "[%s] Advertising failed: errorCode=%d",
                                    getAdvertiserString(), ADVERTISE_FAILED_INTERNAL_ERROR
                            ));
                            break;

                        case ADVERTISE_FAILED_FEATURE_UNSUPPORTED:
                            cause = new Exception(String.format(
                                    Locale.US,
                                    "[%s] Advertising failed: errorCode=%d",
                                    getAdvertiserString(), ADVERTISE_FAILED_FEATURE_UNSUPPORTED
                            ));
                            break;

                        default:
                            cause = new Exception(String.format(
                                    Locale.US,
                                    "[%s] Advertising failed: errorCode=%d",
                                    getAdvertiserString(), errorCode
                            ));
                            break;
                    }

                    Timber.e(cause);

                    // Every error code, listed or not, ends in onAdvertisingFailure with
                    // updateCount true, which clears the pending flag.
                    onAdvertisingFailure(errorCode, lastRoamingId, lastExpiresAt, true);
                }

                @Override
                public void onStartSuccess(AdvertiseSettings settingsInEffect) {
                    super.onStartSuccess(settingsInEffect);

                    SysLog.d("1.1.1.2.2");
                    // Success reports the presence id and expiry that advertise stored before the
                    // start.
                    onAdvertisingSuccess(lastRoamingId, lastExpiresAt, true);
                }
            };
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void initAdvertisingSets() {
        if (legacyAdvertisingSetCallback == null) {
            // Advertising success
            // Advertising failure
            // 01. ADVERTISE_FAILED_DATA_TOO_LARGE
            // 02. ADVERTISE_FAILED_TOO_MANY_ADVERTISERS
            // 03. ADVERTISE_FAILED_ALREADY_STARTED
            // 04. ADVERTISE_FAILED_INTERNAL_ERROR
            // 05. ADVERTISE_FAILED_FEATURE_UNSUPPORTED
            legacyAdvertisingSetCallback = new AdvertisingSetCallback() {
                @Override
                public void onAdvertisingSetStarted(AdvertisingSet advertisingSet, int txPower, int status) {
                    super.onAdvertisingSetStarted(advertisingSet, txPower, status);

                    // ADVERTISE_SUCCESS returns before the failure call. Every other status,
                    // including ones not listed, falls through to onAdvertisingFailure and becomes
                    // lastError.
                    switch(status) {
                        case AdvertisingSetCallback.ADVERTISE_SUCCESS:
                            SysLog.d("1.1.1.2.2");
                            onAdvertisingSuccess(lastRoamingId, lastExpiresAt, true);
                            return;

                        case AdvertisingSetCallback.ADVERTISE_FAILED_DATA_TOO_LARGE:
                            Timber.e(new Exception(), "[%s] Advertising failed: errorCode=%d",
                                    getAdvertiserString(), ADVERTISE_FAILED_DATA_TOO_LARGE);
                            break;

                        case AdvertisingSetCallback.ADVERTISE_FAILED_TOO_MANY_ADVERTISERS:
                            Timber.e(new Exception(), "[%s] Advertising failed: errorCode=%d",
                                    getAdvertiserString(), ADVERTISE_FAILED_TOO_MANY_ADVERTISERS);
                            break;

                        case AdvertisingSetCallback.ADVERTISE_FAILED_ALREADY_STARTED:
                            Timber.e(new Exception(), "[%s] Advertising failed: errorCode=%d",
                                    getAdvertiserString(), ADVERTISE_FAILED_ALREADY_STARTED);
                            break;

                        case AdvertisingSetCallback.ADVERTISE_FAILED_INTERNAL_ERROR:
                            Timber.e(new Exception(), "[%s] Advertising failed: errorCode=%d",
                                    getAdvertiserString(), ADVERTISE_FAILED_INTERNAL_ERROR);
                            break;

                        case AdvertisingSetCallback.ADVERTISE_FAILED_FEATURE_UNSUPPORTED:
                            Timber.e(new Exception(), "[%s] Advertising failed: errorCode=%d",
                                    getAdvertiserString(), ADVERTISE_FAILED_FEATURE_UNSUPPORTED);
                            break;

                        default:
                            break;
                    }

                    onAdvertisingFailure(status, lastRoamingId, lastExpiresAt, true);
                }

                @Override
                public void onAdvertisingSetStopped(AdvertisingSet advertisingSet) {
                    super.onAdvertisingSetStopped(advertisingSet);
                    Timber.i(
                            "[%s] Advertising stopped (restart=%s) with last roamingId: %s, expiresAt: %s",
                            getAdvertiserString(), restart, lastRoamingId, lastExpiresAt
                    );
                    // Stopping clears the pending flag and the error. If stopAdvertising(true) set
                    // restart and the signal setting is on, startAdvertising reopens the GATT
                    // server that the stop closed, and the chain through onServiceAdded advertises
                    // again.
                    advertiseCallbackPending = false;
                    lastError = 0;
                    sendStatus();

                    if (restart && getEnabledState()) {
                        startAdvertising();
                    }
                }
            };
        }

        if (localAdvertisingSetCallback == null) {
            localAdvertisingSetCallback = new AdvertisingSetCallback() {
                @Override
                public void onAdvertisingSetStarted(AdvertisingSet advertisingSet, int txPower, int status) {
                    super.onAdvertisingSetStarted(advertisingSet, txPower, status);

                    // The set is kept even when the status is a failure, so
                    // updateAdvertiserOnDataChange can target it.
                    currentLocalAdvertisingSet = advertisingSet;

                    switch(status) {
                        case AdvertisingSetCallback.ADVERTISE_SUCCESS:
                            SysLog.d("1.1.1.2.2");
                            // The local id is saved only once the local set has started. Success
                            // passes updateCount false, so only the legacy set's result decides
                            // the pending flag and the success count.
                            SharedPreferencesUtil.saveLocalRoamingId(BleAdvertiserService.this, lastLocalRoamingId);
                            onAdvertisingSuccess(lastLocalRoamingId, lastLocalExpiresAt, false);
                            return;

                        case AdvertisingSetCallback.ADVERTISE_FAILED_DATA_TOO_LARGE:
                            Timber.e(new Exception(), "[%s] Advertising failed: errorCode=%d",
                                    getAdvertiserString(), ADVERTISE_FAILED_DATA_TOO_LARGE);
                            break;

                        case AdvertisingSetCallback.ADVERTISE_FAILED_TOO_MANY_ADVERTISERS:
                            Timber.e(new Exception(), "[%s] Advertising failed: errorCode=%d",
                                    getAdvertiserString(), ADVERTISE_FAILED_TOO_MANY_ADVERTISERS);
                            break;

                        case AdvertisingSetCallback.ADVERTISE_FAILED_ALREADY_STARTED:
                            Timber.e(new Exception(), "[%s] Advertising failed: errorCode=%d",
                                    getAdvertiserString(), ADVERTISE_FAILED_ALREADY_STARTED);
                            break;

                        case AdvertisingSetCallback.ADVERTISE_FAILED_INTERNAL_ERROR:
                            Timber.e(new Exception(), "[%s] Advertising failed: errorCode=%d",
                                    getAdvertiserString(), ADVERTISE_FAILED_INTERNAL_ERROR);
                            break;

                        case AdvertisingSetCallback.ADVERTISE_FAILED_FEATURE_UNSUPPORTED:
                            Timber.e(new Exception(), "[%s] Advertising failed: errorCode=%d",
                                    getAdvertiserString(), ADVERTISE_FAILED_FEATURE_UNSUPPORTED);
                            break;

                        default:
                            break;
                    }

                    // A local failure passes updateCount true, so it clears the pending flag and
                    // counts a failure, reported with the presence id and its expiry.
                    onAdvertisingFailure(status, lastRoamingId, lastExpiresAt, true);
                }

                @Override
                public void onAdvertisingSetStopped(AdvertisingSet advertisingSet) {
                    super.onAdvertisingSetStopped(advertisingSet);
                    Timber.i(
                            "[%s] Advertising stopped (restart=%s) with last local roamingId: %s, expiresAt: %s",
                            getAdvertiserString(), restart, lastLocalRoamingId, lastLocalExpiresAt
                    );
                    // Unlike the legacy callback, this one leaves the pending flag and restart
                    // untouched.
                    lastError = 0;
                    sendStatus();
                }
            };
        }
    }

    /**
     * Set up RxBleClient callbacks
     */
    private void observeRxBleClient() {
        // No second subscription is made while one is live. State changes are observed on a new
        // thread and delivered on the main thread, where onRxBleClientState runs enable or
        // disable.
        if (ProxySDK.getComponent().rxBleClient() != null && (rxBleClientSubscription == null || rxBleClientSubscription.isDisposed())) {
            Timber.i("BleAdvertiserService set up RxBleClient observable");
            rxBleClientSubscription = ProxySDK.getComponent().rxBleClient().observeStateChanges()
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onRxBleClientState, BleAdvertiserService::onRxBleClientError);
        }
    }

    /**
     * With updateCount true, clears the pending flag and records a failed attempt with its time.
     * In every case the error code becomes lastError and status is sent.
     */
    private void onAdvertisingFailure(int error, String roamingId, Date expiresAt, boolean updateCount) {
        Timber.e(
                "[%s] Advertising failed so start: errorCode=%d with roamingId: %s, expiresAt: %s",
                getAdvertiserString(), error, roamingId, expiresAt
        );
        if (updateCount) {
            advertiseCallbackPending = false;
            failedStartAttempts++;
            lastStartFailureAt = new Date();
        }
        lastError = error;
        sendStatus();
    }

    /**
     * With updateCount true, clears the pending flag and records a success with its time.
     * lastError is always reset to 0 before status is sent.
     */
    private void onAdvertisingSuccess(String roamingId, Date expiresAt, boolean updateCount) {
        Timber.i(
                "[%s] Advertising started with roamingId: %s, expiresAt: %s",
                getAdvertiserString(), roamingId, expiresAt
        );
        if (updateCount) {
            advertiseCallbackPending = false;
            successStartAttempts++;
            lastStartedAt = new Date();
        }
        lastError = 0;
        sendStatus();
    }

    /**
     * Update advertiser state when the RxBleClient state changes
     *
     * @param state RxBleClient.State object parsed and handled
     */
    void onRxBleClientState(final RxBleClient.State state) throws Exception {
        // On READY, waits 500 ms on the calling thread, then calls enable. Any other state
        // disables with an error derived from that state. The service notification is updated for
        // every state.
        Timber.i("BleAdvertiserService RxBleClient state changed to %s", state);

        if (state.equals(RxBleClient.State.READY)) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                Timber.e(new Exception(e));
            }
            enable();
        } else {
            disable(getErrorCodeFromBleState(state));
        }

        updateServiceNotification(state);
    }

    /**
     * RxBleClient exception handler
     *
     * @param t exception to be handled
     */
    private static void onRxBleClientError(final Throwable t) throws Exception {
        // Errors in the state stream are only logged; in RxJava an error ends the stream, and this
        // code does not subscribe again.
        Timber.e(
                new Exception(t),
                "BleAdvertiserService Exception while observing RxBleClient state: %s",
                t.toString()
        );
    }

    /**
     * Create a Message with a list of Presence
     *
     * @param presenceList of current Presence available
     * @return a new message with presence object attached
     */
    @SuppressWarnings("WeakerAccess")
    public Message obtainPresenceListMessage(Collection<Presence> presenceList) {
        // Copies the list into an ArrayList under a null key and sends it as what 5, with this
        // service's messenger as replyTo so the receiver can answer.
        Bundle bundle = new Bundle(1);
        bundle.putParcelableArrayList(null, new ArrayList<>(presenceList));

        Message msg = Message.obtain(null, 5);
        msg.replyTo = messenger;
        msg.setData(bundle);
        return msg;
    }

    /**
     * Send list of available Presence to the given messenger
     *
     * @param presenceList to bundle up into the message for send
     * @param messenger to send the message to
     * @throws RemoteException
     */
    @SuppressWarnings("WeakerAccess")
    public void sendPresenceList(Collection<Presence> presenceList, Messenger messenger) throws RemoteException {
        // Nothing is sent for a null or empty list or a null messenger. A NullPointerException
        // from send is logged and swallowed, while a RemoteException reaches the caller.
        if (presenceList != null && presenceList.size() > 0) {
            Message msg = obtainPresenceListMessage(presenceList);
            if (msg != null && messenger != null) {
                try {
                    messenger.send(msg);
                } catch (NullPointerException e) {
                    // Log and continue if sending throws a NullPointerException
                    Timber.w(new Exception(e));
                }
            }
        }
    }

    /**
     * Notifies the device that the characteristic changed through the gatt server
     */
    public boolean notifyCharacteristicChanged(BluetoothDevice device, BluetoothGattCharacteristic characteristic,
            boolean confirm) {
        // Reads the server field once, so a closeServer that nulls it during the call cannot cause
        // a null dereference between check and use. Returns false when there is no server or the
        // stack refused the notification.
        BluetoothGattServer server = this.server;
        if (server != null) {
            boolean notified = server.notifyCharacteristicChanged(device, characteristic, confirm);
            String name = device.getName();
            if (!notified) {
                Timber.e(new Exception(String.format(Locale.US,
                        "[%s | %s] [%s] Gatt server did not notified char changed %s", device.getAddress(), name,
                        getAdvertiserString(), AssignedNumbers.Characteristic.fromUuid(characteristic.getUuid()))));
            }
            return notified;
        }
        Timber.e(new NullPointerException(String.format(Locale.US, "[%s - %s] Gatt server null when notifying",
                device.getAddress(), device.getName())));
        return false;
    }

    /**
     * Sends a response to a gatt request through the gatt server
     */
    public void sendResponse(BluetoothDevice device, int requestId, int status, int offset, byte[] value) {
        // Also reads server once. An exception from the stack is treated as a response that was
        // not sent and is only logged, with the value in hex.
        BluetoothGattServer server = this.server;
        if (server != null) {
            boolean sent = false;
            try {
                sent = server.sendResponse(device, requestId, status, offset, value);
            } catch (Exception e) {
                // Treated as a response that was not sent
            }
            String name = device.getName();
            if (!sent) {
                Timber.e(new Exception(String.format(Locale.US,
                        "[%s | %s] [%s] Gatt server did not sent response '%s': requestId=%d, status=%d",
                        device.getAddress(), name, getAdvertiserString(),
                        value != null ? new String(Hex.encodeHex(value)) : "null", requestId, status)));
            }
        } else {
            Timber.e(new NullPointerException(String.format(Locale.US,
                    "[%s - %s] Gatt server null when sending response", device.getAddress(), device.getName())));
        }
    }

    /**
     * Log regular updates on the state of the advertiser
     */
    private void logAdvertiserSummary() {
        // Logs only while a self presence is cached. Times are whole minutes, truncated toward
        // zero: an expiry 90,000 ms ahead shows as "in 1 min", one 90,000 ms past as "in -1 min",
        // and a missing date as Never. Counts print as success/failed/total.
        Presence currentPresence = ProxySDK.getComponent().presenceManager().getImmediateSelf();

        if (currentPresence != null) {
            String macAddress = lastMacAddress != null ? lastMacAddress : "Unknown";

            Timber.i("******************** Advertiser Summary: ********************");

            String advertiserTTE = (lastExpiresAt != null) ? String.format(
                Locale.US, "in %d min", TimeUnit.MILLISECONDS.toMinutes(lastExpiresAt.getTime() - System.currentTimeMillis()))
                : "Never";
            Timber.i(" - legacy roamingId: [%s], expires: [%s]", lastRoamingId, advertiserTTE);

            advertiserTTE = (lastLocalExpiresAt != null) ? String.format(
                            Locale.US, "in %d min", TimeUnit.MILLISECONDS.toMinutes(lastLocalExpiresAt.getTime() - System.currentTimeMillis()))
                            : "Never";
            Timber.i(" - local roamingId: [%s], expires: [%s]", lastLocalRoamingId, advertiserTTE);

            String startedAgoMinutesAgo = (lastStartedAt != null) ? String.format(Locale.US, "%d min ago", TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - lastStartedAt.getTime())) : "Never";
            String failureMinutesAgo = (lastStartFailureAt != null) ? String.format(Locale.US, "%d min ago", TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - lastStartFailureAt.getTime())) : "Never";
            Timber.i(" - start: [%d/%d/%d] success: [%s], failure: [%s]", successStartAttempts, failedStartAttempts, totalStartAttempts, startedAgoMinutesAgo, failureMinutesAgo);

            String presenceTime = (currentPresence.expiresAt != null) ? String.format(Locale.US, "in %d min", TimeUnit.MILLISECONDS.toMinutes(currentPresence.expiresAt.getTime() - System.currentTimeMillis())) : "Never";
            Timber.i(" - presenceId: [%s], presenceExpires: [%s]", currentPresence.id, presenceTime);

            String rotationTime = (lastRotationDetectedAt != null) ? String.format(Locale.US, "%d min ago", TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - lastRotationDetectedAt.getTime())) : "Never";
            Timber.i(" - mac: [%s], rotation: [%s]", macAddress, rotationTime);
            Timber.i("********************** End of Summary: **********************");
        }
    }

    public final BluetoothGattServerCallback serverCallback = new BluetoothGattServerCallback() {
        @Override
        public void onConnectionStateChange(BluetoothDevice device, int status, final int newState) {
            // Connection changes are only logged; session handling happens in the write callback.
            final String mac = device.getAddress();
            final String advertiserString = getAdvertiserString();
            final String name = device.getName();
            if (status == BluetoothGatt.GATT_SUCCESS) {
                switch (newState) {
                    case BluetoothProfile.STATE_CONNECTING:
                        Timber.d("[%s | %s] [%s] onConnectionStateChange -> Connecting", mac, name, advertiserString);
                        break;

                    case BluetoothProfile.STATE_CONNECTED:
                        Timber.d("[%s | %s] [%s] onConnectionStateChange -> Connected", mac, name, advertiserString);
                        break;

                    case BluetoothProfile.STATE_DISCONNECTING:
                        Timber.d("[%s | %s] [%s] onConnectionStateChange -> Disconnecting", mac, name, advertiserString);
                        break;

                    case BluetoothProfile.STATE_DISCONNECTED:
                        Timber.d("[%s | %s] [%s] onConnectionStateChange -> Disconnected", mac, name, advertiserString);
                        break;
                }
            } else {
                Timber.w("[%s | %s] [%s] onConnectionStateChange -> Failed to connect: status=%d", mac, name, advertiserString, status);
            }
        }

        @Override
        public void onServiceAdded(int status, BluetoothGattService service) {
            // Runs after initBluetoothServer adds the service. After a 500 ms pause it requests
            // the self presence, whatever the status, and presenceCallback then calls advertise,
            // which completes the start.
            Timber.d("[%s] onServiceAdded, uuid=%s, status=%s", getAdvertiserString(), service.getUuid(), status);
            SysLog.d("1.1.1.2.2.5");
            PresenceManager presenceManager = ProxySDK.getComponent().presenceManager();
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                Timber.e(new Exception(e));
            }
            presenceManager.getSelf(presenceCallback);
        }

        @Override
        public void onCharacteristicReadRequest(final BluetoothDevice device, final int requestId, final int offset, final BluetoothGattCharacteristic characteristic) {
            // Roaming reads are answered asynchronously once getSelf returns, reusing requestId
            // with offset 0. Health kiosk reads are answered at once with the UTF-8 payload from
            // offset on. Other known characteristics get REQUEST_NOT_SUPPORTED. An unknown UUID is
            // only logged, and no response is sent.
            final PresenceManager presenceManager = ProxySDK.getComponent().presenceManager();
            String address = device.getAddress();
            final String name = device.getName();
            String advertiserString = getAdvertiserString();
            final AssignedNumbers.Characteristic char_ = AssignedNumbers.Characteristic.fromUuid(characteristic.getUuid());
            if (char_ != null) {
                Timber.d("[%s | %s] [%s] onCharacteristicReadRequest -> Read %s req_id=%d", address, name, advertiserString, char_, requestId);
                if (char_.equals(AssignedNumbers.Characteristic.ROAMING)) {
                    Timber.d("[%s | %s] [%s] Check self presence, refresh if expired and network available", address, name, advertiserString);
                    presenceManager.getSelf(new ApiCallback<Presence>() {
                        @Override
                        public void onFailure(Throwable t) {
                            String address = device.getAddress();
                            String advertiserString = getAdvertiserString();
                            Timber.e(new Exception(t), "[%s - (none)] [%s] onCharacteristicReadRequest <- Presence failed: %s", address, advertiserString, t.toString());
                            sendResponse (BluetoothGatt.GATT_FAILURE, null);
                        }

                        @Override
                        public void onSuccess(Presence self) {
                            String address = device.getAddress();
                            String name = device.getName();
                            String advertiserString = getAdvertiserString();
                            Timber.d("[%s | %s] [%s] Self presence resolved", address, name, advertiserString);
                            byte[] value = null;
                            // Starts as REQUEST_NOT_SUPPORTED and is overwritten, because this
                            // callback is only made for the roaming characteristic: success with
                            // the decoded id, or failure with a null value when the id is not hex.
                            int status = BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED;
                            if (char_ == AssignedNumbers.Characteristic.ROAMING) {
                                try {
                                    value = Hex.decodeHex(self.id.toCharArray());
                                    status = BluetoothGatt.GATT_SUCCESS;
                                } catch (IllegalArgumentException e) {
                                    Timber.e(new Exception(e), "[%s | %s] [%s] onCharacteristicReadRequest <- Decoding hex failed: %s", address, name, advertiserString, e.toString());
                                    status = BluetoothGatt.GATT_FAILURE;
                                }
                            }
                            Timber.i(
                                    "[%s | %s] [%s] onCharacteristicReadRequest <- Sending %s with presence id=%s, expires in %d ms (%s)",
                                    address, self.name(),
                                    advertiserString,
                                    char_.toString(),
                                    self.id,
                                    self.expiresIn(),
                                    self.expiresAt
                            );
                            sendResponse(status, value);
                        }

                        private void sendResponse(int status, byte [] value) {
                            String address = device.getAddress();
                            String name = device.getName();
                            String advertiserString = getAdvertiserString();
                            if (value != null) {
                                Timber.d(
                                        "[%s | %s] [%s] onCharacteristicReadRequest <- Res code=%d value='%s' req_id=%d",
                                        address, name, advertiserString, status, new String(Hex.encodeHex(value)), requestId
                                );
                            } else {
                                Timber.e(new Exception(String.format(
                                        Locale.US,
                                        "[%s | %s] [%s] onCharacteristicReadRequest <- Res code=%d value=null req_id=%d",
                                        address, name, advertiserString, status, requestId
                                )));
                            }
                            BleAdvertiserService.this.sendResponse(device, requestId, status,0, value);
                        }
                    });
                } else if (char_.equals(AssignedNumbers.Characteristic.HEALTH_KIOSK)) {
                    Timber.d("[%s | %s] [%s] Health Kiosk characteristic read", address, name, advertiserString);
                    final String payload = ProxySDK.getHealthQrPayload().get();
                    Timber.d("getHealthQrPayload characteristic read payload=" + payload);
                    byte[] value = payload.getBytes(StandardCharsets.UTF_8);
                    // Offsets from 0 to the payload length are accepted. Example: a 30-byte
                    // payload read at offset 22 returns its last 8 bytes; at offset 30 it returns
                    // an empty array; at offset 31 it returns GATT_INVALID_OFFSET with no value.
                    if (offset < 0 || offset > value.length) {
                        Timber.w("[%s | %s] [%s] Health Kiosk characteristic read with invalid offset=%d, length=%d",
                                address, name, advertiserString, offset, value.length);
                        sendResponse(device, requestId, BluetoothGatt.GATT_INVALID_OFFSET, 0, null);
                    } else {
                        value = Arrays.copyOfRange(value, offset, value.length);
                        sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS,0, value);
                    }
                } else {
                    Timber.e(
                            "[%s | %s] [%s] onCharacteristicReadRequest <- characteristic not supported",
                            address, name, advertiserString
                    );
                    sendResponse(device, requestId, BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED, 0, null);
                }
            } else {
                Exception exception = new NullPointerException("Characteristic is null in onCharacteristicReadRequest");
                Timber.e(
                        new Exception(exception),
                        "[%s | %s] [%s] onCharacteristicReadRequest -> Failed req_id=%d: %s",
                        address, name, advertiserString, requestId, exception.toString()
                );
            }
        }

        @Override
        public void onCharacteristicWriteRequest(final BluetoothDevice device, final int requestId, final BluetoothGattCharacteristic characteristic, final boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
            // Only the challenge characteristic is handled. Its value, in hex, also seeds
            // getSession, whose first 32 characters name the presence for a new session.
            String valueString = new String(Hex.encodeHex(value));

            boolean success = false;
            int responseCode = BluetoothGatt.GATT_SUCCESS;

            final PresenceManager presenceManager = ProxySDK.getComponent().presenceManager();
            String address = device.getAddress();
            String name = device.getName();
            String advertiserString = getAdvertiserString();
            final AssignedNumbers.Characteristic char_ = AssignedNumbers.Characteristic.fromUuid(characteristic.getUuid());
            Timber.d(
                    "[%s | %s] [%s] onCharacteristicWriteRequest -> Write %s, req_id=%d",
                    address, name, advertiserString, char_, requestId
            );
            if (characteristic.getUuid().equals(AssignedNumbers.Characteristic.CHALLENGE.uuid)) {

                // A session found at this point is only logged with its state as an error;
                // processing goes on the same way.
                Session session = getSession(device, valueString);
                if (session != null) {
                    String advertiserLabel = getAdvertiserString();
                    Session.State state = session.state.getState();
                    Exception exception;
                    if (state.equals(Session.State.CONNECTING)) {
                        exception = new Exception(String.format(
                                "[%s | %s] [%s] Session in %s while signing challenge",
                                address, name, advertiserLabel, Session.State.CONNECTING
                        ));
                    } else if (state.equals(Session.State.READING_NONCE)) {
                        exception = new Exception(String.format(
                                "[%s | %s] [%s] Session in %s while signing challenge",
                                address, name, advertiserLabel, Session.State.READING_NONCE
                        ));
                    } else if (state.equals(Session.State.WRITING)) {
                        exception = new Exception(String.format(
                                "[%s | %s] [%s] Session in %s while signing challenge",
                                address, name, advertiserLabel, Session.State.WRITING
                        ));
                    } else if (state.equals(Session.State.READING_INFO)) {
                        exception = new Exception(String.format(
                                "[%s | %s] [%s] Session in %s while signing challenge",
                                address, name, advertiserLabel, Session.State.READING_INFO
                        ));
                    } else {
                        exception = new Exception(String.format(
                                "[%s | %s] [%s] Session state while signing challenge: %s",
                                address, name, advertiserLabel, state
                        ));
                    }

                    Timber.e(exception);
                }

                // The message type and the parsed message both come from the raw bytes, and either
                // may be null. A parsed message's phoneMac drives the rotation tracking below.
                BaseChapMessage.ChapMessageType chapMessageType = BaseChapMessage.determineChapType(value);
                BaseChapMessage baseChapMessage = ChapRequestFactory.getChapRequest(chapMessageType, value);

                if (chapMessageType != null) {
                    Timber.d("[%s | %s] [%s] onCharacteristicWriteRequest -> CHAP type: %s", address, name, advertiserString, chapMessageType);
                }

                if (baseChapMessage != null) {
                    String macFromRequest = baseChapMessage.phoneMac;
                    if (macFromRequest != null && !macFromRequest.equals(lastMacAddress)) {
                        Timber.i("******************** Rotation from: %s to: %s ********************", lastMacAddress, macFromRequest);
                        lastMacAddress = macFromRequest;
                        lastRotationDetectedAt = new Date();
                    }
                    Timber.d("[%s | %s] [%s] onCharacteristicWriteRequest -> Message: %s", address, name, advertiserString, baseChapMessage.toString());
                }

                // Version 1 and 2 requests are answered through the characteristic. A presence
                // marked not found gives CHAP_NOT_FOUND. A null challenge response gives
                // CHAP_NOT_READY and tells the session the server has connected. Otherwise the
                // response is set on the characteristic and notified, and the write counts as a
                // success only if both steps succeed.
                if (chapMessageType == BaseChapMessage.ChapMessageType.V1_REQUEST
                        || chapMessageType == BaseChapMessage.ChapMessageType.V2_REQUEST) {

                    String presenceId = null;
                    Presence presence = null;

                    session = getSession(device, valueString);
                    if (session != null) {
                        presence = presenceManager.getImmediate(session.presenceId);
                        presenceId = presence != null ? presence.id : null;
                    }

                    // When a phone is not found on the backend
                    if (presence != null && presence.notFound) {
                        responseCode = CHAP_NOT_FOUND;
                    } else {
                        byte[] chapResponse = presenceManager.getChallengeResponse(
                                baseChapMessage, device.getAddress(), presenceId
                        );
                        if (chapResponse == null) {
                            if (presence != null && !presence.isExpired()) {
                                String infoString = presenceManager.getPresenceInfo(presenceId);
                                Timber.e(new Exception(String.format(
                                "[%s | %s] [%s] challenge response null but presence not expired: %s",
                                address, name, advertiserString, infoString)));
                            }
                            if (session != null) {
                                session.onServerConnect();
                            }
                        }

                        if (chapResponse == null) {
                            responseCode = CHAP_NOT_READY;
                        } else if (characteristic.setValue(chapResponse) && notifyCharacteristicChanged(device, characteristic, false)) {
                            success = true;
                            responseCode = BluetoothGatt.GATT_SUCCESS;
                        } else {
                            responseCode = BluetoothGatt.GATT_FAILURE;
                        }
                    }

                } else {
                    // Other CHAP messages are not handled while a session is open
                    if (presenceManager.getSession(device.getAddress()) == null) {
                        characteristic.setValue(new byte[0]);
                        notifyCharacteristicChanged(device, characteristic, false);
                    }
                    success = true;
                    responseCode = BluetoothGatt.GATT_SUCCESS;
                }
            } else {
                responseCode = BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED;
            }

            if (success) {
                Timber.d(
                        "[%s | %s] [%s] onCharacteristicWriteRequest %s <- Res code=%d, req_id=%d",
                        address, name, advertiserString, AssignedNumbers.Characteristic.fromUuid(characteristic.getUuid()), responseCode, requestId
                );
            } else {
                String errorMessage = String.format(
                                Locale.US,
                                "[%s | %s] [%s] onCharacteristicWriteRequest %s <- Res code=%d, req_id=%d",
                                address, name, advertiserString, AssignedNumbers.Characteristic.fromUuid(characteristic.getUuid()), responseCode, requestId
                        );
                // The two custom CHAP codes are expected while a presence is pending or unknown,
                // so they are logged as warnings.
                if (responseCode == CHAP_NOT_READY || responseCode == CHAP_NOT_FOUND) {
                    Timber.w(errorMessage);
                } else {
                    Timber.e(new Exception(errorMessage));
                }
            }

            // Every write gets a response with the chosen status, echoing the written value at
            // offset 0.
            sendResponse(device, requestId, responseCode,0, value);
        }

        @Override
        public void onDescriptorWriteRequest(BluetoothDevice device, int requestId, BluetoothGattDescriptor descriptor, boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
            String address = device.getAddress();
            String name = device.getName();
            String advertiserString = getAdvertiserString();
            String valueString = new String(Hex.encodeHex(value));
            Timber.d(
                    "[%s | %s] [%s] onDescriptorWriteRequest -> Write %s value='%s', req_id=%d",
                    address, name, advertiserString, AssignedNumbers.Descriptor.fromUuid(descriptor.getUuid()), valueString, requestId
            );

            int status;
            // The descriptor keeps the written value, which later reads return, and the response
            // echoes it.
            if (descriptor.setValue(value)) {
                status = BluetoothGatt.GATT_SUCCESS;
                Timber.d(
                        "[%s | %s] [%s] onDescriptorWriteRequest <- Res code=%d, req_id=%d",
                        address, name, advertiserString, status, requestId
                );
            } else {
                status = BluetoothGatt.GATT_FAILURE;
                Timber.e(new Exception(String.format(
                        Locale.US,
                        "[%s | %s] [%s] onDescriptorWriteRequest <- Res code=%d, req_id=%d",
                        address, name, advertiserString, status, requestId
                )));
            }

            sendResponse(device, requestId, status, 0, value);
        }

        @Override
        public void onDescriptorReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattDescriptor descriptor) {
            String address = device.getAddress();
            String name = device.getName();
            String advertiserString = getAdvertiserString();
            Timber.d(
                    "[%s | %s] [%s] onDescriptorReadRequest -> Read %s, req_id=%d",
                    address, name, advertiserString, AssignedNumbers.Descriptor.fromUuid(descriptor.getUuid()), requestId
            );
            // Replies with the whole stored descriptor value at offset 0, whatever offset was
            // requested.
            sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0, descriptor.getValue());
        }

        @Override
        public void onNotificationSent(BluetoothDevice device, int status) {
            // The remaining callbacks only log their arguments and send nothing back.
            String address = device.getAddress();
            String name = device.getName();
            String advertiserString = getAdvertiserString();
            Timber.d("[%s | %s] [%s] onNotificationSent, status=%d", address, name, advertiserString, status);
        }

        @Override
        public void onMtuChanged(BluetoothDevice device, int mtu) {
            String address = device.getAddress();
            String name = device.getName();
            String advertiserString = getAdvertiserString();
            Timber.d("[%s | %s] [%s] onMtuChanged, mtu=%d", address, name, advertiserString, mtu);
        }

        @Override
        public void onExecuteWrite(BluetoothDevice device, int requestId, boolean execute) {
            String address = device.getAddress();
            String name = device.getName();
            String advertiserString = getAdvertiserString();
            Timber.d("[%s | %s] [%s] onExecuteWrite, requestId=%d, execute=%s", address, name, advertiserString, requestId, execute);
        }

        @Override
        public void onPhyUpdate(BluetoothDevice device, int txPhy, int rxPhy, int status) {
            String address = device.getAddress();
            String name = device.getName();
            String advertiserString = getAdvertiserString();
            Timber.d("[%s | %s] [%s] onPhyUpdate, txPhy=%d, rxPhy=%d, status=%d", address, name, advertiserString, txPhy, rxPhy, status);
        }

        @Override
        public void onPhyRead(BluetoothDevice device, int txPhy, int rxPhy, int status) {
            String address = device.getAddress();
            String name = device.getName();
            String advertiserString = getAdvertiserString();
            Timber.d("[%s | %s] [%s] onPhyRead, txPhy=%d, rxPhy=%d, status=%d", address, name, advertiserString, txPhy, rxPhy, status);
        }
    };

    /**
     * Returns an instance of `Session`.
     *
     * @param device associated with current device
     * @param presenceId hex value whose first 32 characters hold the presence id
     * @return the existing or a new `Session`, otherwise null
     */
    private Session getSession(final BluetoothDevice device, String presenceId) {
        // An existing session for the device address wins. Otherwise a hex value of at least 32
        // characters creates a new session keyed by its first 32 characters: a 40-character value
        // keeps characters 0 to 31, while a 20-character value logs an error and returns null. A
        // null value returns null without logging.
        Session session;

        PresenceManager presenceManager = ProxySDK.getComponent().presenceManager();

        String advertiserString = getAdvertiserString();
        String address = device.getAddress();
        String name = device.getName();
        session = presenceManager.getSession(device.getAddress());
        if (session == null && presenceId != null) {
            if (presenceId.length() < 32) {
                BleException cause = new BleException(String.format("No fixedId in challenge for %s: %s", device, presenceId));
                Timber.e(
                        cause,
                        "[%s | %s] [%s] onCharacteristicWriteRequest <- Encoding value failed: %s",
                        address, name, advertiserString, cause.toString()
                );
            } else {
                presenceId = presenceId.substring(0, 32);
                Timber.i("[%s] New session for %s, presenceId=%s", advertiserString, device, presenceId);
                session = new Session(
                        ProxySDK.getComponent().rxBleClient().getBleDevice(device.getAddress()),
                        presenceManager,
                        ProxySDK.getComponent().connectivityManager(),
                        ProxySDK.getComponent().answersUtil(),
                        ProxySDK.getComponent().rxBleClient(),
                        ProxySDK.getComponent().expirableManager(),
                        presenceId,
                        ProxySDK.getComponent().signalEnabledSetting()
                );
            }

        }
        return session;
    }

}
