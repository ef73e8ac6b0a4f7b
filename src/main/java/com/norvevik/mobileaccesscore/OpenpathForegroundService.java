package com.norvevik.mobileaccesscore;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.SparseArray;

import androidx.core.app.NotificationCompat;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the vendor SDK's foreground service, which in the SDK talks to BLE readers, Wi-Fi
 * controllers and the vendor cloud (HTTP, MQTT). This one has no readers and no cloud: nothing is
 * found or opened, and every request is answered with the SDK's error response. It keeps the
 * SDK's state where the core reads it (SharedPreferences under prefsName, per user under
 * prefsName-userKey). It stands beside the SDK's classes rather than in stubs/ because its members
 * are typed with them (ReaderManager, OpenpathLogging, the event handler).
 */
public class OpenpathForegroundService extends Service {
    public static final String prefsName = "titanium-preferences";
    public static final String notificationChannelId = "openpath-foreground-service";
    public static final int notificationId = 2;

    public class LocalBinder extends Binder {
        public OpenpathForegroundService getService() {
            return OpenpathForegroundService.this;
        }
    }

    public final IBinder binder = new LocalBinder();

    public OpenpathMobileAccessCore.OpenpathEventHandler eventHandler;
    public ServiceCallback eventDispatcher = new ForegroundStateManager();
    /** The SDK's NFC host service; the stand-in has none. */
    public Object backgroundService;
    public ReaderManager deviceState;
    /** The BLE scanner; the stand-in has none, so the foreground notification is never updated. */
    public Object scanner;
    public OpenpathLogging logger;
    public Handler handler;
    /** The stand-in runs its worker tasks on the same thread as handler. */
    public Handler workerHandler;
    public HandlerThread handlerThread;
    public GeofenceManager geofenceManager;
    public DataStore dataStore = new DataStore();
    public AccountStore accountStore = new AccountStore();
    /** The user's API tokens and key stores (encrypted files and a BKS key store in the app's files). */
    public SecureCredentialStore credentialStore;

    public String userKey;
    public OpenpathUserSettings userSettings;
    public ArrayList<OpenpathItem> items = new ArrayList<>();
    public ArrayList<OpenpathOrderingItem> orderingItems = new ArrayList<>();
    public ArrayList<OpenpathLockdownPlan> lockdownPlans = new ArrayList<>();
    public SparseArray<Integer> cameraAcuIds = new SparseArray<>();
    public SparseArray<Integer> beaconMajors = new SparseArray<>();
    public SparseArray<ArrayList<Integer>> readerEntries = new SparseArray<>();
    public SparseArray<String> readerNames = new SparseArray<>();
    public HashMap<Integer, Boolean> readerNotificationsEnabled = new HashMap<>();
    public HashMap<Integer, Boolean> entryNotificationsEnabled = new HashMap<>();
    public HashMap<Integer, PendingRequest> pendingRequests = new HashMap<>();
    public HashMap<Integer, PendingRequest> openRequests = pendingRequests;
    /** API calls relayed through a BLE reader; the stand-in sends none. */
    public HashMap<Integer, BleRequest> bleRequests = new HashMap<>();
    /** Reader host names by ACU id, from the ACU configs of the cloud; the stand-in gets none. */
    public SparseArray<String> activeNames = new SparseArray<>();
    public SparseArray<Boolean> readerPromptEnabled = new SparseArray<>();
    public SparseArray<Boolean> entryPromptEnabled = new SparseArray<>();
    public String environment = "prod";
    public boolean searchingForReaders;
    public boolean suppressReaderPrompts;
    public long lastPromptTime;
    public boolean pendingReaderConnect;
    public int pendingReaderId = -1;
    public boolean crashReported;
    public int lastErrorCode;

    public Intent startIntent;
    public boolean inForeground;
    public boolean alwaysScan;
    public boolean forceRefresh;
    public boolean autoOrgSwitch;
    /** User keys by reader index, for the switch to the user a reader is labelled for; the stand-in has no readers. */
    public HashMap<Integer, String> batchLabels = new HashMap<>();
    /** When the last reader event came; an automatic user switch waits two minutes after it. */
    public long lastEventTime;
    /** When scanning last started for a movement or a foreground. */
    public long lastScanTime;
    public long awsCredentialsRefreshTime;

    /** A request sent to a reader, an entry or a lockdown plan, until its response comes. */
    public class PendingRequest {
        public int requestId;
        public String method;
        public String itemType;
        public int itemId;
        public int readerId;

        public PendingRequest(int requestId, String method, String itemType, int itemId) {
            this.requestId = requestId;
            this.method = method;
            this.itemType = itemType;
            this.itemId = itemId;
            this.readerId = "reader".equals(itemType) ? itemId : -1;
        }
    }

    /** An API call relayed through a reader, until the reader answers or timeoutTask runs. */
    public class BleRequest {
        public int requestId;
        public String path;
        public String requestBody;
        public Runnable timeoutTask;
    }

    /** Where the service's state lives: the current user and that user's settings. */
    public class DataStore {
        public void dbGet() {
            userKey = getSharedPreferences(prefsName, 0).getString("user-key", null);
        }

        /** Reads the stored state again before a write that depends on it. */
        public void sync() {
            dbGet();
        }

        public void refreshUserSettings() {
            dbGet();
            SharedPreferences userPrefs = getSharedPreferences(prefsName + "-" + userKey, 0);
            alwaysScan = userPrefs.getBoolean("alwaysScan", false);
        }
    }

    public DataStore cacheStore = dataStore;

    public class AccountStore {
        public void reload() {
            dataStore.refreshUserSettings();
        }
    }

    /** Provisioning needs the vendor cloud, which the stand-in doesn't reach. */
    public class ProvisionTask implements Runnable {
        public final String cognitoUserId;

        public ProvisionTask(String cognitoUserId) {
            this.cognitoUserId = cognitoUserId;
        }

        @Override
        public void run() {
            OpenpathLogging.e("provisioning service not available");
            if (eventHandler != null) {
                eventHandler.onProvisionResponse(new OpenpathProvisionResponse(new OpenpathError("1-100", "Provisioning service not available.", null)));
            }
        }
    }

    public class FeedbackTask implements Runnable {
        public final String feedback;
        public final String feedbackType;

        public FeedbackTask(String feedback, String feedbackType) {
            this.feedback = feedback;
            this.feedbackType = feedbackType;
        }

        @Override
        public void run() {
            OpenpathLogging.e("feedback service not available");
            if (eventHandler != null) {
                eventHandler.onFeedbackResponse(new OpenpathResponse(new OpenpathError("3-104", "Sorry, an error has occurred while trying to send your feedback.", null)));
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handlerThread = new HandlerThread("openpath-service");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        workerHandler = handler;
        logger = new OpenpathLogging(this);
        deviceState = new ReaderManager(this, null, null);
        credentialStore = new SecureCredentialStore(this);
        autoOrgSwitch = getSharedPreferences(prefsName, 0).getBoolean("autoOrgSwitchEnabled", false);
        dataStore.refreshUserSettings();
        geofenceManager = new GeofenceManager(this, userKey);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        handlerThread.quit();
        super.onDestroy();
    }

    /** The stand-in is never provisioned, so it holds no CA chain for reader TLS. */
    public boolean hasCaChain() {
        return false;
    }

    public void logDebug(String message) {
        OpenpathLogging.d(message);
    }

    public void logEvent(String message) {
        OpenpathLogging.v(message);
    }

    /** A reader is authorized when the user has entries on it. */
    public static boolean isReaderAuthorized(OpenpathForegroundService service, int readerId) {
        return service.readerEntries.get(readerId) != null;
    }

    public static void showPrompt(OpenpathForegroundService service, String itemType, int itemId) {
        service.lastPromptTime = System.currentTimeMillis();
        OpenpathLogging.v("no prompt for " + itemType + " " + itemId);
    }

    public void refreshReader(int readerId) {
        publishItems();
    }

    public static void onReaderConnected(OpenpathForegroundService service, ReaderConnection reader) {
        OpenpathLogging.v("reader " + reader.readerIndex + " connected");
    }

    public static void showBluetoothErrorNotification(OpenpathForegroundService service) {
        OpenpathLogging.e("bluetooth error " + service.lastErrorCode);
    }

    /** The stand-in holds no tokens to send. */
    public static void sendTokenToReader(OpenpathForegroundService service, ReaderConnection reader) {
        OpenpathLogging.v("no token for reader " + reader.readerIndex);
    }

    /** Reads the "code" of a JSON error body; -1 when there is none. */
    public int parseIntCode(String body) {
        try {
            return new JSONObject(body).optInt("code", -1);
        } catch (JSONException | NullPointerException e) {
            return -1;
        }
    }

    /** A relayed call that did not succeed answers its request with the error response. */
    public static void handleApiResponse(OpenpathForegroundService service, BleRequest request, String transport, int status, String body) {
        OpenpathLogging.v(transport + " api response " + status + " for " + request.path);
        PendingRequest pending = service.pendingRequests.get(request.requestId);
        if (status < 200 || status > 299) {
            service.respondError(request.requestId, pending != null ? pending.itemId : null, pending != null ? pending.itemType : null, pending != null ? pending.method : null);
        } else {
            service.pendingRequests.remove(request.requestId);
        }
    }

    public void updateScanning() {
        OpenpathLogging.v("no BLE scanner, nothing to scan [foreground] = " + inForeground);
    }

    public void onActivityResumed() {
        ((ForegroundStateManager) eventDispatcher).updateState(this, ForegroundStateManager.ForegroundState.FOREGROUND);
    }

    public void onEnterBackground() {
        ((ForegroundStateManager) eventDispatcher).updateState(this, ForegroundStateManager.ForegroundState.BACKGROUND);
    }

    public void registerLocationCallbacks() {
        OpenpathLogging.v("no geofences, no location callbacks");
    }

    /** An intent that comes before the event handler is kept and handled on the next syncUser. */
    public void handleNotificationIntent2(Intent intent) {
        if (intent == null) {
            return;
        }
        if (eventHandler == null) {
            startIntent = intent;
        } else {
            handleNotificationIntent(intent);
        }
    }

    /** The stand-in posts no item notifications, so no intent names an item. */
    public void handleNotificationIntent(Intent intent) {
        OpenpathLogging.v("notification intent " + intent);
    }

    public void switchUser(String userId) {
        dataStore.dbGet();
        if (eventHandler == null) {
            return;
        }
        if (userId == null || !userId.equals(userKey)) {
            eventHandler.onSwitchUserResponse(new OpenpathSwitchUserResponse(new OpenpathError("2-101", "User is not provisioned on this device.", null)));
        } else {
            syncUserSettings();
        }
    }

    public final void syncUserSettings() {
        dataStore.refreshUserSettings();
        if (userSettings != null) {
            eventHandler.onUserSettingsSet(userSettings);
        }
    }

    public void unprovisionUser(String userId, int reasonCode) {
        dataStore.dbGet();
        if (userId != null && userId.equals(userKey)) {
            getSharedPreferences(prefsName + "-" + userKey, 0).edit().clear().commit();
            getSharedPreferences(prefsName, 0).edit().remove("user-key").commit();
            userKey = null;
            userSettings = null;
            items.clear();
            lockdownPlans.clear();
        }
        if (eventHandler != null) {
            eventHandler.onUnprovisionResponse(new OpenpathUnprovisionResponse(userId, reasonCode, CredentialFailure.getDescription(reasonCode)));
        }
    }

    public void publishItems() {
        if (eventHandler != null) {
            eventHandler.onItemsSet(items, orderingItems);
        }
    }

    public void publishLockdownPlans() {
        if (eventHandler != null) {
            eventHandler.onLockdownPlansSet(lockdownPlans);
        }
    }

    public void notifyBluetoothStatus() {
        if (eventHandler != null) {
            eventHandler.onBluetoothStatusChanged(deviceState.isBluetoothEnabled(), false);
        }
    }

    public void notifyInternetStatus() {
        if (eventHandler != null) {
            eventHandler.onInternetStatusChanged(isNetworkConnected());
        }
    }

    public void notifyLocationStatus() {
        if (eventHandler != null) {
            eventHandler.onLocationStatusChanged(new OpenpathLocationStatus(isGpsEnabled(), deviceState.hasLocationPermission()));
        }
    }

    public void notifyBatteryOptimizationStatus() {
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        boolean optimized = powerManager != null && !powerManager.isIgnoringBatteryOptimizations(getPackageName());
        if (eventHandler != null) {
            eventHandler.onBatteryOptimizationStatusChanged(optimized);
        }
    }

    public void scheduleNetworkTask() {
        OpenpathLogging.v("no cloud connection to schedule");
    }

    public void forceRefreshMqttCredentials() {
        OpenpathLogging.v("no MQTT connection to refresh");
    }

    public void sendRestartedStatus(boolean bluetooth, boolean internet) {
        notifyBluetoothStatus();
        notifyInternetStatus();
    }

    /** No reader is in range and no cloud is reached, so an unlock always fails. */
    public void unlockEntry(int entryId, int requestId, String method, int unlockDuration) {
        respondError(requestId, entryId, "entry", method);
    }

    public void batchUnlockReader(int readerId, int requestId, String method, int unlockDuration) {
        respondError(requestId, readerId, "reader", method);
    }

    public final void respondError(int requestId, Integer itemId, String itemType, String method) {
        pendingRequests.remove(requestId);
        if (eventHandler == null) {
            return;
        }
        OpenpathRequestResponse response = new OpenpathRequestResponse(requestId, -1, -1, itemId, itemType, RequestErrorMessages.getErrorTitle(-1), RequestErrorMessages.getErrorMessage(-1, null, null), RequestErrorMessages.getFixSuggestion(-1, null, null), RequestErrorMessages.getSupportUrl(-1, null));
        if ("override".equals(method)) {
            eventHandler.onOverrideResponse(response);
        } else if ("revert_state".equals(method)) {
            eventHandler.onRevertResponse(response);
        } else if ("triggerLockdownPlan".equals(method)) {
            eventHandler.onTriggerLockdownPlanResponse(response);
        } else if ("revertLockdownPlan".equals(method)) {
            eventHandler.onRevertLockdownPlanResponse(response);
        } else {
            eventHandler.onUnlockResponse(response);
        }
    }

    public String getAuthFactor(String authFactor) {
        return authFactor;
    }

    public int findReaderForEntry(int entryId) {
        for (int i = 0; i < readerEntries.size(); i++) {
            if (readerEntries.valueAt(i).contains(entryId)) {
                return readerEntries.keyAt(i);
            }
        }
        return -1;
    }

    /** One-time codes come from a connected reader; there is none. */
    public String getOtpCode(int readerId) {
        return null;
    }

    public String getEntryOtpCode(int entryId) {
        return null;
    }

    /** The proximity proof is measured by a reader; there is none. */
    public String getProximityScale(int source, int major) {
        return null;
    }

    public String buildRequestBody(int requestId, TreeMap<String, Object> requestBody) throws JSONException {
        JSONObject body = new JSONObject();
        for (String key : requestBody.keySet()) {
            body.put(key, requestBody.get(key));
        }
        body.put("requestId", requestId);
        return body.toString();
    }

    public void sendWifiRequest(String resource, HashMap<String, String> headers, String body, int acuId, int requestId, int unlockDuration) {
        OpenpathLogging.v("no Wi-Fi controller for " + resource);
    }

    public void sendBleApiRequest(String resource, HashMap<String, String> headers, String body, int readerId, int requestId, int unlockDuration) {
        OpenpathLogging.v("no BLE reader for " + resource);
    }

    /** The cloud is the last transport tried, so its failure answers the request. */
    public void sendCloudApiRequest(String method, TreeMap<String, Object> requestBody, int acuId, int requestId, int unlockDuration) throws JSONException {
        OpenpathLogging.v("no cloud connection for " + method);
        PendingRequest request = pendingRequests.get(requestId);
        Integer itemId = request != null && request.itemType != null ? request.itemId : null;
        respondError(requestId, itemId, request != null ? request.itemType : null, "unlock".equals(method) ? null : method);
    }

    public ArrayList<Integer> getLockdownPlanReaderIds(int lockdownPlanId) {
        return new ArrayList<>();
    }

    public ArrayList<Integer> getLockdownPlanAcuIds(int lockdownPlanId) {
        return new ArrayList<>();
    }

    public int findReaderInRange(ArrayList<Integer> readerIds) {
        return -1;
    }

    public int findAcuId(ArrayList<Integer> acuIds, int readerId) {
        Integer acuId = cameraAcuIds.get(readerId);
        if (acuId != null && acuIds.contains(acuId)) {
            return acuId;
        }
        return acuIds.isEmpty() ? -1 : acuIds.get(0);
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public boolean isGpsEnabled() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void createChannel(String channelId, String name, String description, int importance, boolean showBadge) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.setDescription(description);
            channel.setShowBadge(showBadge);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
    }

    public Notification buildNotification(String title, int iconId) {
        return new NotificationCompat.Builder(this, notificationChannelId)
                .setContentTitle(title)
                .setSmallIcon(iconId)
                .setOngoing(true)
                .build();
    }

    public void startForegroundNotification() {
        createChannel(notificationChannelId, "Foreground Service Notification", "Foreground Service Notification", NotificationManager.IMPORTANCE_MIN, false);
        startForeground(notificationId, buildNotification("Mobile access", android.R.drawable.stat_sys_data_bluetooth));
    }

    public void cancelAlarm() {
        OpenpathLogging.v("no restart alarm set");
    }
}
