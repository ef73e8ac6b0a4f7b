/*
 * Process-wide singleton facade that host apps use to drive a long-running access-control
 * foreground service. init stores the Application and event handler, registers activity and
 * process lifecycle observers, takes a Wi-Fi multicast lock, and starts and binds the service.
 * Nearly every public call then forwards to the foregroundService field, which stays null until it
 * is set. While it is null, most calls log an error and either return a fallback value or report
 * an error through the event handler. Lifecycle observers keep inForeground and the last seen
 * Intent current so they can be replayed into the service. destroy undoes init and clears the
 * singleton, so the next getInstance builds a fresh object that needs init again.
 */
package com.norvevik.mobileaccesscore;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.wifi.WifiManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.TreeMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state lives in public instance fields of the single instance handed out by getInstance, and
 * every service-backed method reads foregroundService at call time.
 */
public class OpenpathMobileAccessCore {
    /**
     * Created lazily by getInstance and set back to null by destroy.
     */
    public static OpenpathMobileAccessCore instance;
    /**
     * Null until it is set, and cleared again by destroy; the public methods below branch on it.
     */
    public OpenpathForegroundService foregroundService;
    public OpenpathEventHandler eventHandler;
    public OpenpathLifecycleListener lifecycleListener;
    /**
     * Registered on the Application in init and unregistered in destroy; it feeds each activity's
     * intent into onNewIntent.
     */
    public ActivityIntentListener activityCallbacks;
    public Application application;
    /**
     * Last intent accepted by onNewIntent, compared by reference to skip repeats and replayed into
     * the service when init finds it already bound.
     */
    public Intent intent;
    /**
     * Created and acquired at most once per instance (init checks for null), then released once in
     * destroy.
     */
    public WifiManager.MulticastLock multicastLock;
    /**
     * Written only by the process lifecycle observer; init reads it to replay a foreground state
     * it missed while the service was unbound.
     */
    public boolean inForeground;
    /**
     * Built together with this object and passed to both bindService in init and unbindService in
     * destroy.
     */
    public ServiceConnection serviceConnection = new ForegroundServiceConnection(this);

    @Keep
    private boolean debugGetDisableBatterySaving() {
        return this.foregroundService.alwaysScan;
    }

    /**
     * Updates the in-memory flag, persists it in the per-user preferences file, then calls
     * updateScanning so the new setting applies right away. Requires a bound service.
     */
    @Keep
    private void debugSetDisableBatterySaving(boolean disable) {
        OpenpathForegroundService service = foregroundService;
        service.alwaysScan = disable;
        service.dataStore.dbGet();
        // Per-user file name is prefsName, a dash and the current userKey, so a userKey of "u1"
        // writes to prefsName-u1. The write uses apply and does not wait for the disk.
        service.getSharedPreferences(OpenpathForegroundService.prefsName + "-" + service.userKey, 0).edit().putBoolean("alwaysScan", disable).apply();
        service.updateScanning();
    }

    /**
     * Sends one unlock over a single transport chosen by method, whereas unlock and override hand
     * the choice to the service. For example, type "reader" with id 7 builds "/readers/7/unlock".
     * Any other type builds "/entries/7/unlock".
     */
    @Keep
    private void debugUnlockByMethod(String type, int id, String method, int unlockDuration, int requestId) {
        String resource = "/" + (type.equals("reader") ? "readers" : "entries") + "/" + id + "/unlock";
        TreeMap<String, Object> requestBody = new TreeMap<>();
        // TreeMap keeps the body's keys in sorted order, so the serialized order does not depend
        // on the order of the put calls.
        requestBody.put("requestType", foregroundService.getAuthFactor((String) null));
        HashMap<String, String> headers = new HashMap<>();
        // Unix time in whole seconds: 1700000000123 ms divides down to "1700000000".
        headers.put("X-OP-UNLOCK-TIMESTAMP", "" + (System.currentTimeMillis() / 1000));
        // A reader id is used as is. For an entry, the reader serving it is looked up, which
        // matters for the BLE path and for the OTP below.
        int readerId = (type.equals("reader")) ? id : foregroundService.findReaderForEntry(id);
        // Readers map through cameraAcuIds and entries through beaconMajors. The id must be
        // present, because the Integer from the map is unboxed into an int.
        int source = (type.equals("reader")) ? foregroundService.cameraAcuIds.get(id) : foregroundService.beaconMajors.get(id);
        String proximityOTP = foregroundService.getOtpCode(readerId);
        // The proximity fields are added only when an OTP exists for the reader. Without one, the
        // body carries just requestType.
        if (proximityOTP != null) {
            requestBody.put("proximityOTP", proximityOTP);
            ArrayList<Integer> accessibleEntries = foregroundService.readerEntries.get(readerId);
            // The first id in the reader's entry list is used as the major for the proximity
            // proof, so that list must be non-empty.
            int major = accessibleEntries.get(0);
            String proximityProof = foregroundService.getProximityScale(source, major);
            requestBody.put("proximityProof", proximityProof);
        }
        try {
            // A method string other than "wifi", "ble" or "cloud" matches no case, and nothing is
            // sent.
            switch (method) {
                case "wifi":
                    foregroundService.sendWifiRequest(resource, headers, foregroundService.buildRequestBody(unlockDuration, requestBody), source, unlockDuration, requestId);
                    break;
                case "ble":
                    foregroundService.sendBleApiRequest(resource, headers, foregroundService.buildRequestBody(unlockDuration, requestBody), readerId, unlockDuration, requestId);
                    break;
                case "cloud":
                    // Only the cloud request carries the id in its body, under a key built from
                    // the type, such as "readerId" for type "reader".
                    requestBody.put(type + "Id", id);
                    foregroundService.sendCloudApiRequest("unlock", requestBody, source, unlockDuration, requestId);
                    break;
            }
        } catch (JSONException ex) {
            OpenpathLogging.e("json exception", ex);
        }
    }

    /**
     * Returns the existing instance, or builds a new one on the first call or after destroy
     * cleared it. The new instance does nothing until init is called.
     */
    public static OpenpathMobileAccessCore getInstance() {
        if (instance == null) {
            OpenpathLogging.d("titanium core create");
            instance = new OpenpathMobileAccessCore();
        }
        return instance;
    }

    /**
     * Can be called more than once. The first call starts and binds the service; later calls, once
     * the service is set, re-point it at the new handler instead. Each call registers a fresh pair
     * of lifecycle observers.
     */
    public void init(Application application, OpenpathEventHandler eventHandler) {
        OpenpathLogging.v("titanium core init");
        this.application = application;
        this.eventHandler = eventHandler;
        activityCallbacks = new ActivityIntentListener();
        application.registerActivityLifecycleCallbacks(activityCallbacks);
        lifecycleListener = new OpenpathLifecycleListener();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleListener);
        // Unbound path: startService keeps the service running on its own, and BIND_AUTO_CREATE
        // creates it if needed for the binding. onInit is not called from this branch.
        if (foregroundService == null) {
            application.startService(new Intent(application, OpenpathForegroundService.class));
            application.bindService(new Intent(application, OpenpathForegroundService.class), serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);
        } else {
            // Already-bound path: hand the service the new handler, replay the stored intent and,
            // if the process is in the foreground, the resume, then report onInit synchronously.
            OpenpathEventHandler eventHandler2 = this.eventHandler;
            OpenpathLogging.v("set event handler " + eventHandler2);
            foregroundService.eventHandler = eventHandler2;
            foregroundService.handleNotificationIntent2(intent);
            if (inForeground) {
                foregroundService.onActivityResumed();
            }
            eventHandler.onInit();
        }
        // Reference counting is on, so each acquire needs a matching release. Only the first init
        // on an instance acquires, matching the single release in destroy. A null WifiManager
        // leaves the lock unset.
        if (multicastLock == null) {
            WifiManager wifiManager = (WifiManager) application.getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null) {
                multicastLock = wifiManager.createMulticastLock("OpenPathWifiLock");
                multicastLock.setReferenceCounted(true);
                multicastLock.acquire();
            }
        }
    }

    /**
     * Must be forwarded from the host activity's permission callback. Only the request code used
     * for the location prompt in requestAuthorization is handled; every other code, including the
     * microphone one, is ignored, as is any call made while the service is unbound.
     */
    public void onRequestPermissionResult(int requestCode, String[] permissionStrings, int[] grantResults) {
        if (foregroundService != null) {
            switch (requestCode) {
                // location permission request
                case 51363:
                    // Refreshes everything that depends on location: status to the handler, then
                    // the dispatcher's foreground state, accounts and location callbacks. Scanning
                    // is recomputed last, after the callbacks are registered.
                    foregroundService.notifyLocationStatus();
                    ServiceCallback eventDispatcher = foregroundService.eventDispatcher;
                    ForegroundStateManager.ForegroundState state = (foregroundService.inForeground) ? ForegroundStateManager.ForegroundState.FOREGROUND : ForegroundStateManager.ForegroundState.BACKGROUND;
                    ((ForegroundStateManager) eventDispatcher).updateState(foregroundService, state);
                    foregroundService.accountStore.reload();
                    foregroundService.registerLocationCallbacks();
                    foregroundService.updateScanning();
                    break;
            }
        }
    }

    /**
     * Location goes through Activity.requestPermissions and the microphone through ActivityCompat.
     * The microphone prompt is shown only when the service has a backgroundService. Any other
     * authType is ignored, and results arrive in onRequestPermissionResult.
     */
    public void requestAuthorization(Activity activity, String authType) {
        if (foregroundService != null) {
            if (authType.equals("location")) {
                OpenpathLogging.v("requesting location permission");
                activity.requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 51363);
            }
            if (authType.equals("microphone")) {
                if (foregroundService.backgroundService != null) {
                    OpenpathLogging.v("requesting record audio permission");
                    ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.RECORD_AUDIO}, 21764);
                }
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    /**
     * Clears the notification with id 1, then posts restartScan to the reader manager's handler,
     * so the restart runs on that handler's thread after this call returns.
     */
    public void restartBluetooth() {
        if (foregroundService != null) {
            try {
                NotificationManager notificationManager = (NotificationManager) foregroundService.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.cancel(1);
                }
                ReaderManager deviceConnector = foregroundService.deviceState;
                deviceConnector.handler.post(deviceConnector.scanner::restartScan);
            } catch (Exception ex) {
                OpenpathLogging.e("error while restarting bluetooth");
            }
        } else {
            OpenpathLogging.e("foreground service is null");
            // Only this unbound branch reports to the handler. The error code string must parse as
            // an int, and eventHandler must be non-null here.
            eventHandler.onBluetoothError(Integer.parseInt(ProvisioningError.BLE_RESTART_ERROR.code()), ProvisioningError.BLE_RESTART_ERROR.message());
        }
    }

    /**
     * Returns a fixed version string only while the service is bound; otherwise an error result
     * with code "4-101".
     */
    public OpenpathSdkVersion getSdkVersion() {
        if (foregroundService != null) {
            return new OpenpathSdkVersion("0.3.0");
        } else {
            OpenpathLogging.e("foreground service is null");
            return new OpenpathSdkVersion(new OpenpathError("4-101", "could not get SDK version", null));
        }
    }

    /**
     * Returns an IANA-style id such as "America/New_York". API 26 and up uses java.time; older
     * versions use the deprecated Time helper. The fallback text is returned when unbound or when
     * the lookup throws.
     */
    public String getTimeZone() {
        String timezoneString = "unknown timezone";
        if (foregroundService != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    timezoneString = java.time.ZoneId.systemDefault().toString();
                } else {
                    timezoneString = android.text.format.Time.getCurrentTimezone();
                }
            } catch (Exception ex) {
                OpenpathLogging.e("got error getting timezone " + ex.getMessage());
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
        return timezoneString;
    }

    /**
     * Returns null, not an empty list, while unbound. Each status is 1 when granted and -1
     * otherwise.
     */
    public ArrayList<OpenpathAuthorizationStatus> getAuthorizationStatuses() {
        ArrayList<OpenpathAuthorizationStatus> statuses = null;
        if (foregroundService != null) {
            statuses = new ArrayList<>();
            OpenpathAuthorizationStatus locationStatusStruct = new OpenpathAuthorizationStatus("location", foregroundService.deviceState.hasLocationPermission() ? 1 : -1);
            // The microphone status is added only when a backgroundService exists and comes first,
            // so a full result is [microphone, location]; without it the list is just [location].
            if (foregroundService.backgroundService != null) {
                Context context = foregroundService.getApplicationContext();
                String permission = android.Manifest.permission.RECORD_AUDIO;
                boolean isGranted = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
                OpenpathLogging.d("[permission] = " + permission + " for [build version] = " + Build.VERSION.SDK_INT + " [isGranted] = " + isGranted);
                OpenpathAuthorizationStatus microphoneStatusStruct = new OpenpathAuthorizationStatus("microphone", isGranted ? 1 : -1);
                statuses.add(microphoneStatusStruct);
            }
            statuses.add(locationStatusStruct);
        } else {
            OpenpathLogging.e("foreground service is null");
        }
        return statuses;
    }

    /**
     * Lists the public entries of ProvisioningError in enum declaration order. The result is
     * empty, never null, when unbound or if building it throws.
     */
    public ArrayList<OpenpathError> getErrors() {
        ArrayList<OpenpathError> errors = new ArrayList<>();
        if (foregroundService != null) {
            try {
                for (ProvisioningError provError : ProvisioningError.values()) {
                    if (provError.isPublic()) {
                        errors.add(new OpenpathError(provError.code(), provError.message(), null));
                    }
                }
            } catch (Exception ex) {
                OpenpathLogging.e("got error getting Titanium errors " + ex.getMessage());
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
        return errors;
    }

    /**
     * Activity created, started and resumed callbacks all pass the same Intent object, and this
     * reference check lets it through only once. The intent is stored even while unbound, so init
     * can replay it later.
     */
    public void onNewIntent(Intent intent) {
        if (intent != this.intent) {
            this.intent = intent;
            if (foregroundService != null) {
                foregroundService.handleNotificationIntent2(intent);
            }
        }
    }

    /**
     * Same dispatch as unlock but tagged "override". Types other than "entry" and "reader" do
     * nothing. While unbound, the failure (code -1) is reported through onRevertResponse when a
     * handler is set.
     */
    public void override(String type, int id, int requestId, int unlockDuration) {
        if (foregroundService != null) {
            if (type.equals("entry")) {
                foregroundService.unlockEntry(id, requestId, "override", unlockDuration);
            } else if (type.equals("reader")) {
                foregroundService.batchUnlockReader(id, requestId, "override", unlockDuration);
            }
        } else {
            OpenpathLogging.e("foreground service is null");
            if (eventHandler != null) {
                eventHandler.onRevertResponse(new OpenpathRequestResponse(requestId, -1, -1, id, type, RequestErrorMessages.getErrorTitle(-1), RequestErrorMessages.getErrorMessage(-1, null, null), RequestErrorMessages.getFixSuggestion(-1, null, null), RequestErrorMessages.getSupportUrl(-1, null)));
            }
        }
    }

    /**
     * The app name is written with commit, which is synchronous, before ProvisionTask is posted to
     * the service's handler, so the write has finished before the task is queued. The outcome of
     * the task is not reported from here.
     */
    public void provision(String appName, String cognitoUserId) {
        if (foregroundService != null) {
            foregroundService.dataStore.dbGet();
            foregroundService.getSharedPreferences(OpenpathForegroundService.prefsName, 0).edit().putString("app-name", appName).commit();
            foregroundService.handler.post(foregroundService.new ProvisionTask(cognitoUserId));
        } else {
            OpenpathLogging.e("foreground service is null");
            if (eventHandler != null) {
                // Unbound: answers at once with error "1-114" when a handler is set.
                eventHandler.onProvisionResponse(new OpenpathProvisionResponse(new OpenpathError("1-114", "Foreground service not bound", null)));
            }
        }
    }

    /**
     * Passes the user-initiated-logout reason code to the service. While unbound, nothing is
     * reported to the handler.
     */
    public void unprovision(String userId) {
        if (foregroundService != null) {
            foregroundService.unprovisionUser(userId, CredentialFailure.USER_INITIATED_LOGOUT.code());
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    /**
     * Order: release the multicast lock, then (only if init stored an Application) unbind and
     * remove both observers, then push the service into the background state, and finally drop
     * references. eventHandler and application stay set on the old object.
     */
    public void destroy() {
        OpenpathLogging.v("openpath mobile access core destroy");
        if (multicastLock != null) {
            multicastLock.release();
        }
        if (application != null) {
            application.unbindService(serviceConnection);
            application.unregisterActivityLifecycleCallbacks(activityCallbacks);
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleListener);
        }
        if (foregroundService != null) {
            foregroundService.onEnterBackground();
        }
        foregroundService = null;
        // Clearing the singleton makes the next getInstance create a new object, which needs init
        // again before its methods work.
        instance = null;
        activityCallbacks = null;
        lifecycleListener = null;
    }

    /**
     * Stores a per-user boolean with apply. For example, entry 12 writes
     * "entry-error-notification-12" and reader 3 writes "reader-error-notification-3". Other types
     * are ignored. The service must be bound.
     */
    public void enableErrorNotificationsForItem(boolean enabled, String type, int id) {
        switch (type) {
            case "entry":
                if (enabled) {
                    OpenpathForegroundService service = foregroundService;
                    OpenpathLogging.v("enabling error notifications for entry " + id);
                    service.dataStore.dbGet();
                    service.getApplicationContext().getSharedPreferences(OpenpathForegroundService.prefsName + "-" + service.userKey, 0).edit().putBoolean("entry-error-notification-" + id, true).apply();
                } else {
                    OpenpathForegroundService service = foregroundService;
                    OpenpathLogging.v("disabling error notifications for entry " + id);
                    service.dataStore.dbGet();
                    service.getApplicationContext().getSharedPreferences(OpenpathForegroundService.prefsName + "-" + service.userKey, 0).edit().putBoolean("entry-error-notification-" + id, false).apply();
                }
                break;
            case "reader":
                if (enabled) {
                    OpenpathForegroundService service = foregroundService;
                    OpenpathLogging.v("enabling error notifications for reader " + id);
                    service.dataStore.dbGet();
                    service.getApplicationContext().getSharedPreferences(OpenpathForegroundService.prefsName + "-" + service.userKey, 0).edit().putBoolean("reader-error-notification-" + id, true).apply();
                } else {
                    OpenpathForegroundService service = foregroundService;
                    OpenpathLogging.v("disabling error notifications for reader " + id);
                    service.dataStore.dbGet();
                    service.getApplicationContext().getSharedPreferences(OpenpathForegroundService.prefsName + "-" + service.userKey, 0).edit().putBoolean("reader-error-notification-" + id, false).apply();
                }
                break;
        }
    }

    /**
     * Pushes the service's cached state to the handler: user settings (refreshed first) when both
     * settings and the service's handler exist, items and lockdown plans only if non-empty, then
     * the four status notifications.
     */
    public void syncUser() {
        if (foregroundService != null) {
            if (foregroundService.userSettings != null) {
                if (foregroundService.eventHandler != null) {
                    OpenpathLogging.v("send user");
                    foregroundService.dataStore.refreshUserSettings();
                    foregroundService.eventHandler.onUserSettingsSet(foregroundService.userSettings);
                }
            }
            if (foregroundService.items.size() > 0) {
                foregroundService.publishItems();
            }
            if (foregroundService.lockdownPlans.size() > 0) {
                foregroundService.publishLockdownPlans();
            }
            foregroundService.notifyBluetoothStatus();
            foregroundService.notifyInternetStatus();
            foregroundService.notifyLocationStatus();
            foregroundService.notifyBatteryOptimizationStatus();
            // A stored start intent is handled once and then cleared, so a later sync does not
            // repeat it.
            if (foregroundService.startIntent != null) {
                foregroundService.handleNotificationIntent(foregroundService.startIntent);
                foregroundService.startIntent = null;
            }
            // Network work is scheduled last, after the handler has the current state.
            foregroundService.scheduleNetworkTask();
        } else {
            if (eventHandler != null) {
                OpenpathLogging.e("foreground service is null");
                eventHandler.onSyncUserResponse(new OpenpathSyncUserResponse(new OpenpathError("2-106", "Foreground service not bound.", null)));
            }
        }
    }

    /**
     * Readers go through batchUnlockReader and entries through unlockEntry, with a null tag,
     * unlike the "override" tag used by override. Other types do nothing. While unbound, a -1
     * failure goes to onUnlockResponse.
     */
    public void unlock(String type, int id, int requestId, int unlockDuration) {
        if (foregroundService != null) {
            if (type.equals("reader")) {
                foregroundService.batchUnlockReader(id, requestId, null, unlockDuration);
            } else if (type.equals("entry")) {
                foregroundService.unlockEntry(id, requestId, null, unlockDuration);
            }
        } else {
            OpenpathLogging.e("foreground service is null");
            if (eventHandler != null) {
                eventHandler.onUnlockResponse(new OpenpathRequestResponse(requestId, -1, -1, id, type, RequestErrorMessages.getErrorTitle(-1), RequestErrorMessages.getErrorMessage(-1, null, null), RequestErrorMessages.getFixSuggestion(-1, null, null), RequestErrorMessages.getSupportUrl(-1, null)));
            }
        }
    }

    /**
     * Posting returns immediately. Only the unbound branch answers from here, with error "3-104".
     */
    public void sendFeedback(String feedback, String feedbackType) {
        if (foregroundService != null) {
            foregroundService.handler.post(foregroundService.new FeedbackTask(feedback, feedbackType));
        } else {
            if (eventHandler != null) {
                OpenpathLogging.e("foreground service is null");
                OpenpathResponse feedbackResponse = new OpenpathResponse(new OpenpathError("3-104", "Sorry, an error has occurred while trying to send your feedback.", null));
                eventHandler.onFeedbackResponse(feedbackResponse);
            }
        }
    }

    /**
     * Looks up one issuer's token in the credential store's map. Returns null while unbound or
     * when the issuer is absent. The checked exceptions from the store propagate to the caller.
     */
    public String getUserApiToken(String issuer) throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, NoSuchProviderException, IllegalBlockSizeException {
        String idToken = null;
        if (foregroundService != null) {
            OpenpathLogging.v("getUserApiToken");
            HashMap<String, String> map = foregroundService.credentialStore.getApiTokens();
            idToken = map.get(issuer);
        } else {
            OpenpathLogging.e("foreground service is null");
        }
        return idToken;
    }

    /**
     * Returns the credential store's map as it comes back, or null while unbound.
     */
    public HashMap<String, String> getUserApiTokens() throws IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException, BadPaddingException, KeyStoreException, NoSuchProviderException, IllegalBlockSizeException {
        HashMap<String, String> tokens = null;
        if (foregroundService != null) {
            OpenpathLogging.v("getUserApiTokens");
            tokens = foregroundService.credentialStore.getApiTokens();
        } else {
            OpenpathLogging.e("foreground service is null");
        }
        return tokens;
    }

    /**
     * Never returns null: an unbound service or any exception, including a null list from the
     * scanner, yields an empty list. Names are filled in from readerNames by reader id.
     */
    public ArrayList<OpenpathReader> getReadersInRange(int rssiThreshold) {
        ArrayList<OpenpathReader> readers = new ArrayList<>();
        if (foregroundService != null) {
            try {
                readers = foregroundService.deviceState.getNearbyReaders(rssiThreshold);
                for (OpenpathReader reader : readers) {
                    reader.setName(foregroundService.readerNames.get(reader.id));
                }
                OpenpathLogging.d("got readers in range [size] = " + readers.size());
            } catch (Exception ex) {
                OpenpathLogging.e("got error getting ble readers " + ex.getMessage());
                readers = new ArrayList<>();
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
        return readers;
    }

    /**
     * Flushes buffered log output to disk first, then reads every log file and reverses its lines
     * so each file's last line comes first. Returns null while unbound. Any IOException while
     * reading propagates.
     */
    public HashMap<String, String> getLogFiles() throws IOException {
        HashMap<String, String> logFilesMap = null;
        if (foregroundService != null) {
            OpenpathLogging logger = foregroundService.logger;
            logger.flushToFile();
            String logsFolderPath = logger.foregroundService.getFilesDir() + "/op_feedback/";
            logFilesMap = new HashMap<String, String>();
            ArrayList<String> filesList = logger.listLogFiles(logsFolderPath);
            ArrayList<ArrayList<String>> contents = new ArrayList<>();
            for (String fileName : filesList) {
                ArrayList<String> fileLines = new ArrayList<>();
                // The reader is always closed, and an IOException thrown while reading propagates
                // to the caller.
                try (BufferedReader reader = new BufferedReader(new FileReader(logsFolderPath + fileName))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        fileLines.add(line);
                    }
                }
                Collections.reverse(fileLines);
                contents.add(fileLines);
            }
            // The character budget of 768000 is shared across all files in listing order, so early
            // files can use it up and leave later files with nothing.
            int totalSize = 0;
            for (int i = 0; i < filesList.size(); i++) {
                String fileName = filesList.get(i);
                String fileText = "";
                for (String line : contents.get(i)) {
                    // The budget is checked before each line, so a line that starts below it is
                    // added whole. At 767990 a 50-character line is still added, making 768041,
                    // and every later line is skipped.
                    if (totalSize < 768000) {
                        fileText += line + "\n";
                        totalSize += line.length() + 1;
                    }
                }
                // Files that got no text under the budget are left out of the map entirely.
                if (fileText.length() > 0) {
                    logFilesMap.put(fileName, fileText);
                }
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
        return logFilesMap;
    }

    /**
     * While unbound, answers with error "2-106" through onSwitchUserResponse when a handler is
     * set.
     */
    public void switchUser(String userId) {
        if (foregroundService != null) {
            foregroundService.switchUser(userId);
        } else {
            if (eventHandler != null) {
                OpenpathLogging.e("foreground service is null");
                OpenpathSwitchUserResponse userSwitchResponse = new OpenpathSwitchUserResponse(new OpenpathError("2-106", "Foreground service not bound.", null));
                eventHandler.onSwitchUserResponse(userSwitchResponse);
            }
        }
    }

    /**
     * Reports three flags: NFC supported, host card emulation supported, and the adapter enabled.
     * A null adapter counts as disabled. No backgroundService, an unbound service and any
     * exception all return the same NFC hardware error.
     */
    public OpenpathNfcStatus getNfcStatus() {
        OpenpathNfcStatus status;
        if (foregroundService != null) {
            if (foregroundService.backgroundService != null) {
                Context context = foregroundService.getApplicationContext();
                try {
                    boolean isNfcSupported = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC);
                    boolean isHceSupported = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
                    NfcAdapter nfcAdapter = ((NfcManager) context.getSystemService(Context.NFC_SERVICE)).getDefaultAdapter();
                    boolean isNfcEnabled = nfcAdapter != null && nfcAdapter.isEnabled();
                    status = new OpenpathNfcStatus(isNfcSupported, isHceSupported, isNfcEnabled);
                } catch (Exception ex) {
                    OpenpathLogging.e("cannot get nfc status", ex);
                    status = new OpenpathNfcStatus(new OpenpathError(ProvisioningError.HARDWARE_SERVICE_NFC_ERROR.code(), ProvisioningError.HARDWARE_SERVICE_NFC_ERROR.message(), null));
                }
            } else {
                status = new OpenpathNfcStatus(new OpenpathError(ProvisioningError.HARDWARE_SERVICE_NFC_ERROR.code(), ProvisioningError.HARDWARE_SERVICE_NFC_ERROR.message(), null));
            }
        } else {
            OpenpathLogging.e("foreground service is null");
            status = new OpenpathNfcStatus(new OpenpathError(ProvisioningError.HARDWARE_SERVICE_NFC_ERROR.code(), ProvisioningError.HARDWARE_SERVICE_NFC_ERROR.message(), null));
        }
        return status;
    }

    /**
     * Returns the service's current userKey, or null while unbound.
     */
    public String getUserOpal() {
        String userKey = null;
        if (foregroundService != null) {
            userKey = foregroundService.userKey;
        } else {
            OpenpathLogging.e("foreground service is null");
        }
        return userKey;
    }

    /**
     * Rebuilds and reposts the foreground notification. Posting under the service's notificationId
     * replaces the notification already shown with that id. Every failure is only logged.
     */
    public void updateForegroundNotification(String notificationTitle, int iconId, String iconResourceName) {
        if (foregroundService != null) {
            Resources res = application.getResources();
            String pkgName = application.getPackageName();
            try {
                OpenpathLogging.v("updating foreground notification");
                // A missing scanner aborts with the same message as a missing icon resource.
                if (foregroundService.scanner == null) {
                    throw new Exception("could not verify resource");
                }
                int resourceId = 0;
                try {
                    // getIdentifier returns 0 when no drawable of that name exists in the app
                    // package, so a wrong name stops the update below. The name is only checked;
                    // the notification is built from iconId.
                    resourceId = res.getIdentifier(iconResourceName, "drawable", pkgName);
                } catch (Exception ex) {
                    OpenpathLogging.e("got error verifying resource", ex);
                }
                if (resourceId == 0) {
                    throw new Exception("could not verify resource");
                }
                // Notification channels exist only from API 26, so the channel is created only
                // there, at minimum importance.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    foregroundService.createChannel(OpenpathForegroundService.notificationChannelId, "Foreground Service Notification", "Foreground Service Notification", NotificationManager.IMPORTANCE_MIN, false);
                }
                Notification notification = foregroundService.buildNotification(notificationTitle, iconId);
                NotificationManager notificationManager = (NotificationManager) foregroundService.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.notify(OpenpathForegroundService.notificationId, notification);
            } catch (Exception ex) {
                OpenpathLogging.e("could not update foreground notification", ex);
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    /**
     * Returns false while unbound; otherwise it is whatever the service's isGpsEnabled reports.
     */
    public boolean getIsLocationOn() {
        boolean locationOn = false;
        if (foregroundService != null) {
            locationOn = foregroundService.isGpsEnabled();
            OpenpathLogging.v("isLocationOn " + locationOn);
        } else {
            OpenpathLogging.e("foreground service is null");
        }
        return locationOn;
    }

    /**
     * The enabled flag is stored inverted as "stop-with-task" with commit. Disabling clears
     * forceRefresh, removes the foreground notification and cancels the alarm; enabling starts the
     * foreground notification again.
     */
    public void setForegroundServiceEnabled(boolean enabled) {
        if (foregroundService != null) {
            boolean stopWithTask = !enabled;
            OpenpathLogging.v("stop with task set " + stopWithTask);
            foregroundService.dataStore.dbGet();
            foregroundService.getSharedPreferences(OpenpathForegroundService.prefsName, 0).edit().putBoolean("stop-with-task", stopWithTask).commit();
            if (stopWithTask) {
                foregroundService.forceRefresh = false;
                foregroundService.stopForeground(true);
                foregroundService.cancelAlarm();
            } else {
                foregroundService.startForegroundNotification();
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    /**
     * Writes the preference with apply and also sets the service's field, so the service sees the
     * new value without reloading preferences.
     */
    public void setIsAutoAccountSwitchingEnabled(boolean autoOrgSwitch) {
        if (foregroundService != null) {
            foregroundService.getSharedPreferences(OpenpathForegroundService.prefsName, 0).edit().putBoolean("autoOrgSwitchEnabled", autoOrgSwitch).apply();
            foregroundService.autoOrgSwitch = autoOrgSwitch;
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    /**
     * Reads the stored preference rather than the service's field, defaulting to false. Also false
     * while unbound.
     */
    public boolean getIsAutoAccountSwitchingEnabled() {
        boolean autoOrgSwitch = false;
        if (foregroundService != null) {
            autoOrgSwitch = foregroundService.getSharedPreferences(OpenpathForegroundService.prefsName, 0).getBoolean("autoOrgSwitchEnabled", false);
        } else {
            OpenpathLogging.e("foreground service is null");
        }
        return autoOrgSwitch;
    }

    public void setLogLevel(String logLevel) {
        if (foregroundService != null) {
            foregroundService.logger.setLogLevel(logLevel);
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    /**
     * Updates the service's in-memory map first, then persists it to the per-user file with
     * commit, for example "reader-notification-3". Other types are ignored. The service must be
     * bound.
     */
    public void setNotificationsEnabled(boolean enabled, String type, int id) {
        switch (type) {
            case "reader": {
                OpenpathForegroundService service = foregroundService;
                OpenpathLogging.v((!enabled ? "disabling" : "enabling") + " notifications for reader " + id);
                service.readerNotificationsEnabled.put(id, enabled);
                service.dataStore.dbGet();
                service.getSharedPreferences(OpenpathForegroundService.prefsName + "-" + service.userKey, 0).edit().putBoolean("reader-notification-" + id, enabled).commit();
                break;
            }
            case "entry": {
                OpenpathForegroundService service = foregroundService;
                OpenpathLogging.v((!enabled ? "disabling" : "enabling") + " notifications for entry " + id);
                service.entryNotificationsEnabled.put(id, enabled);
                service.dataStore.dbGet();
                service.getSharedPreferences(OpenpathForegroundService.prefsName + "-" + service.userKey, 0).edit().putBoolean("entry-notification-" + id, enabled).commit();
                break;
            }
        }
    }

    /**
     * Only the token's length is logged. A null or empty token is not stored, so a previously
     * saved token stays in place.
     */
    public void setDeviceToken(String deviceToken) {
        if (foregroundService != null) {
            OpenpathLogging.d("setting deviceToken " + (deviceToken != null ? deviceToken.length() : 0));
            if (deviceToken != null && !deviceToken.isEmpty()) {
                Context context = foregroundService.getApplicationContext();
                context.getSharedPreferences(OpenpathForegroundService.prefsName, 0).edit().putString("sdk-device-token", deviceToken).apply();
                OpenpathLogging.d("saved device token");
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    /**
     * When the credentials refresh time is exactly -1, it is reset to 0 and an MQTT credential
     * refresh is forced. Any other value only sends a restarted status with both flags false.
     */
    public void softRefresh() {
        if (foregroundService != null) {
            if (foregroundService.awsCredentialsRefreshTime == -1) {
                foregroundService.awsCredentialsRefreshTime = 0;
                foregroundService.forceRefreshMqttCredentials();
            } else {
                foregroundService.sendRestartedStatus(false, false);
            }
        } else {
            OpenpathLogging.e("foreground service is null");
        }
    }

    /**
     * Registers a PendingRequest under requestId before sending, then sends the same revert over
     * BLE, Wi-Fi and cloud in that order. A JSON exception stops the transports still left and is
     * only logged.
     */
    public void revert(String type, int id, int requestId, int unlockDuration) {
        if (foregroundService != null) {
            if (type.equals("reader")) {
                OpenpathForegroundService service = foregroundService;
                OpenpathLogging.d("batchRevertStateReader " + id + " " + requestId);
                OpenpathForegroundService.PendingRequest pendingRequest = service.new PendingRequest(requestId, null, "reader", id);
                service.pendingRequests.put(requestId, pendingRequest);
                try {
                    String resource = "/readers/" + id + "/revertState";
                    TreeMap<String, Object> requestBody = new TreeMap<>();
                    requestBody.put("requestType", service.getAuthFactor((String) null));
                    // For readers, the proximity proof is always sent, built from the reader's ACU
                    // id and the first id in its entry list; both lookups must succeed.
                    requestBody.put("proximityProof", service.getProximityScale(service.cameraAcuIds.get(id), service.readerEntries.get(id).get(0)));
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("X-OP-UNLOCK-TIMESTAMP", "" + System.currentTimeMillis() / 1000L);
                    String proximityOTP = service.getOtpCode(id);
                    if (proximityOTP != null) {
                        requestBody.put("proximityOTP", proximityOTP);
                    }
                    service.sendBleApiRequest(resource, headers, service.buildRequestBody(requestId, requestBody), id, requestId, unlockDuration);
                    service.sendWifiRequest(resource, headers, service.buildRequestBody(requestId, requestBody), service.cameraAcuIds.get(id), requestId, unlockDuration);
                    // The reader id is added only after the BLE and Wi-Fi bodies are built, so
                    // only the cloud request carries it.
                    requestBody.put("readerId", id);
                    service.sendCloudApiRequest("revert_state", requestBody, service.cameraAcuIds.get(id), requestId, unlockDuration);
                } catch (JSONException ex) {
                    OpenpathLogging.e("json exception", ex);
                }
            } else if (type.equals("entry")) {
                OpenpathForegroundService service = foregroundService;
                OpenpathLogging.d("batchRevertStateEntry " + id + " " + requestId);
                OpenpathForegroundService.PendingRequest pendingRequest = service.new PendingRequest(requestId, null, "entry", id);
                service.pendingRequests.put(requestId, pendingRequest);
                try {
                    String resource = "/entries/" + id + "/revertState";
                    TreeMap<String, Object> requestBody = new TreeMap<>();
                    requestBody.put("requestType", service.getAuthFactor((String) null));
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("X-OP-UNLOCK-TIMESTAMP", "" + System.currentTimeMillis() / 1000L);
                    // For entries, BLE goes to the reader serving the entry, and Wi-Fi and cloud
                    // use the entry's beacon major as source.
                    int readerId = service.findReaderForEntry(id);
                    int source = service.beaconMajors.get(id);
                    requestBody.put("proximityProof", service.getProximityScale(source, id));
                    // Entries use the entry-specific OTP lookup rather than the reader OTP used
                    // above.
                    String proximityOTP = service.getEntryOtpCode(id);
                    if (proximityOTP != null) {
                        requestBody.put("proximityOTP", proximityOTP);
                    }
                    service.sendBleApiRequest(resource, headers, service.buildRequestBody(requestId, requestBody), readerId, requestId, unlockDuration);
                    service.sendWifiRequest(resource, headers, service.buildRequestBody(requestId, requestBody), source, requestId, unlockDuration);
                    // As in the reader branch, only the cloud body gets the id, here as "entryId".
                    requestBody.put("entryId", id);
                    service.sendCloudApiRequest("revert_state", requestBody, source, requestId, unlockDuration);
                } catch (JSONException ex) {
                    OpenpathLogging.e("json exception", ex);
                }
            }
        } else {
            OpenpathLogging.e("foreground service is null");
            if (eventHandler != null) {
                eventHandler.onRevertResponse(new OpenpathRequestResponse(requestId, -1, -1, id, type, RequestErrorMessages.getErrorTitle(-1), RequestErrorMessages.getErrorMessage(-1, null, null), RequestErrorMessages.getFixSuggestion(-1, null, null), RequestErrorMessages.getSupportUrl(-1, null)));
            }
        }
    }

    /**
     * groupToLock serves as the request id for the pending request, every transport and the
     * handler response. The pending request has no type and an item id of -1.
     */
    public void triggerLockdownPlan(int lockdownPlanId, int groupToLock, int timerPeriod) {
        if (foregroundService != null) {
            OpenpathForegroundService service = foregroundService;
            ArrayList<Integer> readerIds = service.getLockdownPlanReaderIds(lockdownPlanId);
            ArrayList<Integer> acuIds = service.getLockdownPlanAcuIds(lockdownPlanId);
            int readerId = service.findReaderInRange(readerIds);
            int acuId = service.findAcuId(acuIds, readerId);
            OpenpathLogging.d("batchTriggerLockdownPlan " + lockdownPlanId + " " + groupToLock + " " + readerId + " " + acuId);
            OpenpathForegroundService.PendingRequest pendingRequest = service.new PendingRequest(groupToLock, null, null, -1);
            service.pendingRequests.put(groupToLock, pendingRequest);
            try {
                String resource = "/lockdownPlans/" + lockdownPlanId + "/trigger";
                TreeMap<String, Object> requestBody = new TreeMap<>();
                HashMap<String, String> headers = new HashMap<>();
                headers.put("X-OP-UNLOCK-TIMESTAMP", "" + System.currentTimeMillis() / 1000L);
                // BLE is attempted only when findReaderInRange returned something other than -1.
                // Wi-Fi and cloud are always attempted, starting from an empty body.
                if (readerId != -1) {
                    service.sendBleApiRequest(resource, headers, service.buildRequestBody(groupToLock, requestBody), readerId, groupToLock, timerPeriod);
                }
                service.sendWifiRequest(resource, headers, service.buildRequestBody(groupToLock, requestBody), acuId, groupToLock, timerPeriod);
                // The cloud body alone gets the plan id, after the other two bodies are built.
                requestBody.put("lockdownPlanId", lockdownPlanId);
                service.sendCloudApiRequest("triggerLockdownPlan", requestBody, acuId, groupToLock, timerPeriod);
            } catch (JSONException ex) {
                OpenpathLogging.e("json exception", ex);
            }
        } else {
            OpenpathLogging.e("foreground service is null");
            if (eventHandler != null) {
                eventHandler.onTriggerLockdownPlanResponse(new OpenpathRequestResponse(groupToLock, -1, -1, null, null, RequestErrorMessages.getErrorTitle(-1), RequestErrorMessages.getErrorMessage(-1, null, null), RequestErrorMessages.getFixSuggestion(-1, null, null), RequestErrorMessages.getSupportUrl(-1, null)));
            }
        }
    }

    /**
     * Mirrors triggerLockdownPlan with the "/revert" resource and the "revertLockdownPlan" cloud
     * action, keyed by groupToUnlock.
     */
    public void revertLockdownPlan(int lockdownPlanId, int groupToUnlock, int unlockDuration) {
        if (foregroundService != null) {
            OpenpathForegroundService service = foregroundService;
            ArrayList<Integer> readerIds = service.getLockdownPlanReaderIds(lockdownPlanId);
            ArrayList<Integer> acuIds = service.getLockdownPlanAcuIds(lockdownPlanId);
            int readerId = service.findReaderInRange(readerIds);
            int acuId = service.findAcuId(acuIds, readerId);
            OpenpathLogging.d("batchRevertLockdownPlan " + lockdownPlanId + " " + groupToUnlock + " " + readerId + " " + acuId);
            OpenpathForegroundService.PendingRequest pendingRequest = service.new PendingRequest(groupToUnlock, null, null, -1);
            service.pendingRequests.put(groupToUnlock, pendingRequest);
            try {
                String resource = "/lockdownPlans/" + lockdownPlanId + "/revert";
                TreeMap<String, Object> requestBody = new TreeMap<>();
                HashMap<String, String> headers = new HashMap<>();
                headers.put("X-OP-UNLOCK-TIMESTAMP", "" + System.currentTimeMillis() / 1000L);
                // As in triggerLockdownPlan, BLE is skipped when no reader from the plan is in
                // range.
                if (readerId != -1) {
                    service.sendBleApiRequest(resource, headers, service.buildRequestBody(groupToUnlock, requestBody), readerId, groupToUnlock, unlockDuration);
                }
                service.sendWifiRequest(resource, headers, service.buildRequestBody(groupToUnlock, requestBody), acuId, groupToUnlock, unlockDuration);
                requestBody.put("lockdownPlanId", lockdownPlanId);
                service.sendCloudApiRequest("revertLockdownPlan", requestBody, acuId, groupToUnlock, unlockDuration);
            } catch (JSONException ex) {
                OpenpathLogging.e("json exception", ex);
            }
        } else {
            OpenpathLogging.e("foreground service is null");
            if (eventHandler != null) {
                eventHandler.onRevertLockdownPlanResponse(new OpenpathRequestResponse(groupToUnlock, -1, -1, null, null, RequestErrorMessages.getErrorTitle(-1), RequestErrorMessages.getErrorMessage(-1, null, null), RequestErrorMessages.getFixSuggestion(-1, null, null), RequestErrorMessages.getSupportUrl(-1, null)));
            }
        }
    }

    /**
     * Feeds each activity's intent into onNewIntent on create, start and resume. The reference
     * check there keeps one intent from being handled three times.
     */
    public class ActivityIntentListener implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            onNewIntent(activity.getIntent());
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            onNewIntent(activity.getIntent());
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            onNewIntent(activity.getIntent());
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }
    }

    /**
     * Observes the whole process through ProcessLifecycleOwner, not single activities. The flag is
     * updated even while the service is unbound, so init can replay the foreground state later.
     */
    public class OpenpathLifecycleListener implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onMoveToBackground() {
            inForeground = false;
            if (foregroundService != null) {
                foregroundService.onEnterBackground();
            } else {
                OpenpathLogging.v("lifecycle observer foreground service is null");
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onMoveToForeground() {
            inForeground = true;
            if (foregroundService != null) {
                foregroundService.onActivityResumed();
            } else {
                OpenpathLogging.v("lifecycle observer foreground service is null");
            }
        }
    }

    /**
     * Callbacks the host app implements and passes to init. This class calls some of them
     * directly, such as onInit and the error responses sent while the service is unbound.
     */
    public interface OpenpathEventHandler {
        void onInit();

        @Deprecated
        void onEvent(JSONObject object);

        void onUserSettingsSet(OpenpathUserSettings userSettings);

        void onBluetoothStatusChanged(boolean isEnabled, boolean isUsingScanner);

        void onBluetoothError(int code, String message);

        void onInternetStatusChanged(boolean isConnected);

        void onLocationStatusChanged(OpenpathLocationStatus locationStatus);

        void onItemsSet(ArrayList<OpenpathItem> items, ArrayList<OpenpathOrderingItem> orderingGroups);

        void onLockdownPlansSet(ArrayList<OpenpathLockdownPlan> lockdownPlans);

        void onItemsUpdated(ArrayList<OpenpathItem> items);

        void onOverrideResponse(OpenpathRequestResponse response);

        void onFeedbackResponse(OpenpathResponse response);

        void onUnprovisionResponse(OpenpathUnprovisionResponse response);

        void onUnlockResponse(OpenpathRequestResponse response);

        void onSyncUserResponse(OpenpathSyncUserResponse response);

        void onSwitchUserResponse(OpenpathSwitchUserResponse response);

        void onBatteryOptimizationStatusChanged(boolean isOptimized);

        void onProvisionResponse(OpenpathProvisionResponse response);

        void onNotificationClicked(String type, int id);

        void onRevertResponse(OpenpathRequestResponse response);

        void onTriggerLockdownPlanResponse(OpenpathRequestResponse response);

        void onRevertLockdownPlanResponse(OpenpathRequestResponse response);
    }
}
