/*
 * Builds and hands out the objects the SDK runs on: Retrofit clients for the main, auxiliary, logs
 * and OAuth endpoints, an image loader, Bluetooth handles, RAM-and-disk caches, persisted
 * settings, and managers wired from these. Most getters fill a private field on their first call
 * and return that same object afterwards, so objects built from other getters share one instance,
 * such as the one authenticated interceptor or the one settings store. Components come only from
 * create(), which must set the context before anything reaches settings or system services. The
 * invalidate methods and setApiBaseUrl clear fields so the next getter call builds fresh objects.
 */
package co.rallaro.sdk.component;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.StatFs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import co.rallaro.geofence.GeoFenceProvider;
import co.rallaro.geofence.GeoFencesManager;
import co.rallaro.sdk.ProxySDKEnv;
import co.rallaro.sdk.R;
import co.rallaro.sdk.api.Api;
import co.rallaro.sdk.api.AuxApi;
import co.rallaro.sdk.api.Card;
import co.rallaro.sdk.api.CardsCacheSerializer;
import co.rallaro.sdk.api.ExpirableManager;
import co.rallaro.sdk.api.ExpirablesCacheSerializer;
import co.rallaro.geofence.data.GeoFenceInfo;
import co.rallaro.sdk.api.GeoFencesCacheSerializer;
import co.rallaro.sdk.api.HealthManager;
import co.rallaro.sdk.api.HistoryEntry;
import co.rallaro.sdk.api.LogsApi;
import co.rallaro.sdk.api.MoshiBuilders;
import co.rallaro.sdk.api.OAuth;
import co.rallaro.sdk.api.Presence;
import co.rallaro.sdk.api.PresenceCacheSerializer;
import co.rallaro.sdk.api.PresenceManager;
import co.rallaro.sdk.api.TimelineCacheSerializer;
import co.rallaro.sdk.api.Token;
import co.rallaro.sdk.api.http.AuthenticatedInterceptor;
import co.rallaro.sdk.api.http.RequestInterceptor;
import co.rallaro.sdk.api.http.RetryInterceptor;
import co.rallaro.sdk.api.http.UnauthenticatedInterceptor;
import co.rallaro.sdk.services.BleScannerGuardManager;
import co.rallaro.sdk.services.FileLoggingManager;
import co.rallaro.sdk.services.PushNotificationsClientManager;
import co.rallaro.sdk.settings.BooleanSetting;
import co.rallaro.sdk.settings.Setting;
import co.rallaro.sdk.settings.Settings;
import co.rallaro.sdk.settings.StringSetting;
import co.rallaro.sdk.util.AnalyticsUtil;
import co.rallaro.sdk.util.BuildUtil;
import co.rallaro.sdk.util.FileUtil;
import co.rallaro.sdk.util.Fmea;
import co.rallaro.sdk.util.KeystoreUtil;
import co.rallaro.sdk.util.LocationUtil;
import co.rallaro.sdk.util.MarketAwareAnalyticsLogListener;
import co.rallaro.sdk.util.NotificationUtil;
import co.rallaro.sdk.util.OAuthTokenStore;
import co.rallaro.sdk.util.ProxyEventListener;
import co.rallaro.sdk.util.ProxyEventUtil;

import com.instabug.library.okhttplogger.InstabugOkhttpInterceptor;
import com.squareup.picasso.OkHttp3Downloader;
import com.polidea.rxandroidble2.RxBleClient;
import com.squareup.picasso.Picasso;
import com.vincentbrison.openlibraries.android.dualcache.Builder;
import com.vincentbrison.openlibraries.android.dualcache.DualCache;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import timber.log.Timber;

/**
 * Dependency injection, eat your heart out!
 * You need access to Context for this to work.
 */
public class SDKComponent {

    /**
     * Bytes in one mebibyte (1,048,576); 50 * MB is 52,428,800, which still fits in an int before
     * it is widened to long for the cache sizes.
     */
    private static final int MB = 1024 * 1024;
    /**
     * Milliseconds per second: the timeouts below pass TimeUnit.MILLISECONDS, so 10 * SECOND is
     * 10,000 ms, ten seconds.
     */
    private static final int SECOND = 1000;

    /**
     * Public and also returned by clientId(); set once in create().
     */
    public String clientId;
    private ProxySDKEnv env;
    /**
     * While null, apiBaseUrl() falls back to the environment's URL; only setApiBaseUrl changes it.
     */
    private String apiBaseUrlOverride;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothManager bluetoothManager;
    private BluetoothLeAdvertiser bluetoothLeAdvertiser;
    private OkHttpClient picassoClient; //cache it so it doesn't go away
    private ProxyEventUtil eventUtil;
    private AnalyticsUtil analyticsUtil;
    /**
     * One instance, built from the token store given to create(), shared by the main, aux, logs
     * and image clients.
     */
    private AuthenticatedInterceptor authenticatedInterceptor;
    private RetryInterceptor retryInterceptor;
    private UnauthenticatedInterceptor oAuthUnauthenticatedInterceptor;
    private ConnectivityManager connectivityManager;
    private OAuthTokenStore oAuthTokenStore;
    private Picasso picasso;
    private Api api;
    private AuxApi auxApi;
    private LogsApi logsApi;
    private AuxApi auxApiWithNullSerialisation;
    private OAuth oAuth;
    private DualCache<Presence> presenceCache;
    private DualCache<Map<String, Presence>> expirablesCache;
    private DualCache<List<Card>> cardsCache;
    private DualCache<List<HistoryEntry>> timelineCache;
    private RxBleClient rxBleClient;
    /**
     * Turn an error response body into the SDK Error type; each comes from its own Retrofit, so it
     * parses with the same Moshi setup as the calls it belongs to.
     */
    private Converter<ResponseBody, co.rallaro.sdk.api.Error> oAuthErrorConverter;
    private Converter<ResponseBody, co.rallaro.sdk.api.Error> authenticatedErrorConverter;
    private PresenceManager presenceManager;
    private ExpirableManager expirableManager;
    private BleScannerGuardManager bleScannerGuardManager;
    private GeoFencesManager geoFencesManager;
    private HealthManager healthManager;
    private KeystoreUtil keystoreUtil;
    private Fmea fmea;
    private LocationUtil locationUtil;
    private BuildUtil.AndroidModel model;
    /**
     * Kept for the component's whole life; every system service, cache and setting is built
     * against it.
     */
    private Context context;
    /**
     * Seeded from the stored token in create() or set later by setUserId; stays null when no token
     * carries a user id.
     */
    private String userId;
    private FileLoggingManager loggingManager;
    private PushNotificationsClientManager pushNotificationsClientManager;
    private Settings settings;

    /**
     * Persisted settings, each made on first use on top of the single Settings store from
     * provideSettings().
     */
    private Setting<Boolean> signalEnabledSetting;
    private Setting<Boolean> logsEnabledSetting;
    private Setting<Boolean> fileLoggingEnabledSetting;
    private Setting<String> fcmTokenSetting;
    private Setting<Boolean> fileLogUploadingEnabledSetting;
    private Setting<Boolean> debugNotificationsSetting;
    private Setting<Boolean> autoLogReportingEnabledSetting;
    private Setting<Boolean> userOrgWhitelistedForAutoReport;
    private Setting<String> healthQrPayload;
    /**
     * A single Instabug OkHttp interceptor added to every HTTP client this class builds, the image
     * client included.
     */
    private InstabugOkhttpInterceptor instabugOkhttpInterceptor = new InstabugOkhttpInterceptor();
    /**
     * Plain lists handed to create(), kept and returned as given; unlike the Setting fields they
     * are not persisted.
     */
    private List<String> fileLogUploadingDomainsSetting;
    private List<String> fileLogUploadingUsersSetting;

    /**
     * Private so that components come only from create(), which fills the required fields.
     */
    private SDKComponent() {
    }

    /**
     * The order matters: context first, because the setting calls below reach provideSettings(),
     * which builds Settings from it; the token store before initUserId, which reads it.
     */
    public static SDKComponent create(Context context, String clientId, OAuthTokenStore oAuthTokenStore,
                                      ProxySDKEnv env, boolean fileLoggingEnabled, boolean fileUploadingEnabled,
                                      List<String> fileUploadingDomainsList, List<String> fileUploadingUserIds, boolean debugNotificationsEnabled) {
        Timber.i("SDKComponent created");
        SDKComponent component = new SDKComponent();
        component.context = context;
        component.clientId = clientId;
        component.oAuthTokenStore = oAuthTokenStore;
        // Reads the saved token once to seed userId; a later sign-in must go through setUserId.
        component.initUserId(oAuthTokenStore);
        component.env = env;
        // Writes the passed flags into persistent settings on every create, so the values given
        // here win over whatever was stored before.
        component.fileLoggingEnabledSetting().set(fileLoggingEnabled);
        component.fileLogUploadingEnabledSetting().set(fileUploadingEnabled);
        component.debugNotificationsSetting().set(debugNotificationsEnabled);
        // Stored by reference; changes the caller makes to these lists show through the getters.
        component.fileLogUploadingDomainsSetting = fileUploadingDomainsList;
        component.fileLogUploadingUsersSetting = fileUploadingUserIds;
        return component;
    }

    /**
     * The one analytics helper; every RequestInterceptor and the image client receive this same
     * instance, and setAnalyticsLogListener sets its listener.
     */
    public AnalyticsUtil answersUtil() {
        if (analyticsUtil == null) {
            analyticsUtil = new AnalyticsUtil();
        }
        return analyticsUtil;
    }

    /**
     * Built from its own createRetrofit() call, so it shares no OkHttpClient with
     * apiErrorConverter(), which makes a second one.
     */
    public Api api() {
        if (api == null) {
            api = createRetrofit().create(Api.class);
        }
        return api;
    }

    /**
     * Asks Retrofit for a body converter for the Error type; Moshi is the only converter factory
     * registered, so its adapter answers, and the empty annotation array means no qualifiers.
     */
    public Converter<ResponseBody, co.rallaro.sdk.api.Error> apiErrorConverter() {
        if (authenticatedErrorConverter == null) {
            authenticatedErrorConverter = createRetrofit()
                    .responseBodyConverter(co.rallaro.sdk.api.Error.class, new Annotation[0]);
        }
        return authenticatedErrorConverter;
    }

    /**
     * Persisted flag, false until something sets it.
     */
    public Setting<Boolean> autoLogReportingEnabledSetting() {
        if (autoLogReportingEnabledSetting == null) {
            autoLogReportingEnabledSetting = new BooleanSetting(provideSettings(), "autoLogReportingEnabled", false);
        }
        return autoLogReportingEnabledSetting;
    }

    /**
     * Auxiliary API on the bare base URL rather than the v1 path, parsed with the Moshi that
     * carries the cards adapter.
     */
    public AuxApi auxApi() {
        if (auxApi == null) {
            auxApi = createAuxRetrofit().create(AuxApi.class);
        }
        return auxApi;
    }

    /**
     * Same client setup as auxApi(), but Moshi writes null-valued fields as explicit JSON nulls
     * instead of leaving them out.
     */
    public AuxApi auxApiWithNullSerialisation() {
        if (auxApiWithNullSerialisation == null) {
            auxApiWithNullSerialisation = createAuxRetrofitWithNullSerialisation().create(AuxApi.class);
        }
        return auxApiWithNullSerialisation;
    }

    @Nullable
    public BluetoothAdapter bluetoothAdapter() {
        // A null adapter is not stored, so each call asks the BluetoothManager again; Android
        // returns null when the device has no Bluetooth.
        if (bluetoothAdapter == null) {
            bluetoothAdapter = bluetoothManager().getAdapter();
        }
        return bluetoothAdapter;
    }

    @Nullable
    public BluetoothLeAdvertiser bluetoothLeAdvertiser() {
        // Stays null, and is tried again on the next call, when there is no adapter, no Bluetooth
        // LE feature, or the adapter gives no advertiser, which Android does while Bluetooth is
        // off or advertising is unsupported.
        if (bluetoothLeAdvertiser == null) {
            bluetoothLeAdvertiser = createBluetoothLeAdvertiser();
        }
        return bluetoothLeAdvertiser;
    }

    public BluetoothManager bluetoothManager() {
        // The system service is looked up once and cached for later calls.
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        }
        return bluetoothManager;
    }

    public DualCache<List<Card>> cardsCache() {
        // Built lazily and built again after invalidateCardsCache() drops it.
        if (cardsCache == null) {
            cardsCache = createCardsCache();
        }
        return cardsCache;
    }

    public String clientId() {
        return clientId;
    }

    public ConnectivityManager connectivityManager() {
        // Looked up once and handed to the presence manager.
        if (connectivityManager == null) {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        return connectivityManager;
    }

    public Context context() {
        return context;
    }

    /**
     * Persisted flag, default false; create() overwrites it on every start.
     */
    public Setting<Boolean> debugNotificationsSetting() {
        if (debugNotificationsSetting == null) {
            debugNotificationsSetting = new BooleanSetting(provideSettings(), "debugNotificationsEnabled", false);
        }
        return debugNotificationsSetting;
    }

    /**
     * Read fresh on each call from the secure-settings ANDROID_ID, which on Android 8 and later
     * differs per app signing key, user and device.
     */
    @SuppressLint("HardwareIds")
    public String deviceId() {
        return android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
    }

    /**
     * Gets whichever expirables cache exists at its first call, building one if needed.
     */
    public ExpirableManager expirableManager() {
        if (expirableManager == null) {
            expirableManager = new ExpirableManager(context, expirablesCache());
        }
        return expirableManager;
    }

    public DualCache<Map<String, Presence>> expirablesCache() {
        if (expirablesCache == null) {
            expirablesCache = createExpirablesCache();
        }
        return expirablesCache;
    }

    /**
     * Persisted string, default empty.
     */
    public Setting<String> fcmTokenSetting() {
        if (fcmTokenSetting == null) {
            fcmTokenSetting = new StringSetting(provideSettings(), "fcmToken", "");
        }
        return fcmTokenSetting;
    }

    public List<String> fileLogUploadingDomainsSetting() {
        return fileLogUploadingDomainsSetting;
    }

    /**
     * Default false; create() overwrites it on every start.
     */
    public Setting<Boolean> fileLogUploadingEnabledSetting() {
        if (fileLogUploadingEnabledSetting == null) {
            fileLogUploadingEnabledSetting = new BooleanSetting(provideSettings(), "fileLogUploadingEnabled", false);
        }
        return fileLogUploadingEnabledSetting;
    }

    public List<String> fileLogUploadingUsersSetting() {
        return fileLogUploadingUsersSetting;
    }

    /**
     * Default true, unlike the other logging flags, though create() writes its value each time
     * anyway.
     */
    public Setting<Boolean> fileLoggingEnabledSetting() {
        if (fileLoggingEnabledSetting == null) {
            fileLoggingEnabledSetting = new BooleanSetting(provideSettings(), "fileLoggingEnabled", true);
        }
        return fileLoggingEnabledSetting;
    }

    public FileLoggingManager fileLoggingManager() {
        if (loggingManager == null) {
            loggingManager = new FileLoggingManager(context);
        }
        return loggingManager;
    }

    /**
     * The field and getter names differ; both stand for the setting stored under
     * userOrgWhiteListed.
     */
    public Setting<Boolean> fileUploadingOrgWhiteListedSetting() {
        if (userOrgWhitelistedForAutoReport == null) {
            userOrgWhitelistedForAutoReport = new BooleanSetting(provideSettings(), "userOrgWhiteListed", false);
        }
        return userOrgWhitelistedForAutoReport;
    }

    public Fmea fmea() {
        if (fmea == null) {
            fmea = new Fmea();
        }
        return fmea;
    }

    /**
     * Joins package name and device id with a hyphen: package pkg and id abc give pkg-abc.
     */
    @SuppressLint("HardwareIds")
    public String formattedDeviceId() {
        return String.format("%s-%s", context().getPackageName(), deviceId());
    }

    /**
     * The manager comes from the provider's INSTANCE; its fence listener is set here on this
     * component's first call only, and runs checkGeoFenceEntry on each fence event.
     */
    public GeoFencesManager geoFencesManager() {
        if (geoFencesManager == null) {
            GeoFencesManager manager = GeoFenceProvider.INSTANCE.getGeoFencesManager(context);
            manager.setOnFenceListener(() -> checkGeoFenceEntry());
            geoFencesManager = manager;
        }
        return geoFencesManager;
    }

    /**
     * Lazily built around the context; it is always assigned before the return, so the result is
     * never null.
     */
    @NonNull
    public KeystoreUtil getKeyStoreUtil() {
        if (keystoreUtil == null) {
            keystoreUtil = new KeystoreUtil(context);
        }
        return keystoreUtil;
    }

    /**
     * Built with api() and apiErrorConverter(), which is why setApiBaseUrl drops it together with
     * them.
     */
    public HealthManager healthManager() {
        if (healthManager == null) {
            healthManager = new HealthManager(context, api(), apiErrorConverter());
        }
        return healthManager;
    }

    /**
     * Persisted string, default empty.
     */
    public Setting<String> healthQrPayload() {
        if (healthQrPayload == null) {
            healthQrPayload = new StringSetting(provideSettings(), "healthQrPayload", "");
        }
        return healthQrPayload;
    }

    /**
     * Goes through cardsCache(), so when no cache exists one is built first and then invalidated;
     * afterwards the field is null and the next cardsCache() builds a new one.
     */
    public void invalidateCardsCache() {
        Timber.d("invalidateCardsCache");
        try {
            if (cardsCache() != null) {
                cardsCache.invalidate();
                cardsCache = null;
            }
        } catch (Exception e) {
            // Failures end here as a log entry; the caller never sees the exception.
            Timber.e(new Exception(e), "invalidateCardsCache Failed: %s", e.getMessage());
        }
    }

    /**
     * Same pattern as the cards version but without the try, so an exception from the cache
     * reaches the caller.
     */
    public void invalidateExpirablesCache() {
        if (expirablesCache() != null) {
            expirablesCache.invalidate();
            expirablesCache = null;
        }
    }

    /**
     * There is no geofence cache held here: cleanup is handed to the manager, which this call
     * creates, with its fence listener, if it did not exist yet.
     */
    public void invalidateGeoFencesCache() {
        geoFencesManager().scheduleTerminateAndCleanUpService();
    }

    /**
     * Only the Picasso instance goes; picassoClient and its disk cache stay, so the next picasso()
     * wraps the same OkHttpClient.
     */
    public void invalidatePicasso() {
        if (picasso != null) {
            picasso.shutdown();
            picasso = null;
        }
    }

    /**
     * Builds the cache first if none exists, then invalidates it and drops the field for a rebuild
     * on next use.
     */
    public void invalidatePresenceCache() {
        if (presenceCache() != null) {
            presenceCache.invalidate();
            presenceCache = null;
        }
    }

    /**
     * Same as the presence version: build if needed, invalidate, then drop.
     */
    public void invalidateTimelineCache() {
        if (timelineCache() != null) {
            timelineCache.invalidate();
            timelineCache = null;
        }
    }

    public LocationUtil locationUtil() {
        if (locationUtil == null) {
            locationUtil = new LocationUtil();
        }
        return locationUtil;
    }

    /**
     * Logs API on the bare base URL, with timeouts twice those of the other API clients.
     */
    public LogsApi logsApi() {
        if (logsApi == null) {
            logsApi = createLogsRetrofit().create(LogsApi.class);
        }
        return logsApi;
    }

    /**
     * Persisted flag, default true.
     */
    public Setting<Boolean> logsEnabledSetting() {
        if (logsEnabledSetting == null) {
            logsEnabledSetting = new BooleanSetting(provideSettings(), "logsEnabled", true);
        }
        return logsEnabledSetting;
    }

    @Nullable
    public BuildUtil.AndroidModel model() {
        // A null result from fromModel is not kept, so Build.MODEL is parsed again on the next
        // call.
        if (model == null) {
            model = BuildUtil.AndroidModel.fromModel(Build.MODEL);
        }
        return model;
    }

    /**
     * OAuth endpoints on the v1 base, sent through the unauthenticated interceptor in place of the
     * token-adding one the other API clients use.
     */
    public OAuth oAuth() {
        if (oAuth == null) {
            oAuth = createOAuthRetrofit().create(OAuth.class);
        }
        return oAuth;
    }

    /**
     * Like apiErrorConverter() but built from a separate OAuth Retrofit, so error bodies parse
     * with the Moshi that carries the cards adapter.
     */
    public Converter<ResponseBody, co.rallaro.sdk.api.Error> oAuthErrorConverter() {
        if (oAuthErrorConverter == null) {
            oAuthErrorConverter = createOAuthRetrofit()
                    .responseBodyConverter(co.rallaro.sdk.api.Error.class, new Annotation[0]);
        }
        return oAuthErrorConverter;
    }

    /**
     * The same store also feeds the authenticated interceptor and checkGeoFenceEntry.
     */
    public OAuthTokenStore oAuthResolver() {
        return oAuthTokenStore;
    }

    /**
     * Images load through picassoClient(), so they pass the shared AuthenticatedInterceptor and
     * use its on-disk HTTP cache.
     */
    public Picasso picasso() {
        if (picasso == null) {
            OkHttpClient picassoClient = picassoClient();
            picasso = new Picasso.Builder(context)
                    .downloader(new OkHttp3Downloader(picassoClient))
                    .build();
        }
        return picasso;
    }

    public OkHttpClient picassoClient() {
        // If createPicassoCache() cannot make its directory, this client runs with no HTTP cache
        // at all.
        if (picassoClient == null) {
            picassoClient = createPicassoClient(
                    getAuthenticatedInterceptor(), createPicassoCache(), answersUtil());
        }
        return picassoClient;
    }

    public DualCache<Presence> presenceCache() {
        if (presenceCache == null) {
            presenceCache = createPresenceCache();
        }
        return presenceCache;
    }

    /**
     * Pulls in most other getters, so the first call builds the main API client, error converter,
     * presence and expirable caches, connectivity, Bluetooth client, geofence and health managers;
     * setApiBaseUrl drops it so it is rebuilt on the new API client.
     */
    public PresenceManager presenceManager() {
        if (presenceManager == null) {
            presenceManager = PresenceManager.create(
                    context, api(), apiErrorConverter(), presenceCache(), connectivityManager(),
                    expirableManager(), signalEnabledSetting(), rxBleClient(), answersUtil(),
                    geoFencesManager(), healthManager());
        }
        return presenceManager;
    }

    public ProxyEventUtil proxyEventUtil() {
        if (eventUtil == null) {
            eventUtil = new ProxyEventUtil();
        }
        return eventUtil;
    }

    public PushNotificationsClientManager pushNotificationsClientManager() {
        if (pushNotificationsClientManager == null) {
            pushNotificationsClientManager = new PushNotificationsClientManager();
        }
        return pushNotificationsClientManager;
    }

    /**
     * One RxAndroidBle client for the component; checkGeoFenceEntry also reads its Bluetooth
     * state.
     */
    public RxBleClient rxBleClient() {
        if (rxBleClient == null) {
            rxBleClient = RxBleClient.create(context);
        }
        return rxBleClient;
    }

    public BleScannerGuardManager scannerGuardManager() {
        if (bleScannerGuardManager == null) {
            bleScannerGuardManager = new BleScannerGuardManager(context);
        }
        return bleScannerGuardManager;
    }

    /**
     * Set on the same AnalyticsUtil instance the interceptors were given, so clients built earlier
     * share it.
     */
    public void setAnalyticsLogListener(MarketAwareAnalyticsLogListener listener) {
        answersUtil().setAnalyticsLogListener(listener);
    }

    public void setProxyEventListener(ProxyEventListener listener) {
        proxyEventUtil().setEventListener(listener);
    }

    /**
     * Replaces the id read from the token in create(); passing null clears it.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Points the API clients at another server than the environment's, e.g. a server on this
     * machine; null goes back to the environment's URL. A changed URL drops the clients built
     * before, so that they are made again for it.
     */
    public void setApiBaseUrl(String apiBaseUrl) {
        // Equal values, both null included, leave the built clients untouched: setting null while
        // no override exists does nothing.
        if (apiBaseUrl == null ? apiBaseUrlOverride == null : apiBaseUrl.equals(apiBaseUrlOverride)) {
            return;
        }
        this.apiBaseUrlOverride = apiBaseUrl;
        // Every object built from apiBaseUrl() goes, plus the managers that hold those clients;
        // the image client, caches and interceptors do not use the base URL and are kept.
        api = null;
        auxApi = null;
        auxApiWithNullSerialisation = null;
        logsApi = null;
        oAuth = null;
        oAuthErrorConverter = null;
        authenticatedErrorConverter = null;
        healthManager = null;
        presenceManager = null;
    }

    public String apiBaseUrl() {
        // Override first, else the environment's URL; the v1 clients append v1/ straight to this,
        // so it has to end in a slash, as Retrofit requires of any base URL.
        return apiBaseUrlOverride != null ? apiBaseUrlOverride : env.apiBaseUrl;
    }

    public ProxySDKEnv env() {
        return env;
    }

    /**
     * Default false; also read by checkGeoFenceEntry and handed to the presence manager.
     */
    public Setting<Boolean> signalEnabledSetting() {
        if (signalEnabledSetting == null) {
            signalEnabledSetting = new BooleanSetting(provideSettings(), "signalEnabled", false);
        }
        return signalEnabledSetting;
    }

    public DualCache<List<HistoryEntry>> timelineCache() {
        if (timelineCache == null) {
            timelineCache = createTimelineCache();
        }
        return timelineCache;
    }

    @Nullable
    public String userId() {
        return userId;
    }

    private Notification buildFenceServiceNotification(String title, String content) {
        return NotificationUtil.getServiceNotification(context, title, content, true, false);
    }

    /**
     * Worked cases: 400 MB of storage gives 20 MB; 2 GB gives about 102 MB, capped to 50 MB; 40 MB
     * gives 2 MB, raised to 5 MB.
     */
    private long calculateDiskCacheSize(@NonNull File dir) {
        // Kept when StatFs fails, so an unreadable directory ends at the 5 MB floor.
        long size = 5 * MB;

        try {
            StatFs statFs = new StatFs(dir.getAbsolutePath());
            // Block count times block size is the whole filesystem's size, not its free part.
            long available = statFs.getBlockCountLong() * statFs.getBlockSizeLong();
            // Target 5% of the total space.
            size = available / 20L;
        } catch (Exception iae) {
            // Logged only; the default size stands.
            Timber.e(new Exception(iae));
        }
        // Bound inside min/max size for disk cache.
        return Math.max(Math.min(size, 50 * MB), 5 * MB);
    }

    /**
     * Callbacks run on the main thread, where the screens take them: Retrofit does so by itself on
     * Android, not on other hosts (such as Robolectric's).
     */
    private java.util.concurrent.Executor mainThread() {
        return ContextCompat.getMainExecutor(context);
    }

    /**
     * Application interceptors run in the order added: auth first, then retry around the rest of
     * the chain, then logging and Instabug; the network interceptor sees each request actually
     * sent, redirects included.
     */
    private Retrofit createAuxRetrofit() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().callbackExecutor(mainThread());
        retrofitBuilder.baseUrl(apiBaseUrl());
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .addNetworkInterceptor(new RequestInterceptor(RequestInterceptor.Level.Network, context, answersUtil()))
                .addInterceptor(getAuthenticatedInterceptor())
                .addInterceptor(getRetryInterceptor())
                .addInterceptor(getHttpLoggingInterceptor())
                .addInterceptor(instabugOkhttpInterceptor);
        // 10,000 ms each for connect, write and read.
        clientBuilder.connectTimeout(10 * SECOND, TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(10 * SECOND, TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(10 * SECOND, TimeUnit.MILLISECONDS);
        OkHttpClient client = clientBuilder.build();
        retrofitBuilder.client(client);
        retrofitBuilder.addConverterFactory(
                MoshiConverterFactory.create(MoshiBuilders.buildMoshiWithCardsAdapter()));
        return retrofitBuilder.build();
    }

    private Retrofit createAuxRetrofitWithNullSerialisation() {
        // Same chain and timeouts as createAuxRetrofit(); only the converter differs.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().callbackExecutor(mainThread());
        retrofitBuilder.baseUrl(apiBaseUrl());
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .addNetworkInterceptor(new RequestInterceptor(RequestInterceptor.Level.Network, context, answersUtil()))
                .addInterceptor(getAuthenticatedInterceptor())
                .addInterceptor(getRetryInterceptor())
                .addInterceptor(getHttpLoggingInterceptor())
                .addInterceptor(instabugOkhttpInterceptor);
        clientBuilder.connectTimeout(10 * SECOND, TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(10 * SECOND, TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(10 * SECOND, TimeUnit.MILLISECONDS);
        OkHttpClient client = clientBuilder.build();
        retrofitBuilder.client(client);
        retrofitBuilder.addConverterFactory(
                MoshiConverterFactory.create(MoshiBuilders.buildMoshiWithCardsAdapter())
                        .withNullSerialization());
        return retrofitBuilder.build();
    }

    @Nullable
    private BluetoothLeAdvertiser createBluetoothLeAdvertiser() {
        // Re-checks the field so an advertiser already found is kept; the Bluetooth LE feature
        // check leaves devices without it at null.
        if (bluetoothLeAdvertiser == null &&
                bluetoothAdapter() != null &&
                context.getPackageManager()
                        .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            bluetoothLeAdvertiser = bluetoothAdapter().getBluetoothLeAdvertiser();
        }
        return bluetoothLeAdvertiser;
    }

    private DualCache<List<Card>> createCardsCache() {
        // Each entry counts 1 toward the RAM limit, so RAM holds at most 100 card lists; disk is
        // capped at 50 MB through CardsCacheSerializer.
        return new Builder<List<Card>>("cards-cache", 2)
                .useReferenceInRam(100, cards -> 1)
                .useSerializerInDisk(50 * MB, true, new CardsCacheSerializer(), context)
                .build();
    }

    /**
     * Picasso's directory under the SDK cache path; null when it is missing and cannot be made,
     * which createPicassoCache reads as no disk cache.
     */
    private File createDefaultCacheDir() {
        File cache = new File(FileUtil.getCacheDirPath(context), "picasso-cache");
        if (!cache.exists()) {
            if (!cache.mkdirs()) {
                cache = null;
            }
        }
        return cache;
    }

    private DualCache<Map<String, Presence>> createExpirablesCache() {
        // Same limits as the cards cache: up to 100 maps in RAM, 50 MB on disk.
        return new Builder<Map<String, Presence>>("expirables-cache", 2)
                .useReferenceInRam(100, expirables -> 1)
                .useSerializerInDisk(50 * MB, true, new ExpirablesCacheSerializer(), context)
                .build();
    }

    private DualCache<List<GeoFenceInfo>> createGeoFencesCache() {
        // Same limits as the other caches, for geofence lists.
        return new Builder<List<GeoFenceInfo>>("geofences-cache", 1)
                .useReferenceInRam(100, geoFences -> 1)
                .useSerializerInDisk(50 * MB, true, new GeoFencesCacheSerializer(), context)
                .build();
    }

    /**
     * Same interceptor chain as the other authenticated clients, but with 20-second timeouts and
     * Moshi without the cards adapter.
     */
    private Retrofit createLogsRetrofit() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().callbackExecutor(mainThread());
        retrofitBuilder.baseUrl(apiBaseUrl());
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .addNetworkInterceptor(new RequestInterceptor(RequestInterceptor.Level.Network, context, answersUtil()))
                .addInterceptor(getAuthenticatedInterceptor())
                .addInterceptor(getRetryInterceptor())
                .addInterceptor(getHttpLoggingInterceptor())
                .addInterceptor(instabugOkhttpInterceptor);
        clientBuilder.connectTimeout(20 * SECOND, TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(20 * SECOND, TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(20 * SECOND, TimeUnit.MILLISECONDS);
        OkHttpClient client = clientBuilder.build();
        retrofitBuilder.client(client);
        retrofitBuilder.addConverterFactory(
                MoshiConverterFactory.create(MoshiBuilders.buildMoshiWithoutCardsAdapter()));
        return retrofitBuilder.build();
    }

    private Retrofit createOAuthRetrofit() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().callbackExecutor(mainThread());
        // Same v1 path as createRetrofit().
        retrofitBuilder.baseUrl(apiBaseUrl() + "v1/");
        // The unauthenticated interceptor takes the auth one's place; retry, logging and Instabug
        // follow as in the other clients.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .addNetworkInterceptor(new RequestInterceptor(RequestInterceptor.Level.Network, context, answersUtil()))
                .addInterceptor(getOauthInterceptor())
                .addInterceptor(getRetryInterceptor())
                .addInterceptor(getHttpLoggingInterceptor())
                .addInterceptor(instabugOkhttpInterceptor);
        clientBuilder.connectTimeout(10 * SECOND, TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(10 * SECOND, TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(10 * SECOND, TimeUnit.MILLISECONDS);
        OkHttpClient client = clientBuilder.build();
        retrofitBuilder.client(client);
        retrofitBuilder.addConverterFactory(
                MoshiConverterFactory.create(MoshiBuilders.buildMoshiWithCardsAdapter()));
        return retrofitBuilder.build();
    }

    private Cache createPicassoCache() {
        // Size comes from calculateDiskCacheSize, so it lies between 5 MB and 50 MB.
        File cacheFile = createDefaultCacheDir();
        Cache cache = null;
        if (cacheFile != null) {
            long diskCacheSize = calculateDiskCacheSize(cacheFile);
            cache = new Cache(cacheFile, diskCacheSize);
        }
        return cache;
    }

    private OkHttpClient createPicassoClient(AuthenticatedInterceptor authenticatedInterceptor, Cache cache, AnalyticsUtil answersUtil) {
        // No retry or logging interceptors here, and redirects are not followed, so a redirect
        // response reaches Picasso as it came.
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .addInterceptor(authenticatedInterceptor)
                .addNetworkInterceptor(new RequestInterceptor(RequestInterceptor.Level.Network, context, answersUtil))
                .addInterceptor(instabugOkhttpInterceptor);
        clientBuilder.followRedirects(false);
        // A null cache leaves the client caching nothing.
        clientBuilder.cache(cache);
        return clientBuilder.build();
    }

    private DualCache<Presence> createPresenceCache() {
        // Up to 100 entries in RAM, 50 MB on disk through PresenceCacheSerializer.
        return new Builder<Presence>("presence-cache", 1)
                .useReferenceInRam(100, presence -> 1)
                .useSerializerInDisk(50 * MB, true, new PresenceCacheSerializer(), context)
                .build();
    }

    /**
     * Main API client: v1 base, 10-second timeouts, Moshi without the cards adapter;
     * apiErrorConverter() builds its own copy to parse error bodies the same way.
     */
    private Retrofit createRetrofit() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder().callbackExecutor(mainThread());
        retrofitBuilder.baseUrl(apiBaseUrl() + "v1/");
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .addNetworkInterceptor(new RequestInterceptor(RequestInterceptor.Level.Network, context, answersUtil()))
                .addInterceptor(getAuthenticatedInterceptor())
                .addInterceptor(getRetryInterceptor())
                .addInterceptor(getHttpLoggingInterceptor())
                .addInterceptor(instabugOkhttpInterceptor);
        clientBuilder.connectTimeout(10 * SECOND, TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(10 * SECOND, TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(10 * SECOND, TimeUnit.MILLISECONDS);
        OkHttpClient client = clientBuilder.build();
        retrofitBuilder.client(client);
        retrofitBuilder.addConverterFactory(
                MoshiConverterFactory.create(MoshiBuilders.buildMoshiWithoutCardsAdapter()));
        return retrofitBuilder.build();
    }

    private DualCache<List<HistoryEntry>> createTimelineCache() {
        // Up to 100 timeline lists in RAM, 50 MB on disk through TimelineCacheSerializer.
        return new Builder<List<HistoryEntry>>("timeline-cache", 1)
                .useReferenceInRam(100, entries -> 1)
                .useSerializerInDisk(50 * MB, true, new TimelineCacheSerializer(), context)
                .build();
    }

    /**
     * Made once from oAuthTokenStore; every client that adds it gets this same object.
     */
    private AuthenticatedInterceptor getAuthenticatedInterceptor() {
        if (authenticatedInterceptor == null) {
            authenticatedInterceptor = new AuthenticatedInterceptor(oAuthTokenStore);
        }
        return authenticatedInterceptor;
    }

    /**
     * A new interceptor per client, set to NONE so it passes traffic through without logging;
     * raising the level here turns on logging for every API client.
     */
    private HttpLoggingInterceptor getHttpLoggingInterceptor() {
        final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.level(HttpLoggingInterceptor.Level.NONE);
        return logging;
    }

    /**
     * Only the OAuth client adds this one.
     */
    private UnauthenticatedInterceptor getOauthInterceptor() {
        if (oAuthUnauthenticatedInterceptor == null) {
            oAuthUnauthenticatedInterceptor = new UnauthenticatedInterceptor();
        }
        return oAuthUnauthenticatedInterceptor;
    }

    /**
     * One instance shared across all API clients.
     */
    private RetryInterceptor getRetryInterceptor() {
        if (retryInterceptor == null) {
            retryInterceptor = new RetryInterceptor();
        }
        return retryInterceptor;
    }

    /**
     * Each link of token.user.id is null-checked; any missing piece leaves userId as it was, null
     * during create().
     */
    private void initUserId(OAuthTokenStore tokenStore) {
        if (tokenStore != null) {
            Token token = tokenStore.loadToken();
            if (token != null && token.user != null && token.user.id != null) {
                userId = token.user.id;
            }
        }
    }

    // Warns a signed-in user who entered a geofence while the signal is off or Bluetooth is disabled.
    private void checkGeoFenceEntry() {
        // No stored token means no signed-in user, so nothing is shown.
        Token authToken = oAuthResolver().loadToken();
        if (authToken != null) {
            // The signal check comes first, so one fence event shows at most one notification, and
            // the Bluetooth state matters only while the signal is on.
            if (!signalEnabledSetting().get()) {
                NotificationUtil.showGeoFenceNotification(context,
                        context.getString(R.string.geo_fence_entered_without_proxy_notification_title));
            } else if (rxBleClient().getState().equals(RxBleClient.State.BLUETOOTH_NOT_ENABLED)) {
                NotificationUtil.showGeoFenceNotification(context,
                        context.getString(R.string.geo_fence_entered_without_bluetooth_notification_title));
            }
        }
    }

    /**
     * The one Settings store behind every Setting; it is built from the context, so create() must
     * set the context before its setting calls.
     */
    private Settings provideSettings() {
        if (settings == null) {
            settings = new Settings(context);
        }
        return settings;
    }
}
