/*
 * Runs Bluetooth LE scanning for the SDK, turns matching advertisements into presence sessions and
 * radar-driven commands, and relays requests and results between client Messengers and the
 * PresenceManager. startScan subscribes to the RxBleClient with three scan filters and delivers
 * each result on the main thread to onScanResultReceived. That method passes fixed-service
 * advertisements to onScanResultFixedService, which creates or feeds a Session, and passes every
 * result to checkForRadarResult, which throttles per partial device id before enqueuing grants or
 * read commands. Scan failures and client-state changes set lastError and broadcast status.
 * handleMessage maps incoming message codes onto PresenceManager calls, and the PresenceListener
 * callbacks build reply Messages that go to all clients through sendToAll.
 */
package co.rallaro.sdk.services;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.ParcelUuid;
import android.os.PowerManager;
import android.os.RemoteException;
import android.util.ArrayMap;

import androidx.annotation.NonNull;

import co.rallaro.radar.data.RadarResult;
import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.api.Capability;
import co.rallaro.sdk.api.Grant;
import co.rallaro.sdk.api.HealthStatus;
import co.rallaro.sdk.api.Presence;
import co.rallaro.sdk.api.PresenceListener;
import co.rallaro.sdk.api.PresenceManager;
import co.rallaro.sdk.util.Hex;
import co.rallaro.sdk.util.SharedPreferencesUtil;
import co.rallaro.sdk.util.SysLog;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.exceptions.BleException;
import com.polidea.rxandroidble2.exceptions.BleScanException;
import com.polidea.rxandroidble2.scan.ScanFilter;
import com.polidea.rxandroidble2.scan.ScanResult;
import com.polidea.rxandroidble2.scan.ScanSettings;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class BleScannerService extends BaseService implements PresenceListener {
    /**
     * Passed to startScan and restartScan but only logged there; the ScanSettings that startScan
     * builds are the same for either mode.
     */
    public static final int SCAN_MODE_BACKGROUND = 1;
    public static final int SCAN_MODE_FOREGROUND = 2;
    /**
     * Milliseconds between session-store log dumps, used both for the first post in onCreate and
     * for every reschedule.
     */
    private static final int PRINT_SESSIONS_SUMMARY_DELAY = 10_000;
    /**
     * Minimum gap per partial device id between handled radar results: a result handled at t=1000
     * makes one at 5999 skip (4999 < 5000) and one at 6000 pass.
     */
    private static final long RADAR_SIGNAL_BUFFER = 5000; // milliseconds
    /**
     * Last time handleRadarResult ran for each partial device id, read by
     * radarDeviceSignalBufferExceeded; this class only adds or overwrites entries.
     */
    private Map<String, Long> radarHandlerMap = new ArrayMap<String, Long>();

    /**
     * Records when onRadarNoTokenSignal last found a session for a partial device id.
     */
    private Map<String, Long> noTokenSignalMap = new ArrayMap<>();

    private Map<String, String> macAddressMap = new ArrayMap<>();
    /**
     * Last status flag logged with SysLog.chain for each presence id, stored as a string so a
     * chain entry is logged only when the flag changes; emptied by clearChainId whenever stopScan
     * disposes a live scan.
     */
    private Map<String, String> chainIdMap = new ArrayMap<>();

    /**
     * Single byte compared with the first byte of FIXED service data in onScanResultReceived and
     * used as the service-data value of the fixed scan filter in startScan.
     */
    private byte[] serviceFixedData = {0x00};
    /**
     * One-byte mask with every bit set, so both service-data filters in startScan require an exact
     * match on that first byte.
     */
    private byte[] serviceDataMask = {(byte) 0xFF};
    /**
     * Service-data value of the third scan filter, which admits FIXED-service advertisements that
     * the fixed filter rejects.
     */
    private byte[] serviceRadarData = {0x01};

    /**
     * Main-looper handler created in onCreate and set to null in onDestroy; printSessionsSummary
     * checks it so a run after destroy does not reschedule.
     */
    private Handler handler;

    /**
     * A non-null, undisposed value means a scan is live: onScanResultReceived drops results
     * otherwise, and isEnabled also requires lastError to be zero.
     */
    public Disposable scanSubscription;
    /**
     * Holds at most one diagnostic event stream; a new subscribe request disposes the previous
     * one, and a cancel request or a dead client disposes it.
     */
    private Disposable diagEventDisposable;
    /**
     * State-change observer created by observeRxBleClient only when none is live, and disposed in
     * onDestroy.
     */
    public Disposable rxBleClientSubscription;
    /**
     * Current BLE OTA update stream; a new update request disposes the previous one before
     * subscribing.
     */
    private Disposable bleOtaDisposable;

    /**
     * Self-rescheduling loop: each run logs, then posts itself again PRINT_SESSIONS_SUMMARY_DELAY
     * later, until onDestroy removes the pending callback and clears handler.
     */
    private Runnable printSessionsSummary = new Runnable() {
        @Override
        public void run() {
            // Log the current session store, then reschedule
            ProxySDK.getComponent().presenceManager().logSessionStore();
            if (BleScannerService.this != null && handler != null) {
                handler.postDelayed(this, PRINT_SESSIONS_SUMMARY_DELAY);
            }
        }
    };

    /**
     * Receives each scan result on the main thread because startScan observes on
     * AndroidSchedulers.mainThread(), so scan handling runs on the same thread as the client-state
     * callbacks.
     */
    private final Consumer<ScanResult> onScanResult = new Consumer<ScanResult>() {
        @Override
        public void accept(ScanResult result) throws Exception {
            onScanResultReceived(result);
        }
    };

    /**
     * Receives the scan stream's terminal error; handleScanFailure turns it into a lastError code
     * and a status broadcast.
     */
    private Consumer<Throwable> onScanFailed = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            handleScanFailure(throwable);
        }
    };

    /**
     * Uses message code 34, the same code handleMessage accepts as a diagnostic subscribe request;
     * replyTo is set to the service's own messenger so the client can send back to it.
     */
    private Message buildDiagMessage(String message, Messenger replyTo) {
        Message msg = Message.obtain(null, 34);
        Bundle data = new Bundle();
        data.putString("co.rallaro.sdk.services.diag.message", message);
        msg.setData(data);
        msg.replyTo = replyTo;
        return msg;
    }

    /**
     * Uses message code 24 for both progress and error updates of a BLE OTA run.
     */
    private Message buildOtaProgressMessage(BleOtaUpdateProgress progress, Messenger replyTo) {
        Message msg = Message.obtain(null, 24);
        Bundle data = new Bundle();
        data.putParcelable("co.rallaro.sdk.services.ota.progress", progress);
        msg.setData(data);
        msg.replyTo = replyTo;
        return msg;
    }

    /**
     * Sends the diagnostic text to the messenger that asked for the subscription, naming this
     * service's messenger as the reply target.
     */
    void onDiagEvent(final Messenger replyTo, final String message) throws Exception {
        notifyReaderDiagEvent(message, replyTo, messenger);
    }

    /**
     * An error goes out as an ordinary code-34 diagnostic message carrying only the throwable's
     * message text, so the client cannot tell it from an event by message code.
     */
    void onDiagError(final Messenger replyTo, final Throwable throwable) throws Exception {
        notifyReaderDiagEvent(throwable.getMessage(), replyTo, messenger);
    }

    /**
     * Relays one progress step to the messenger that asked for the OTA update.
     */
    void onOtaProgress(final Messenger replyTo, final BleOtaUpdateProgress progress) throws Exception {
        notifyBleOtaProgress(progress, replyTo, messenger);
    }

    /**
     * Wraps the failure in an ERROR progress value, sent with the same code 24 as normal progress.
     */
    void onOtaError(final Messenger replyTo, final Throwable throwable) throws Exception {
        notifyBleOtaError(throwable, replyTo, messenger);
    }

    private void onBleClientState(final RxBleClient.State state) throws Exception {
        manageBleClientState(state);
    }

    /**
     * Logs only; under RxJava rules the state stream ends after an error, so no further state
     * changes arrive until observeRxBleClient subscribes again.
     */
    static void onBleClientObserveError(final Throwable throwable) throws Exception {
        Timber.e(new Exception(throwable), "BleScannerService Exception while observing RxBleClient state: %s", throwable.toString());
    }

    /**
     * Handles scan errors
     */
    void handleScanFailure(final Throwable throwable) throws Exception {
        // Map scanning errors to status codes, stop scanning and report the status.
        if (throwable instanceof BleScanException) {
            BleScanException exception = (BleScanException) throwable;
            // Each listed reason logs its own code, stops the scan with sessions closed, stores
            // the code in lastError and broadcasts status; for example BLUETOOTH_DISABLED leads to
            // lastError 17 and LOCATION_PERMISSION_MISSING to 23, the same values
            // validateRxBleClient sets for the matching client states.
            switch (exception.getReason()) {
                case BleScanException.SCAN_FAILED_ALREADY_STARTED:
                    Timber.e(new Exception(throwable), "Scan failed: errorCode=%d, reason=%d, %s", 32, exception.getReason(), throwable.toString());
                    stopScan(true);
                    lastError = 32;
                    sendStatus();
                    break;
                case BleScanException.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED:
                    Timber.e(new Exception(throwable), "Scan failed: errorCode=%d, reason=%d, %s", 33, exception.getReason(), throwable.toString());
                    stopScan(true);
                    lastError = 33;
                    sendStatus();
                    break;
                case BleScanException.SCAN_FAILED_INTERNAL_ERROR:
                    Timber.e(new Exception(throwable), "Scan failed: errorCode=%d, reason=%d, %s", 34, exception.getReason(), throwable.toString());
                    stopScan(true);
                    lastError = 34;
                    sendStatus();
                    break;
                case BleScanException.SCAN_FAILED_FEATURE_UNSUPPORTED:
                    Timber.e(new Exception(throwable), "Scan failed: errorCode=%d, reason=%d, %s", 35, exception.getReason(), throwable.toString());
                    stopScan(true);
                    lastError = 35;
                    sendStatus();
                    break;
                case BleScanException.SCAN_FAILED_OUT_OF_HARDWARE_RESOURCES:
                    Timber.e(new Exception(throwable), "Scan failed: errorCode=%d, reason=%d, %s", 36, exception.getReason(), throwable.toString());
                    stopScan(true);
                    lastError = 36;
                    sendStatus();
                    break;
                case BleScanException.UNDOCUMENTED_SCAN_THROTTLE:
                    Timber.e(new Exception(throwable), "Scan failed: errorCode=%d, reason=%d, %s", 37, exception.getReason(), throwable.toString());
                    stopScan(true);
                    lastError = 37;
                    sendStatus();
                    break;
                case BleScanException.UNKNOWN_ERROR_CODE:
                    Timber.e(new Exception(throwable), "Scan failed: errorCode=%d, reason=%d, %s", 38, exception.getReason(), throwable.toString());
                    stopScan(true);
                    lastError = 38;
                    sendStatus();
                    break;
                case BleScanException.BLUETOOTH_CANNOT_START:
                    Timber.e(new Exception(throwable), "Scan failed: errorCode=%d, reason=%d, %s", 25, exception.getReason(), throwable.toString());
                    stopScan(true);
                    lastError = 25;
                    sendStatus();
                    break;
                case BleScanException.BLUETOOTH_DISABLED:
                    Timber.w(throwable, "Scan failed: errorCode=%d, %s", 17, throwable.toString());
                    stopScan(true);
                    lastError = 17;
                    sendStatus();
                    break;
                case BleScanException.LOCATION_PERMISSION_MISSING:
                    Timber.w(throwable, "Scan failed: errorCode=%d, %s", 23, throwable.toString());
                    stopScan(true);
                    lastError = 23;
                    sendStatus();
                    break;
                case BleScanException.LOCATION_SERVICES_DISABLED:
                    Timber.w(throwable, "Scan failed: errorCode=%d, %s", 24, throwable.toString());
                    stopScan(true);
                    lastError = 24;
                    sendStatus();
                    break;
                case BleScanException.BLUETOOTH_NOT_AVAILABLE:
                    Timber.w(throwable, "Scan failed: errorCode=%d, %s", 18, throwable.toString());
                    stopScan(true);
                    lastError = 18;
                    sendStatus();
                    break;
                // Any BleScanException reason not listed above is reported as lastError 22.
                default:
                    stopScan(true);
                    lastError = 22;
                    sendStatus();
                    break;
            }
        } else {
            // A failure that is not a BleScanException is also reported as lastError 22.
            stopScan(true);
            lastError = 22;
            sendStatus();
        }
    }

    /**
     * Parses scan results for different services
     */
    private void onScanResultReceived(final ScanResult result) throws Exception {
        // Results already queued on the main thread can arrive after stopScan has disposed or
        // cleared the subscription; they are dropped here so no session is created for a stopped
        // scanner.
        if (scanSubscription == null || scanSubscription.isDisposed()) {
            Timber.w("Scanner is stopped/stopping, do not process this scan result");
            return;
        }

        // Payload could be type 0 or type 1. At this point we're not going to filter which type
        // and instead scan the service data for byte identification.
        List<ParcelUuid> serviceUuids = result.getScanRecord().getServiceUuids();
        // A null or empty UUID list skips fixed-service handling, but the radar check below still
        // runs.
        if (serviceUuids != null && serviceUuids.size() > 0) {
            for (ParcelUuid sUuid : serviceUuids) {
                if (sUuid != null) {
                    // The try sits inside the loop, so an exception for one UUID neither stops the
                    // other UUIDs nor the radar check.
                    try {
                        // Legacy fixed service uuid
                        if (sUuid.equals(new ParcelUuid(AssignedNumbers.Service.LEGACY_FIXED.uuid))) {
                            onScanResultFixedService(result);
                        } else if (sUuid.equals(new ParcelUuid(AssignedNumbers.Service.FIXED.uuid))) {
                            // For the FIXED UUID only advertisements whose service data begins
                            // with serviceFixedData reach session handling; other FIXED
                            // advertisements are left to checkForRadarResult.
                            byte[] serviceData = result.getScanRecord().getServiceData(new ParcelUuid(AssignedNumbers.Service.FIXED.uuid));
                            if (serviceData != null) {
                                byte[] confirmType = Arrays.copyOfRange(serviceData, 0,1);
                                if (Arrays.equals(confirmType, serviceFixedData)) {
                                    onScanResultFixedService(result);
                                }
                            }
                        }
                    } catch (Exception e) {
                        Timber.e(e, "onScanResult exception");
                    }
                }
            }
        }

        // Radar results are advertised under the fixed service uuid as well.
        checkForRadarResult(result);
    }

    /**
     * Manages the {@link com.polidea.rxandroidble2.RxBleClient} state
     */
    private void manageBleClientState(final RxBleClient.State state) {
        // Only READY triggers any action; every state, READY included, still refreshes the service
        // notification.
        Timber.i("BleScannerService RxBleClient state changed to %s", state);

        switch(state) {
            case READY: {
                // Re-enable scanning when the client is ready again but no scan is running.
                if (scanSubscription == null || scanSubscription.isDisposed()) {
                    Timber.w("rxBleClient state is READY but subscription is disposed, re-enabling!");
                    // Only reached when no scan is live; enable() still re-checks the signal
                    // setting and the READY state before it starts a scan.
                    enable();
                }
            }
            break;
        }

        // Update the service notification
        updateServiceNotification(state);
    }

    /**
     * Errors reuse the OTA progress message so the client reads both from one code; a failed send
     * is only logged.
     */
    private void notifyBleOtaError(final Throwable throwable, final Messenger replyTo, final Messenger messenger) {
        try {
            final Message errorMessage = buildOtaProgressMessage(
                    BleOtaUpdateProgress.ERROR(throwable.getMessage()), messenger);
            replyTo.send(errorMessage);
        } catch (RemoteException error) {
            Timber.e(error);
        }
    }

    private void notifyBleOtaProgress(final BleOtaUpdateProgress progress, final Messenger replyTo, final Messenger messenger) {
        try {
            final Message progressMessage = buildOtaProgressMessage(progress, messenger);
            replyTo.send(progressMessage);
        } catch (RemoteException error) {
            Timber.e(error);
        }
    }

    /**
     * DeadObjectException is the RemoteException subclass for a client whose process has gone, so
     * it is caught first and the diagnostic stream is disposed to stop producing events nobody can
     * receive.
     */
    private void notifyReaderDiagEvent(final String message, final Messenger replyTo, final Messenger messenger) {
        try {
            final Message diagMessage = buildDiagMessage(message, messenger);
            replyTo.send(diagMessage);
        } catch (DeadObjectException error) {
            diagEventDisposable.dispose();
        } catch (RemoteException error) {
            Timber.e(error);
        }
    }

    /**
     * Idempotent: subscribes only while the component has a client and no observer is live; states
     * are delivered on the main thread, so manageBleClientState runs alongside scan handling.
     */
    private void observeRxBleClient() {
        if (ProxySDK.getComponent().rxBleClient() != null) {
            if (rxBleClientSubscription == null || rxBleClientSubscription.isDisposed()) {
                Timber.i("BleScannerService set up RxBleClient observable");
                rxBleClientSubscription = ProxySDK.getComponent().rxBleClient().observeStateChanges()
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new Consumer<RxBleClient.State>() {
                                    @Override
                                    public void accept(RxBleClient.State state) throws Exception {
                                        onBleClientState(state);
                                    }
                                },
                                new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        onBleClientObserveError(throwable);
                                    }
                                });
            }
        }
    }

    /**
     * Proceeds through roaming-id match, presence found by partial id, then freshest session for
     * the presence's target; any failed step logs and returns without changing state.
     */
    private void onRadarNoTokenSignal(RadarResult radarResult, RadarResult.RadarSignallingFlag signal) {
        String localRoamingId = SharedPreferencesUtil.getLocalRoamingId(this);

        if (radarResult.matchRoamingId(localRoamingId)) {
            String partialDeviceId = radarResult.getPartialDeviceId();
            PresenceManager presenceManager = ProxySDK.getComponent().presenceManager();
            Presence presence = presenceManager.findPresenceByPartialId(partialDeviceId);

            if (presence != null && presence.target != null) {
                String targetId = presence.target.id;
                Session session = presenceManager.getFreshestSession(targetId);

                if (session != null && partialDeviceId != null) {
                    // Recorded only once a session exists for the device.
                    noTokenSignalMap.put(partialDeviceId, System.currentTimeMillis());

                    // reset lastSuccessfulAutoCommand
                    presence.lastSuccessfulAutoCommand = null;

                    Grant unlockAutoGrant = presence.getUnlockAutoGrant();

                    if (unlockAutoGrant != null) {
                        Capability unlockAutoCapability = unlockAutoGrant.getUnlockAutoCapability();

                        // enqueue grant and update presence
                        if (shouldEnqueueUnlockAutoGrant() && session.enqueueGrantCapability(unlockAutoGrant, unlockAutoCapability)) {
                            presenceManager.registerPresence(presence, session);
                        }
                    } else {
                        Timber.e("onRadarNoTokenSignal exit unlockAutoGrant=" + unlockAutoGrant + " partialDeviceId=" + radarResult.getPartialDeviceId());
                    }
                } else {
                    Timber.e("onRadarNoTokenSignal exit session=" + session + " partialDeviceId=" + partialDeviceId);
                }
            } else {
                Timber.e("onRadarNoTokenSignal exit presence=" + presence + " partialDeviceId=" + radarResult.getPartialDeviceId());
            }
        } else {
            Timber.w("onRadarNoTokenSignal roaming ID does not partially match roamingId=" + localRoamingId + " partialRoamingId=" + radarResult.getPartialRoamingId() + " partialDeviceId=" + radarResult.getPartialDeviceId());
        }
    }

    /**
     * The session is checked only for existence; the read-health command is enqueued on the
     * presence manager by target id.
     */
    private void onRadarRequireHealthRead(RadarResult radarResult, RadarResult.RadarSignallingFlag signal) {
        Timber.i("Radar is requiring health read in %s ", signal.name());
        String partialDeviceId = radarResult.getPartialDeviceId();
        PresenceManager presenceManager = ProxySDK.getComponent().presenceManager();
        Presence presence = presenceManager.findPresenceByPartialId(partialDeviceId);

        if (presence != null && presence.target != null) {
            String targetId = presence.target.id;
            Session session = presenceManager.getFreshestSession(targetId);
            if (session != null) {
                presenceManager.enqueueUserCommand(targetId, "read-health");
            } else {
                Timber.w("Tried to enqueue health read but session was null COMMAND_READ_HEALTH");
            }
        } else {
            Timber.w("Tried to enqueue health read but presence was null");
        }
    }

    /**
     * Shared by RECEIPT_AVAILABLE and RECEIPT_EXHAUSTED; like the health path, it enqueues
     * read-receipt by target id once a session exists.
     */
    private void onRadarRequireReceiptRead(RadarResult radarResult, RadarResult.RadarSignallingFlag signal) {
        Timber.i("Radar is requiring receipt read in %s ", signal.name());
        String partialDeviceId = radarResult.getPartialDeviceId();
        PresenceManager presenceManager = ProxySDK.getComponent().presenceManager();
        Presence presence = presenceManager.findPresenceByPartialId(partialDeviceId);

        if (presence != null && presence.target != null) {
            String targetId = presence.target.id;
            Session session = presenceManager.getFreshestSession(targetId);
            if (session != null) {
                presenceManager.enqueueUserCommand(targetId, "read-receipt");
            } else {
                Timber.w("Tried to enqueue health read but session was null COMMAND_READ_RECEIPT");
            }
        } else {
            Timber.w("Tried to enqueue health read but presence was null");
        }
    }

    /**
     * Handle a scan result examining the advertising packet to see if there's a Proxy presence Id
     * present; results without one are not processed.
     * @param result ScanResult returned from {@link com.polidea.rxandroidble2.RxBleClient}
     */
    private void onScanResultFixedService(ScanResult result) {
        // The presence id is the hex text of the manufacturer data under
        // AssignedNumbers.COMPANY_ID; advertisements without that data are logged and ignored.
        String presenceId = null;

        final byte[] data = result.getScanRecord().getManufacturerSpecificData(AssignedNumbers.COMPANY_ID);
        if (data != null) {
            presenceId = new String(Hex.encodeHex(data));
        } else {
            // Name and address serve only the log line; they read UNKNOWN when the device or its
            // values are null.
            String name = "";
            String macAddress = "";

            if (result.getBleDevice() != null) {
                macAddress = "UNKNOWN";
                if (result.getBleDevice().getMacAddress() != null) macAddress = result.getBleDevice().getMacAddress();
                name = "UNKNOWN";
                if (result.getBleDevice().getName() != null) name = result.getBleDevice().getName();
            }

            Timber.w("Not a Proxy device, do not process this scan result name=%s address=%s", name, macAddress);
            return;
        }

        RxBleDevice bleDevice = result.getBleDevice();
        PresenceManager presenceManager = ProxySDK.getComponent().presenceManager();
        // Sessions are looked up by MAC address, while cached presence data is keyed by the
        // presence id.
        Session session = presenceManager.getSession(bleDevice.getMacAddress());

        // clear cached presence data if the device's mac address has changed
        Presence immediatePresence = presenceManager.getImmediate(presenceId);
        // Cache clearing happens only when a MAC address was previously recorded and differs from
        // the current one; a first sighting with no recorded address keeps the cache.
        if (immediatePresence != null && immediatePresence.lastKnownMacAddress != null && !immediatePresence.lastKnownMacAddress.equals(bleDevice.getMacAddress())) {
            Timber.w("Device mac address has rotated, most likely due to reboot, clearing presence cache");

            // clear all instance related presence data
            presenceManager.clearPresenceCache(presenceId, immediatePresence.target.id);
        }

        // The flag combines session, cached presence and scan result; it is used only for the
        // chain logging below.
        int statusFlag = SysLog.getStatusFlag(session, immediatePresence, result);

        // Logs when the presence id is unseen or its stored flag differs; a zero flag is never
        // stored, so it is evaluated again on the next scan. Example: flags 3, 3, 5 log a chain
        // entry at the first 3 and at the 5 only.
        if (!chainIdMap.containsKey(presenceId) || (chainIdMap.get(presenceId) != null && !chainIdMap.get(presenceId).equals(String.valueOf(statusFlag)))) {
            if (statusFlag != 0) {
                chainIdMap.put(presenceId, String.valueOf(statusFlag));
                SysLog.chain(statusFlag, presenceId);
            }
        }

        // Without a session, an id shorter than 32 characters is logged as an error and the result
        // dropped; a longer id creates a Session from SDK components and hands it this first
        // result.
        if (session == null) {
            if (presenceId.length() < 32) {
                BleException exception = new BleException(String.format("No presenceId in scan result for %s: %s", bleDevice, presenceId));
                Timber.e(new Exception(exception));
            } else {
                Timber.i("New session for %s, presenceId=%s", bleDevice, presenceId);
                SysLog.d("1", presenceId);
                session = new Session(
                        bleDevice,
                        presenceManager,
                        ProxySDK.getComponent().connectivityManager(),
                        ProxySDK.getComponent().answersUtil(),
                        ProxySDK.getComponent().rxBleClient(),
                        ProxySDK.getComponent().expirableManager(),
                        presenceId,
                        ProxySDK.getComponent().signalEnabledSetting());
                session.onScanResult(result);
            }
        } else {
            // An existing session receives every later advertisement from the same MAC address.
            session.onScanResult(result);
        }
    }

    /**
     * Checks the scan result for a Radar result and handles it when needed.
     * @param result ScanResult
     */
    private void checkForRadarResult(ScanResult result) {
        // Every scan result is parsed, so a result may not be radar at all; isValidRadarResult
        // filters those out.
        RadarResult radarResult = ProxySDK.getDaggerSdkComponent().getRadar().getRadarResultFromScan(result);

        if (shouldHandleRadarResult(radarResult, result)) {
            handleRadarResult(radarResult);
        }
    }

    /**
     * Proxy SDK will handle a certain filter of signals.
     * @param radarResult RadarResult
     * @param result ScanResult
     * @return boolean
     */
    private boolean shouldHandleRadarResult(RadarResult radarResult, ScanResult result) {
        // Order matters: the && short-circuit lets isValidRadarResult reject null results before
        // getPartialDeviceId is called, and the throttle is checked only for valid results in
        // range.
        return isRadarDeviceInRange(result)
                && isValidRadarResult(radarResult)
                && radarDeviceSignalBufferExceeded(radarResult.getPartialDeviceId());
    }

    /**
     * Check that the Radar device is in our proximity.
     * @param result ScanResult
     * @return boolean indication of whether the RSSI is at least -77
     */
    private boolean isRadarDeviceInRange(ScanResult result) {
        return result.getRssi() >= -77;
    }

    /**
     * Determine whether this {@link RadarResult} is valid
     * @param radarResult RadarResult
     * @return boolean
     */
    private boolean isValidRadarResult(RadarResult radarResult) {
        // Requires a non-null result with at least one flag and a non-empty partial device id.
        if (radarResult != null && radarResult.getFlags() != null && !radarResult.getFlags().isEmpty()
                && radarResult.getPartialDeviceId() != null && !radarResult.getPartialDeviceId().isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Throttles the handling of RadarResults per device
     * @param partialDeviceId String
     * @return boolean
     */
    private boolean radarDeviceSignalBufferExceeded(String partialDeviceId) {
        // A device seen for the first time passes. Example: last handled at 10_000 and now 14_000
        // gives 4000 < 5000, so the result is skipped; a null stored time counts as 0, so it
        // passes.
        if (radarHandlerMap.containsKey(partialDeviceId)) {
            Long radarLastScan = radarHandlerMap.get(partialDeviceId);
            if (radarLastScan == null) radarLastScan = (long) 0;
            return (System.currentTimeMillis() - radarLastScan) >= RADAR_SIGNAL_BUFFER;
        } else {
            return true;
        }
    }

    private void handleRadarResult(RadarResult radarResult) {
        // The timestamp is written before any flag is handled, so the device is throttled for
        // RADAR_SIGNAL_BUFFER even when every handler below logs and returns early.
        radarHandlerMap.put(radarResult.getPartialDeviceId(), System.currentTimeMillis());

        // A result can carry several flags, each triggering its own action in this pass, for
        // example both a grant enqueue for NO_TOKEN and a health read.
        for (RadarResult.RadarSignallingFlag signal : radarResult.getFlags()) {
            // specific handling per signal
            switch (signal) {
                case NO_TOKEN:
                    onRadarNoTokenSignal(radarResult, signal);
                    break;
                case RECEIPT_AVAILABLE:
                case RECEIPT_EXHAUSTED:
                    onRadarRequireReceiptRead(radarResult, signal);
                    break;
                case LAST_HEALTH_READ_OVER_30MIN:
                    onRadarRequireHealthRead(radarResult, signal);
                    break;
                // Flags not listed here are ignored.
                default:
                    break;
            }
        }
    }

    /**
     * Power mode refers to 'battery saver' on Android
     */
    private void registerPowerModeReceiver() {
        // Registered in onCreate and unregistered in onDestroy; Android throws if a receiver that
        // was never registered is unregistered, so the two must stay paired.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
        registerReceiver(powerSaverChangeReceiver, intentFilter);
    }

    /**
     * Power mode refers to 'battery saver' on Android
     */
    private void unregisterPowerModeReceiver() {
        unregisterReceiver(powerSaverChangeReceiver);
    }

    /**
     * After a stop, the next result for each presence logs its chain entry again, because
     * chainIdMap no longer holds its flag.
     */
    private void clearChainId() {
        Timber.w("Clearing Chain Ids Map");
        chainIdMap.clear();
    }

    /**
     * Updates the service notification when battery saver mode changes
     */
    public BroadcastReceiver powerSaverChangeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)) {
                PowerManager pm = (PowerManager) getApplicationContext().getSystemService(Context.POWER_SERVICE);
                // The power-save value is only logged; the notification is rebuilt from the
                // client's current BLE state.
                boolean isPowerSaveMode = pm.isPowerSaveMode();

                Timber.d("powerSaverChangeReceiver.onReceive isPowerSaverMode:%s", isPowerSaveMode);

                // Refresh the service notification
                updateServiceNotification(ProxySDK.getComponent().rxBleClient().getState());
            }
        }
    };

    /**
     * Inverts the SDK-wide auto-unlock-disabled flag read from ProxySDK.
     */
    private boolean shouldEnqueueUnlockAutoGrant() {
        return !ProxySDK.getUnlockAutoDisabled();
    }

    /**
     * Does not dispose an existing scanSubscription before assigning a new one; restartScan calls
     * stopScan first and enable returns early when isEnabled is true. If validateRxBleClient
     * fails, it returns with lastError set and sends no status itself.
     */
    @TargetApi(23)
    public void startScan(int scanMode) {
        Timber.i("Scan starting, mode=%d", scanMode);
        ProxySDK.getComponent().scannerGuardManager().schedule(false);

        if (!validateRxBleClient(ProxySDK.getComponent().rxBleClient())) {
            return;
        }

        // Legacy fixed service
        ScanFilter legacy = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(AssignedNumbers.Service.LEGACY_FIXED.uuid)).build();

        // Fixed service with fixed-type service data
        ScanFilter filterFixed = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(AssignedNumbers.Service.FIXED.uuid))
                .setServiceData(new ParcelUuid(AssignedNumbers.Service.FIXED.uuid), serviceFixedData, serviceDataMask)
                .build();

        // Fixed service with radar-type service data
        ScanFilter filterRadar = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(AssignedNumbers.Service.FIXED.uuid))
                .setServiceData(new ParcelUuid(AssignedNumbers.Service.FIXED.uuid), serviceRadarData, serviceDataMask)
                .build();

        // ALL_MATCHES delivers every matching advertisement instead of only the first sighting,
        // which sessions and the radar throttle rely on for repeated results.
        ScanSettings settings = new ScanSettings.Builder()
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .setScanMode(ScanSettings.SCAN_MODE_BALANCED)
                .build();

        // Android scan filters are combined with OR, so a result matching any one of the three is
        // delivered.
        List<ScanFilter> filters = new ArrayList<ScanFilter>();
        filters.add(legacy);
        filters.add(filterFixed);
        filters.add(filterRadar);

        scanSubscription = ProxySDK.getComponent().rxBleClient().scanBleDevices(settings, filters.toArray(new ScanFilter[0]))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onScanResult, onScanFailed);
        SysLog.d("1.2.1.1.2");

        Timber.i("Scan started, mode=%d", scanMode);
    }

    /**
     * Acts only when a live subscription exists; the finally clears the field even if dispose
     * throws, and lastError is left unchanged.
     */
    public void stopScan(boolean closeSessions) {
        Timber.i("Scan stopping");
        if (scanSubscription != null && !scanSubscription.isDisposed()) {
            try {
                scanSubscription.dispose();
            } catch (IllegalStateException | SecurityException ex) {
                Timber.e(new Exception(ex), "Scan failed to stop: %s", ex.toString());
            } finally {
                scanSubscription = null;
            }

            if (closeSessions) {
                Timber.w("Closing all sessions");
                ProxySDK.getComponent().presenceManager().closeAllSessions();
            }

            clearChainId();
        }
    }

    /**
     * Stops without closing sessions, then blocks the calling thread one second before, and when
     * the signal setting is on, one second after starting again; success sends no status.
     */
    public void restartScan(int scanMode) {
        Timber.i("Re-start scan, mode=%d", scanMode);
        stopScan(false);
        try {
            Thread.sleep(1000);
            if (getEnabledState()) {
                startScan(scanMode);
                Thread.sleep(1000);
            }
        } catch (SecurityException ex) {
            Timber.e(new Exception(ex), "Scan failed: permission denied");
            lastError = 16;
            sendStatus();
        } catch (InterruptedException ex) {
            Timber.e(new Exception(ex));
        }
    }

    /**
     * Three gates run in order: a disabled signal setting stops the whole service, a client that
     * is not READY reports a mapped error, and an already enabled scanner returns.
     */
    @Override
    public void enable() {
        Timber.i("Enable BLE Scanner Service");

        if (!ProxySDK.getComponent().signalEnabledSetting().get()) {
            Timber.w("Proxy signal is not enabled, stopping scanner");
            BaseService.stop(new Intent(ProxySDK.getComponent().context(), BleScannerService.class));
            return;
        }

        if (!ProxySDK.getComponent().rxBleClient().getState().equals(RxBleClient.State.READY)) {
            RxBleClient.State bleState = ProxySDK.getComponent().rxBleClient().getState();
            Timber.w("BLE Client not READY  (%s), not enabling scanner", bleState.name());
            // getErrorCodeFromBleState maps the client state to the code that the status message
            // sends.
            lastError = getErrorCodeFromBleState(bleState);
            sendStatus();
            return;
        }

        if (isEnabled()) {
            Timber.i("BLE Scanner Service is already enabled");
            return;
        }

        try {
            startScan(SCAN_MODE_BACKGROUND);
            // Sent after startScan even if validation failed inside it, so the status carries
            // whatever lastError that call set.
            sendStatus();

        } catch (SecurityException ex) {
            Timber.e(new Exception(ex), "Scan failed: permission denied");
            lastError = 16;
            sendStatus();
        }
    }

    /**
     * The caller's reason becomes lastError, so isEnabled stays false until validateRxBleClient
     * resets lastError during a later startScan.
     */
    @Override
    public void disable(int reason) {
        Timber.i("Disable BLE Scanner Service, reason=%d", reason);
        stopScan(true);
        lastError = reason;
        sendStatus();
    }

    /**
     * Restarts rather than flipping the state: a running scanner is stopped and started again.
     */
    @Override
    public void toggle() {
        Timber.i("Toggle BLE Scanner Service");
        restartScan(SCAN_MODE_BACKGROUND);
    }

    /**
     * Example: a live subscription with lastError 22 still reports false.
     */
    @Override
    public boolean isEnabled() {
        return scanSubscription != null && !scanSubscription.isDisposed() && lastError == 0;
    }

    /**
     * Reflects only the user-facing signal setting, not whether a scan is running.
     */
    @Override
    public boolean getEnabledState() {
        return ProxySDK.getComponent().signalEnabledSetting().get();
    }

    /**
     * Returns true for every handled code and false for unknown ones; a missing Bundle key gives
     * null, which is passed to the presence manager unchanged. Only the status case checks
     * presenceManager for null.
     */
    @Override
    public boolean handleMessage(Message msg) {
        PresenceManager presenceManager = ProxySDK.getComponent().presenceManager();
        switch(msg.what) {
            case 2: { // status request
                try {
                    // The status and presence list go only to the requesting messenger, not to all
                    // clients; the list is skipped when it is empty.
                    sendStatus(msg.replyTo);
                    if (presenceManager != null) {
                        sendPresenceList(presenceManager.values(), msg.replyTo);
                    }
                } catch (RemoteException ex) {
                    Timber.e(new Exception(ex));
                }
                break;
            }

            case 7: { // update presence cache
                ArrayList<String> presenceIds = msg.getData().getStringArrayList("co.rallaro.sdk.services.presence_list");
                presenceManager.refreshPresenceListCache(presenceIds);
                break;
            }

            case 8: { // provision fixture
                Bundle bundle = msg.getData();
                String organizationId = bundle.getString("co.rallaro.sdk.services.org_id");
                String presenceId =  bundle.getString("co.rallaro.sdk.services.presence_id");
                String qrData =  bundle.getString("co.rallaro.sdk.services.formatted_name");
                presenceManager.provisionFixture(qrData, organizationId, presenceId);
                break;
            }

            case 9: { // configure fixture network
                Bundle data = msg.getData();
                String fixtureId = data.getString("co.rallaro.sdk.services.fixture_id");
                String ssid = data.getString("co.rallaro.sdk.services.ssid");
                String password = data.getString("co.rallaro.sdk.services.password");
                presenceManager.configureFixtureNetwork(fixtureId, ssid, password);
                break;
            }
            case 13: { // delete fixture
                Bundle data = msg.getData();
                String fixtureId = data.getString("co.rallaro.sdk.services.fixture_id");
                presenceManager.deleteFixture(fixtureId);
                break;
            }
            case 10: { // read health
                Bundle data = msg.getData();
                String fixtureId = data.getString("co.rallaro.sdk.services.fixture_id");
                presenceManager.enqueueUserCommand(fixtureId, "read-health");
                break;
            }
            case 11: { // software update
                Bundle data = msg.getData();
                String fixtureId = data.getString("co.rallaro.sdk.services.fixture_id");
                String updateTypeId = data.getString("co.rallaro.sdk.services.pdate_type_id");
                String presenceId = data.getString("co.rallaro.sdk.services.presence_id");
                presenceManager.triggerSoftwareUpdate(presenceId, fixtureId, updateTypeId);
                break;
            }

            case 4: { // presence command
                String presenceId = msg.getData().getString("co.rallaro.sdk.services.id");
                String command = msg.getData().getString("co.rallaro.sdk.services.type");
                try {
                    // The reply is broadcast with status 0 in both cases; errCode is 0 when the
                    // command was enqueued and 1 when it was refused.
                    boolean enqueued = presenceManager.enqueueUserCommand(presenceId, command);
                    if (enqueued) {
                        sendPresenceCommandReply(presenceId, command, 0, 0);
                    } else {
                        sendPresenceCommandReply(presenceId, command, 0, 1);
                    }
                } catch (RemoteException ex) {
                    Timber.e(new Exception(ex));
                }
                break;
            }

            case 32: { // refresh grants
                String presenceId = msg.getData().getString("co.rallaro.sdk.services.refresh_presence_id");
                presenceManager.refreshGrantsByPresenceId(presenceId);
                break;
            }

            case 17: {
                presenceManager.closeAllSessions();
                break;
            }

            case 16:{
                presenceManager.closeAllIgnoredSessions();
                break;
            }

            case 14: { // remove cache
                Bundle data = msg.getData();
                String fixtureId = data.getString("co.rallaro.sdk.services.fixture_id");
                presenceManager.clearCache(fixtureId);
                break;
            }

            case 15: { // refresh card presences
                String cardId = msg.getData().getString("co.rallaro.sdk.services.card_id");
                presenceManager.refreshCardPresencesCache(cardId);
                break;
            }

            case 12: { // update fixture name
                Bundle data = msg.getData();
                String fixtureId = data.getString("co.rallaro.sdk.services.fixture_id");
                String fixtureName = data.getString("co.rallaro.sdk.services.fixture_name");
                presenceManager.updateName(fixtureId, fixtureName);
                break;
            }

            case 21: { // pre-fetch cards
                final ArrayList<String> cardOrganizations = msg.getData().getStringArrayList("co.rallaro.sdk.services.presence_pre_fetch_list");
                presenceManager.preFetchCardsFromOrgIds(this, cardOrganizations);
                break;
            }

            case 22: {
                presenceManager.reset();
                break;
            }

            case 23: { // BLE OTA update
                final Bundle bundle = msg.getData();
                final Messenger replyTo = msg.replyTo;
                final String fixtureId = bundle.getString("co.rallaro.sdk.services.ota.fixture_id");
                final String imageFilePath = bundle.getString("co.rallaro.sdk.services.ota.image_file_path");

                // Only one OTA stream runs at a time; its updates are observed on the main thread
                // and sent to the replyTo captured from this request.
                if (bleOtaDisposable != null) bleOtaDisposable.dispose();

                bleOtaDisposable =
                        presenceManager
                                .bleOtaUpdate(fixtureId, imageFilePath)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        new Consumer<BleOtaUpdateProgress>() {
                                            @Override
                                            public void accept(BleOtaUpdateProgress progress) throws Exception {
                                                BleScannerService.this.onOtaProgress(replyTo, progress);
                                            }
                                        },
                                        new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                BleScannerService.this.onOtaError(replyTo, throwable);
                                            }
                                        });
                break;
            }

            case 25: { // BLE OTA cancel
                BleOtaUpdater.cancelUpdate();
                break;
            }

            case 34: { // diagnostic event subscribe
                final Bundle bundle = msg.getData();
                final Messenger replyTo = msg.replyTo;
                final String fixtureId = bundle.getString("co.rallaro.sdk.services.diag_fixture_id");

                // Replaces any earlier diagnostic subscription; events go to the messenger that
                // sent this request.
                if (diagEventDisposable != null) diagEventDisposable.dispose();

                diagEventDisposable =
                        presenceManager
                                .diagEventSubscribe(fixtureId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        new Consumer<String>() {
                                            @Override
                                            public void accept(String message) throws Exception {
                                                BleScannerService.this.onDiagEvent(replyTo, message);
                                            }
                                        },
                                        new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                BleScannerService.this.onDiagError(replyTo, throwable);
                                            }
                                        });
                break;
            }

            case 35: { // diagnostic event cancel
                // Cancels the subscription in DiagnosticClient and then disposes the local stream,
                // if there is one.
                DiagnosticClient.cancelSubscription();
                if (diagEventDisposable != null) diagEventDisposable.dispose();
                break;
            }

            case 20: { // clear cache by presence id
                presenceManager.clearCacheByPresenceId(msg.getData().getString("co.rallaro.sdk.services.fixture_id"));
                break;
            }

            case 36: {
                presenceManager.refreshAllReadersInCache();
                break;
            }

            default:
                return false;
        }
        return true;
    }

    /**
     * Reply codes reuse the request codes handled in handleMessage, with status in arg1 and the
     * error code in arg2; sendToAll broadcasts to every client.
     */
    public void sendPresenceCommandReply(String id, String command, int status, int errCode) throws RemoteException {
        Message msg = Message.obtain(null, 4, status, errCode);
        Bundle data = new Bundle(/*capacity*/ 2);
        data.putCharSequence("co.rallaro.sdk.services.id", id);
        data.putCharSequence("co.rallaro.sdk.services.type", command);
        msg.setData(data);
        msg.replyTo = messenger;
        sendToAll(msg);
    }

    /**
     * Code 12 matches the update-name request.
     */
    public void sendNameUpdateStatus(String fixtureId, int status, int errorCode) throws RemoteException {
        Message msg = Message.obtain(null, 12, status, errorCode);
        Bundle data = new Bundle(/*capacity*/ 1);
        data.putCharSequence("co.rallaro.sdk.services.fixture_id", fixtureId);
        msg.setData(data);
        msg.replyTo = messenger;
        sendToAll(msg);
    }

    /**
     * Presence changes go to every client, not only to the client that asked.
     */
    public void sendPresenceNotify(Presence presence) throws RemoteException {
        Message msg = obtainPresenceNotifyMessage(presence);
        sendToAll(msg);
    }

    /**
     * Code 10 matches the read-health request; the result travels only in the Bundle, with no
     * status arguments.
     */
    public void sendHealthRead(String fixtureId, HealthStatus status) throws RemoteException {
        Message msg = Message.obtain(null, 10);
        Bundle data = new Bundle(/*capacity*/ 2);
        data.putCharSequence("co.rallaro.sdk.services.fixture_id", fixtureId);
        data.putParcelable("co.rallaro.sdk.services.health_status", status);
        msg.setData(data);
        msg.replyTo = messenger;
        sendToAll(msg);
    }

    /**
     * Code 9 matches the configure-network request; the detail text goes with the status values.
     */
    public void sendFixtureConfigureNetworkReply(String fixtureId, int status, int errorCode, String detail) throws RemoteException {
        Message msg = Message.obtain(null, 9, status, errorCode);
        Bundle data = new Bundle(/*capacity*/ 2);
        data.putCharSequence("co.rallaro.sdk.services.fixture_id", fixtureId);
        data.putCharSequence("co.rallaro.sdk.services.message", detail);
        msg.setData(data);
        msg.replyTo = messenger;
        sendToAll(msg);
    }

    /**
     * Code 8 matches the provision request; unlike other replies it carries no fixture id.
     */
    public void sendPresenceConfigureReply(int status, int errCode, String message) throws RemoteException {
        Message msg = Message.obtain(null, 8, status, errCode);
        msg.replyTo = messenger;
        Bundle data = new Bundle(/*capacity*/ 1);
        data.putCharSequence("co.rallaro.sdk.services.provision_message", message);
        msg.setData(data);
        sendToAll(msg);
    }

    /**
     * Code 14 matches the remove-cache request.
     */
    public void sendFixtureClearCacheStatus(String fixtureId, int status, int errorCode) throws RemoteException {
        Message msg = Message.obtain(null, 14, status, errorCode);
        Bundle data = new Bundle(/*capacity*/ 1);
        data.putCharSequence("co.rallaro.sdk.services.fixture_id", fixtureId);
        msg.setData(data);
        msg.replyTo = messenger;
        sendToAll(msg);
    }

    /**
     * Code 13 matches the delete-fixture request.
     */
    public void sendDeleteFixtureStatus(String fixtureId, int status, int errorCode) throws RemoteException {
        Message msg = Message.obtain(null, 13, status, errorCode);
        Bundle data = new Bundle(/*capacity*/ 1);
        data.putCharSequence("co.rallaro.sdk.services.fixture_id", fixtureId);
        msg.setData(data);
        msg.replyTo = messenger;
        sendToAll(msg);
    }

    /**
     * Code 11 matches the software-update request.
     */
    public void sendPresenceSoftwareUpdateReply(int status, int errCode, String message) throws RemoteException {
        Message msg = Message.obtain(null, 11, status, errCode);
        msg.replyTo = messenger;
        Bundle data = new Bundle(/*capacity*/ 1);
        data.putCharSequence("co.rallaro.sdk.services.software_update_message", message);
        msg.setData(data);
        sendToAll(msg);
    }

    /**
     * Sends to one receiver only, and skips the message when the collection is null or empty or
     * the receiver is null.
     */
    public void sendPresenceList(Collection<Presence> presences, Messenger reciever) throws RemoteException {
        if (presences != null && presences.size() > 0) {
            Message msg = obtainPresenceListMessage(presences);
            if (msg != null && reciever != null) {
                try {
                    reciever.send(msg);
                } catch (NullPointerException ex) {
                    Timber.w(new Exception(ex));
                }
            }
        }
    }

    /**
     * Code 6; the presence is stored under a null key, so receivers must read it with a null key
     * as well.
     */
    public Message obtainPresenceNotifyMessage(Presence presence) {
        Bundle data = new Bundle(/*capacity*/ 1);
        data.putParcelable(null, presence);
        Message msg = Message.obtain(null, 6);
        msg.replyTo = messenger;
        msg.setData(data);
        return msg;
    }

    /**
     * Code 5; the collection is copied into an ArrayList because Bundle only stores parcelable
     * lists of that type, and it uses a null key like the notify message.
     */
    public Message obtainPresenceListMessage(Collection<Presence> presences) {
        Bundle data = new Bundle(/*capacity*/ 1);
        data.putParcelableArrayList(null, new ArrayList<Presence>(presences));
        Message msg = Message.obtain(null, 5);
        msg.replyTo = messenger;
        msg.setData(data);
        return msg;
    }

    /**
     * Code 18 carries the target, operation name, error type description, error code type and
     * error code.
     */
    private void sendOperationError(String presenceId, String operationIdentifier, ProxyOperation.OperationErrorType errorType, ProxyOperation.OperationErrorCode codeType, int errorCode) {
        Timber.d("[%s] sendOperationError %s", presenceId, errorType.name());
        Message msg = Message.obtain(null, 18);
        msg.replyTo = messenger;
        Bundle data = new Bundle(/*capacity*/ 4);
        data.putString("co.rallaro.sdk.services.operation_error_target", presenceId);
        data.putString("co.rallaro.sdk.services.operation_error_name", operationIdentifier);
        data.putString("co.rallaro.sdk.services.operation_error_type", errorType.description);
        data.putInt("co.rallaro.sdk.services.operation_error_code_type", codeType.code);
        data.putInt("co.rallaro.sdk.services.operation_error_code", errorCode);
        msg.setData(data);
        sendToAll(msg);
    }

    /**
     * Code 19; the presence is added only when non-null, while event type and status text are
     * always set.
     */
    private void sendOperationScannerEvent(Presence presence, ProxyOperation.OperationEvent operationEvent, String status) {
        Message msg = Message.obtain(null, 19);
        msg.replyTo = messenger;
        Bundle data = new Bundle(3);
        if (presence != null) {
            data.putParcelable("co.rallaro.sdk.services.proxy_scanner_event_presence", presence);
        }
        data.putString("co.rallaro.sdk.services.proxy_scanner_event_type", operationEvent.description);
        data.putString("co.rallaro.sdk.services.proxy_scanner_event_data", status);
        msg.setData(data);
        sendToAll(msg);
    }

    /**
     * Attaches this service as presence listener, starts the client-state observer and watches
     * both settings; onDestroy undoes each step.
     */
    public void registerListeners() {
        ProxySDK.getComponent().presenceManager().addListener(this);
        observeRxBleClient();
        ProxySDK.getComponent().logsEnabledSetting().registerOnSettingChangeListener(logsChangeListener);
        ProxySDK.getComponent().signalEnabledSetting().registerOnSettingChangeListener(signalEnabledChangeListener);
    }

    /**
     * Order matters: the service goes to the foreground first, the SDK is initialised before
     * getComponent is used, and listeners are attached only when a token loads.
     */
    @Override
    public void onCreate() {
        Timber.i("[%s] BLE Scanner Service created", System.identityHashCode(this));
        super.onCreate();
        startForeground(BleScannerService.class);

        // Make sure the SDK is initialized
        ProxySDK.init(this);

        // Cancel the geofence notification if present
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null && ProxySDK.getDefaultNotificationInfo() != null) {
            notificationManager.cancel(ProxySDK.getDefaultNotificationInfo().getGeoFenceNotificationId());
        }

        // auth token is available, set up the registered listeners
        if (ProxySDK.getComponent().oAuthResolver().loadToken() != null) {
            Timber.i("[%s] BLE Scanner Service already auth", System.identityHashCode(this));

            registerListeners();
        }

        // The handler is tied to the main thread, so the session summary runs there next to scan
        // handling.
        Looper looper = Looper.getMainLooper();
        if (looper != null) {
            handler = new Handler(looper);
        } else {
            handler = new Handler();
        }

        handler.postDelayed(printSessionsSummary, PRINT_SESSIONS_SUMMARY_DELAY);

        // register power mode listener
        registerPowerModeReceiver();

        BaseService.onServiceCreated(this);
    }

    /**
     * Each unregister is wrapped separately so one failure does not skip the rest; this also
     * covers a service whose listeners were never registered because no token was loaded.
     */
    @Override
    public void onDestroy() {
        handler.removeCallbacks(printSessionsSummary);
        handler = null;

        try {
            ProxySDK.getComponent().logsEnabledSetting().unregisterOnSettingChangeListener(logsChangeListener);
        } catch (Exception e) {
            Timber.e(new Exception(e));
        }

        try {
            ProxySDK.getComponent().signalEnabledSetting().unregisterOnSettingChangeListener(signalEnabledChangeListener);
        } catch (Exception e) {
            Timber.e(new Exception(e));
        }

        try {
            ProxySDK.getComponent().presenceManager().removeListener(this);
        } catch (Exception e) {
            Timber.e(new Exception(e));
        }

        if (rxBleClientSubscription != null && !rxBleClientSubscription.isDisposed()) {
            Timber.i("BleScannerService unset RxBleClient observable");
            rxBleClientSubscription.dispose();
            rxBleClientSubscription = null;
        }

        unregisterPowerModeReceiver();
        super.onDestroy();
    }

    /**
     * The command extra is only logged, and the work runs later on the main thread through
     * StartCommandRunnable. START_STICKY asks Android to recreate the service after a kill,
     * passing a null intent, which the null check covers.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra("co.rallaro.sdk.services.command")) {
            int command = intent.getIntExtra("co.rallaro.sdk.services.command", 1);

            Timber.i("[%s] Start command (enable=%d)", System.identityHashCode(this), command);
        } else {
            Timber.i("[%s] Start command (enable=)", System.identityHashCode(this));
        }

        new Handler(Looper.getMainLooper()).post(new BaseService.StartCommandRunnable(BleScannerService.this, intent));
        return START_STICKY;
    }

    /**
     * Resets lastError to zero, then sets it for four failing states; READY and any other state
     * return true. Example: LOCATION_PERMISSION_NOT_GRANTED sets 23 and returns false.
     */
    public boolean validateRxBleClient(@NonNull RxBleClient rxBleClient) {
        Timber.i("Check bluetooth scanner");

        lastError = 0;
        RxBleClient.State bleState = rxBleClient.getState();

        switch (bleState) {
            case BLUETOOTH_NOT_AVAILABLE:
                Timber.w("Scan failed: ble central mode unavailable");
                lastError = 19;
                break;
            case BLUETOOTH_NOT_ENABLED:
                Timber.w("Scan failed: bluetooth disabled");
                lastError = 17;
                break;
            case LOCATION_SERVICES_NOT_ENABLED:
                Timber.w("Scan failed: location services permission is denied.");
                lastError = 24;
                break;
            case LOCATION_PERMISSION_NOT_GRANTED:
                Timber.w("Scan failed: location permission is denied");
                lastError = 23;
                break;
        }

        return lastError == 0;
    }

    /**
     * If the presence notify throws RemoteException, the ENTER_RANGE event is not sent.
     */
    @Override
    public void onEntered(Presence presence) {
        try {
            sendPresenceNotify(presence);
            sendOperationScannerEvent(presence, ProxyOperation.OperationEvent.ENTER_RANGE, "");
        } catch (RemoteException ex) {
            Timber.e(new Exception(ex));
        }
    }

    /**
     * If the presence notify throws RemoteException, the EXIT_RANGE event is not sent.
     */
    @Override
    public void onExited(Presence presence) {
        try {
            sendPresenceNotify(presence);
            sendOperationScannerEvent(presence, ProxyOperation.OperationEvent.EXIT_RANGE, "");
        } catch (RemoteException ex) {
            Timber.e(new Exception(ex));
        }
    }

    @Override
    public void onChanged(Presence presence) {
        try {
            sendPresenceNotify(presence);
        } catch (RemoteException ex) {
            Timber.e(new Exception(ex));
        }
    }

    /**
     * Passes the event straight through to every client as a code-19 message.
     */
    @Override
    public void onProxyEvent(Presence presence, ProxyOperation.OperationEvent operationEvent, String status) {
        sendOperationScannerEvent(presence, operationEvent, status);
    }

    /**
     * Forwards to sendOperationError, which broadcasts a code-18 message to every client.
     */
    @Override
    public void onOperationError(String presenceId, String operationIdentifier, ProxyOperation.OperationErrorType errrorType, ProxyOperation.OperationErrorCode codeType, int errorCode) {
        sendOperationError(presenceId, operationIdentifier, errrorType, codeType, errorCode);
    }

    /**
     * Builds the same code-4 reply that handleMessage sends right after enqueuing, now with the
     * final status and error code.
     */
    @Override
    public void onCommandUpdate(String id, String command, int status, int errCode) {
        try {
            sendPresenceCommandReply(id, command, status, errCode);
        } catch (RemoteException ex) {
            Timber.e(new Exception(ex));
        }
    }

    /**
     * Broadcasts the network configuration result to every client.
     */
    @Override
    public void onConfigureNetworkStatus(String fixtureId, int status, int errCode, String message) {
        try {
            this.sendFixtureConfigureNetworkReply(fixtureId, status, errCode, message);
        } catch (RemoteException ex) {
            Timber.e(new Exception(ex));
        }
    }

    @Override
    public void onConfigureStatus(int status, int errCode, String message) {
        try {
            this.sendPresenceConfigureReply(status, errCode, message);
        } catch (RemoteException ex) {
            Timber.e(new Exception(ex));
        }
    }

    @Override
    public void onFixtureClearCacheStatus(String fixtureId, int status, int errorCode) {
        try {
            this.sendFixtureClearCacheStatus(fixtureId, status, errorCode);
        } catch (RemoteException ex) {
            Timber.e(new Exception(ex));
        }
    }

    @Override
    public void onFixtureDeleteStatus(String fixtureId, int status, int errorCode) {
        try {
            this.sendDeleteFixtureStatus(fixtureId, status, errorCode);
        } catch (RemoteException ex) {
            Timber.e(new Exception(ex));
        }
    }

    @Override
    public void onPresenceSoftwareUpdate(int status, int errCode, String message) {
        try {
            this.sendPresenceSoftwareUpdateReply(status, errCode, message);
        }  catch (RemoteException ex) {
            Timber.e(new Exception(ex));
        }
    }

    /**
     * Broadcasts the health result to every client, including clients that did not request it.
     */
    @Override
    public void onHealthRead(String fixtureId, HealthStatus status) {
        try {
            this.sendHealthRead(fixtureId, status);
        }  catch (RemoteException ex) {
            Timber.e(new Exception(ex));
        }
    }

    @Override
    public void onNameUpdateStatus(String fixtureId, int status, int errorCode) {
        try {
            this.sendNameUpdateStatus(fixtureId, status, errorCode);
        }  catch (RemoteException ex) {
            Timber.e(new Exception(ex));
        }
    }

}
