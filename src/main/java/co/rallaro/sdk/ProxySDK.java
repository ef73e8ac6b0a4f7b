package co.rallaro.sdk;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import co.rallaro.sdk.api.Card;
import co.rallaro.sdk.api.http.OAuthException;
import co.rallaro.sdk.api.Org;
import co.rallaro.sdk.api.Presence;
import co.rallaro.sdk.api.Token;
import co.rallaro.sdk.api.User;
import co.rallaro.sdk.api.cards.CardsResponse;
import co.rallaro.sdk.api.cards.access.AccessCard;
import co.rallaro.sdk.api.http.ApiCallback;
import co.rallaro.sdk.api.user.UserJsonResponse;
import co.rallaro.sdk.component.SDKComponent;
import co.rallaro.sdk.di.DaggerSdkComponent;
import co.rallaro.sdk.di.SdkComponent;
import co.rallaro.sdk.services.BaseService;
import co.rallaro.sdk.services.BleAdvertiserService;
import co.rallaro.sdk.services.BleAdvertiserServiceListener;
import co.rallaro.sdk.services.BleScannerService;
import co.rallaro.sdk.services.BleScannerServiceListener;
import co.rallaro.sdk.services.NotificationInfo;
import co.rallaro.sdk.services.ProxyOperation;
import co.rallaro.sdk.services.RxBleClientStateListener;
import co.rallaro.sdk.settings.Setting;
import co.rallaro.sdk.util.LocationSettingsRequestListener;
import co.rallaro.sdk.util.LocationSettingsResponseListener;
import co.rallaro.sdk.util.OAuthTokenStore;

import com.polidea.rxandroidble2.RxBleClient;
import com.squareup.picasso.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Call;
import retrofit2.Response;
import timber.log.Timber;

/**
 * The SDK's entry point: set-up, sign-in, user data and the BLE services.
 *
 * init(Context) may be called any number of times, from the application and from every service
 * and receiver; the first call builds the component from the configuration given to
 * init(Context, ProxySDKConfig), or from the manifest's meta-data when there is none. The system
 * property API_BASE_URL_PROPERTY, when set, points the API at another server (e.g. one on this
 * machine) in place of the environment's; each init call applies its current value.
 */
public final class ProxySDK {

    public static final String META_CLIENT_ID = "co.rallaro.sdk.ClientId";
    public static final String META_APP_ID = "co.rallaro.sdk.AppId";
    public static final String API_BASE_URL_PROPERTY = "co.rallaro.sdk.apiBaseUrl";

    /**
     * The BLE client states, by the names the host compares against.
     */
    public enum RxBleClientState {
        READY,
        BLUETOOTH_NOT_AVAILABLE,
        LOCATION_PERMISSION_NOT_GRANTED,
        BLUETOOTH_NOT_ENABLED,
        LOCATION_SERVICES_NOT_ENABLED;

        public static RxBleClientState from(RxBleClient.State state) {
            return valueOf(state.name());
        }
    }

    private static ProxySDKConfig config;
    private static SDKComponent component;
    private static SdkComponent daggerSdkComponent;
    private static boolean initStatus;
    private static final Map<Class<?>, ServiceConnection> connections = new ConcurrentHashMap<>();

    private ProxySDK() {
    }

    public static synchronized void init(Context context, ProxySDKConfig sdkConfig) {
        config = sdkConfig;
        init(context);
    }

    public static synchronized void init(Context context) {
        if (component != null) {
            applyApiBaseUrl();
            return;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (config == null) {
            config = defaultConfig(appContext);
        }
        component = SDKComponent.create(appContext, config.clientId, new OAuthTokenStore(appContext), config.env,
                config.fileLoggingEnabled, config.fileLogUploadingEnabled, config.fileLogUploadingDomains,
                config.fileLogUploadingUsers, config.debugNotifications);
        applyApiBaseUrl();
        daggerSdkComponent = DaggerSdkComponent.factory().create(appContext);
        try {
            daggerSdkComponent.getTelemetry().init();
            component.pushNotificationsClientManager().init(appContext, ProxySDKConstants.PROXY_FCM_APP);
        } catch (RuntimeException e) {
            Timber.e(e, "SDK start-up task failed");
        }
        initStatus = true;
        Timber.i("ProxySDK initialised (env=%s)", config.env);
    }

    private static void applyApiBaseUrl() {
        String apiBaseUrl = System.getProperty(API_BASE_URL_PROPERTY);
        if (apiBaseUrl != null && !apiBaseUrl.isEmpty()) {
            component.setApiBaseUrl(apiBaseUrl.endsWith("/") ? apiBaseUrl : apiBaseUrl + "/");
        }
    }

    private static ProxySDKConfig defaultConfig(Context context) {
        Bundle metaData = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.w(e);
        }
        String clientId = metaData != null ? metaData.getString(META_CLIENT_ID) : null;
        String appId = metaData != null ? metaData.getString(META_APP_ID) : null;
        return new ProxySDKConfig.Builder()
                .setAppId(appId != null ? appId : context.getPackageName())
                .setClientId(clientId != null ? clientId : context.getPackageName())
                .setEnv("production".equals(BuildConfig.FLAVOR_env) ? ProxySDKEnv.PROD : ProxySDKEnv.STAGING)
                .setFileLoggingEnabled(true)
                .build();
    }

    public static SDKComponent getComponent() {
        return component;
    }

    public static SdkComponent getDaggerSdkComponent() {
        return daggerSdkComponent;
    }

    public static boolean getInitStatus() {
        return initStatus;
    }

    public static ProxySDKUITheme getUITheme() {
        return config != null ? config.uiTheme : null;
    }

    public static NotificationInfo getDefaultNotificationInfo() {
        return config != null ? config.defaultNotificationInfo : null;
    }

    public static boolean getApdm1() {
        return config != null && config.apdm1;
    }

    public static boolean getUnlockAutoDisabled() {
        return config != null && config.unlockAutoDisabled;
    }

    public static boolean isProduction() {
        return config == null || config.env == ProxySDKEnv.PROD;
    }

    public static String getUserAgent() {
        String appId = config != null && config.appId != null ? config.appId : "";
        return String.format("ProxySDK/%s (Android %s; %s) %s", BuildConfig.VERSION_NAME,
                Build.VERSION.RELEASE, Build.MODEL, appId);
    }

    public static Setting<Boolean> getSignalEnabledSetting() {
        return component != null ? component.signalEnabledSetting() : null;
    }

    public static Setting<Boolean> getAutoLogReportingSetting() {
        return component.autoLogReportingEnabledSetting();
    }

    public static Setting<String> getHealthQrPayload() {
        return component.healthQrPayload();
    }

    public static BluetoothAdapter getBluetoothAdapter() {
        return component.bluetoothAdapter();
    }

    /**
     * The state name of the BLE client (one of RxBleClientState).
     */
    public static String getRxBleClientState() {
        return component.rxBleClient().getState().name();
    }

    public static void handleClientState(RxBleClientStateListener listener, RxBleClient.State state) {
        listener.onStateChanged(RxBleClientState.from(state));
    }

    public static void checkLocationSettings(Activity activity, LocationSettingsRequestListener listener) {
        component.locationUtil().checkLocationSettings(activity, listener);
    }

    public static void checkLocationSettings(Activity activity, LocationSettingsResponseListener listener, int requestCode) {
        component.locationUtil().checkLocationSettings(activity, listener, requestCode);
    }

    // ---- Sign-in ----

    public static boolean isAuth() {
        return component != null && component.oAuthResolver().loadToken() != null;
    }

    private static String fcmToken() {
        String token = component.fcmTokenSetting().get();
        return token == null || token.isEmpty() ? null : token;
    }

    private static Throwable errorOf(Response<?> response) {
        String message = "HTTP " + response.code();
        try {
            if (response.errorBody() != null) {
                co.rallaro.sdk.api.Error error = component.oAuthErrorConverter().convert(response.errorBody());
                if (error != null) {
                    message = message + ": " + error;
                }
            }
        } catch (Exception e) {
            Timber.w(e);
        }
        return new OAuthException(response.code(), message);
    }

    /**
     * Asks the server to email a sign-in code to the address.
     */
    public static void requestVerification(String email, ApiCallback<Void> callback) {
        component.oAuth().requestVerification(email, "code", component.clientId())
                .enqueue(new retrofit2.Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            callback.onSuccess(null);
                        } else {
                            callback.onFailure(errorOf(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        callback.onFailure(t);
                    }
                });
    }

    /**
     * Trades the emailed code for a token, which is stored: the user is then signed in.
     */
    public static void requestTokenForCode(String email, String code, ApiCallback<Token> callback) {
        component.oAuth().requestTokenForCode(email, code, component.formattedDeviceId(), component.clientId(), fcmToken(), null)
                .enqueue(new retrofit2.Callback<Token>() {
                    @Override
                    public void onResponse(Call<Token> call, Response<Token> response) {
                        Token token = response.body();
                        if (response.isSuccessful() && token != null) {
                            storeToken(token);
                            callback.onSuccess(token);
                        } else {
                            callback.onFailure(errorOf(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<Token> call, Throwable t) {
                        callback.onFailure(t);
                    }
                });
    }

    private static void storeToken(Token token) {
        component.oAuthResolver().saveToken(token);
        if (token.user != null && token.user.id != null) {
            component.setUserId(token.user.id);
        }
    }

    /**
     * Runs on the caller's thread. A refused refresh throws OAuthException; the stored token is
     * replaced by the new one.
     */
    public static Token refreshToken(String refreshToken) throws OAuthException, IOException {
        Response<Token> response = component.oAuth()
                .refreshToken(refreshToken, component.formattedDeviceId(), component.clientId(), fcmToken(), null)
                .execute();
        Token token = response.body();
        if (response.isSuccessful() && token != null) {
            Token current = component.oAuthResolver().loadToken();
            // A refresh answer may leave out the user; the signed-in user stays the same.
            if (token.user == null && current != null && current.user != null) {
                token = new Token(token.refreshToken, token.accessToken, token.tokenType, token.expiresAt, current.user);
            }
            storeToken(token);
            return token;
        }
        throw (OAuthException) errorOf(response);
    }

    /**
     * Revokes the token at the server and forgets it here, whatever the server answers.
     */
    public static void revokeToken(ApiCallback<Void> callback) {
        Token token = component.oAuthResolver().loadToken();
        if (token == null) {
            callback.onSuccess(null);
            return;
        }
        component.oAuth().revokeToken(token.refreshToken).enqueue(new retrofit2.Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                component.oAuthResolver().clearToken();
                component.setUserId(null);
                if (response.isSuccessful()) {
                    callback.onSuccess(null);
                } else {
                    callback.onFailure(errorOf(response));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                component.oAuthResolver().clearToken();
                component.setUserId(null);
                callback.onFailure(t);
            }
        });
    }

    // ---- User data ----

    /**
     * The user with the identity cards, which are cached for getCachedCards.
     */
    public static void getUser(ApiCallback<User> callback) {
        fetchUser(callback, false);
    }

    /**
     * Like getUser; a user without identity cards gets one access card per organization of which
     * the user is a member.
     */
    public static void getUserWithLegacyCard(ApiCallback<User> callback) {
        fetchUser(callback, true);
    }

    private static void fetchUser(ApiCallback<User> callback, boolean legacyCards) {
        component.api().getUser().enqueue(new retrofit2.Callback<UserJsonResponse>() {
            @Override
            public void onResponse(Call<UserJsonResponse> call, Response<UserJsonResponse> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    callback.onFailure(errorOf(response));
                    return;
                }
                User user = response.body().toUser();
                component.auxApi().getCards().enqueue(new retrofit2.Callback<CardsResponse>() {
                    @Override
                    public void onResponse(Call<CardsResponse> call, Response<CardsResponse> cardsResponse) {
                        if (cardsResponse.isSuccessful() && cardsResponse.body() != null && cardsResponse.body().data != null) {
                            for (Card card : cardsResponse.body().data) {
                                if (card != null) {
                                    if (user.ownerOfOrg != null && card.orgId() != null) {
                                        card.updateOwnerFromOrgList(user.ownerOfOrg);
                                    }
                                    user.cards.add(card);
                                }
                            }
                        }
                        if (legacyCards && user.cards.isEmpty() && user.memberOfOrg != null) {
                            for (Org org : user.memberOfOrg) {
                                user.cards.add(legacyCard(org));
                            }
                        }
                        try {
                            component.cardsCache().put(ProxySDKConstants.CARDS_CACHE_KEY, user.cards);
                        } catch (Exception e) {
                            Timber.e(e, "Cards not cached");
                        }
                        callback.onSuccess(user);
                    }

                    @Override
                    public void onFailure(Call<CardsResponse> call, Throwable t) {
                        callback.onFailure(t);
                    }
                });
            }

            @Override
            public void onFailure(Call<UserJsonResponse> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    private static Card legacyCard(Org org) {
        AccessCard card = new AccessCard();
        card.setId(org.id);
        card.setOrgId(org.id);
        card.status = "accepted";
        card.buildNewDetails(org.name);
        card.setPhoto(org.photo);
        return card;
    }

    /**
     * The cards of the last getUser, or null when none were fetched.
     */
    public static List<Card> getCachedCards() {
        return component.cardsCache().get(ProxySDKConstants.CARDS_CACHE_KEY);
    }

    /**
     * Shows the signed-in user's photo, or the placeholder when there is none.
     */
    public static void loadUserPhoto(ImageView imageView, ApiCallback<Void> callback, Drawable placeholder) {
        Token token = component.oAuthResolver().loadToken();
        String photo = token != null && token.user != null ? token.user.photo : null;
        if (photo == null || photo.isEmpty()) {
            imageView.setImageDrawable(placeholder);
            callback.onFailure(new IllegalStateException("No user photo"));
            return;
        }
        String url = photo.startsWith("http") ? photo : component.env().photoBaseUrl + photo;
        component.picasso().load(url).placeholder(placeholder).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }

            @Override
            public void onError(Exception e) {
                callback.onFailure(e);
            }
        });
    }

    public static void invalidateCaches() {
        component.invalidateCardsCache();
        component.invalidatePresenceCache();
        component.invalidateTimelineCache();
        component.invalidateExpirablesCache();
        component.invalidatePicasso();
    }

    public static void closeAllSessions() {
        component.presenceManager().closeAllSessions();
    }

    // ---- Geofences ----

    public static void startGeoFencesService() {
        component.geoFencesManager().scheduleStartWatch();
    }

    public static void stopGeoFencesService() {
        component.geoFencesManager().scheduleStopWatch();
    }

    // ---- BLE services ----

    /**
     * Starts the advertiser and the scanner. enableSignal turns the signal setting on first (as
     * after sign-in); without it the services start only if the signal is already on.
     */
    public static void startBleServices(Context context, boolean enableSignal,
                                        BleAdvertiserServiceListener advertiserListener,
                                        BleScannerServiceListener scannerListener) {
        startBleAdvertiserService(context, enableSignal, false, advertiserListener);
        startBleScannerService(context, enableSignal, false, scannerListener);
    }

    /**
     * restart asks a running scanner to start its scan again.
     */
    public static void startBleScannerService(Context context, boolean enableSignal, boolean restart,
                                              BleScannerServiceListener listener) {
        startService(context, BleScannerService.class, enableSignal, restart,
                listener == null ? null : new ScannerClientHandler(listener));
        if (listener == null) {
            return;
        }
        listener.onStart(true);
    }

    public static void startBleAdvertiserService(Context context, boolean enableSignal, boolean restart,
                                                 BleAdvertiserServiceListener listener) {
        startService(context, BleAdvertiserService.class, enableSignal, restart,
                listener == null ? null : new AdvertiserClientHandler(listener));
        if (listener == null) {
            return;
        }
        listener.onStart(true);
    }

    private static void startService(Context context, Class<? extends BaseService> serviceClass, boolean enableSignal,
                                     boolean restart, Handler.Callback clientHandler) {
        init(context);
        if (enableSignal) {
            component.signalEnabledSetting().set(true);
        }
        Intent intent = new Intent(context, serviceClass)
                .putExtra(BaseService.EXTRA_COMMAND, restart ? BaseService.COMMAND_TOGGLE : BaseService.COMMAND_ENABLE);
        ContextCompat.startForegroundService(context, intent);
        if (clientHandler != null) {
            bind(context, serviceClass, new Messenger(new Handler(Looper.getMainLooper(), clientHandler)));
        }
    }

    private static void bind(Context context, Class<? extends BaseService> serviceClass, Messenger client) {
        ServiceConnection previous = connections.remove(serviceClass);
        if (previous != null) {
            context.getApplicationContext().unbindService(previous);
        }
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                Messenger service = new Messenger(binder);
                try {
                    // A status request registers the client, which then gets the status, the
                    // presence list and every later event.
                    Message status = Message.obtain(null, BaseService.MSG_STATUS);
                    status.replyTo = client;
                    service.send(status);
                } catch (RemoteException e) {
                    Timber.e(e, "Service %s not reachable", name);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Timber.w("Service %s disconnected", name);
            }
        };
        if (context.getApplicationContext().bindService(new Intent(context, serviceClass), connection, Context.BIND_AUTO_CREATE)) {
            connections.put(serviceClass, connection);
        }
    }

    /**
     * Turns the signal off and stops both services.
     */
    public static void stopBleServices(Context context) {
        component.signalEnabledSetting().set(false);
        context.stopService(new Intent(context, BleScannerService.class));
        context.stopService(new Intent(context, BleAdvertiserService.class));
    }

    public static void unbindBleServices(Context context) {
        for (ServiceConnection connection : new ArrayList<>(connections.values())) {
            try {
                context.getApplicationContext().unbindService(connection);
            } catch (IllegalArgumentException e) {
                Timber.w(e, "Service not bound");
            }
        }
        connections.clear();
    }

    public static boolean isBleScannerRunning(Context context) {
        return BaseService.isRunning(BleScannerService.class);
    }

    public static boolean isBleAdvertiserRunning(Context context) {
        return BaseService.isRunning(BleAdvertiserService.class);
    }

    /**
     * Hands the advertiser's statuses to its listener.
     */
    private static final class AdvertiserClientHandler implements Handler.Callback {
        private final BleAdvertiserServiceListener listener;

        AdvertiserClientHandler(BleAdvertiserServiceListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == BaseService.MSG_STATUS) {
                listener.onAdvertiserStatus(msg.arg1, msg.arg2);
                return true;
            }
            return false;
        }
    }

    /**
     * Hands the scanner's statuses, presences, events and errors to its listener.
     */
    private static final class ScannerClientHandler implements Handler.Callback {
        private final BleScannerServiceListener listener;

        ScannerClientHandler(BleScannerServiceListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean handleMessage(Message msg) {
            Bundle data = msg.getData();
            data.setClassLoader(Presence.class.getClassLoader());
            switch (msg.what) {
                case BaseService.MSG_STATUS:
                    listener.onScannerStatus(msg.arg1, msg.arg2);
                    return true;
                case 5: {
                    ArrayList<Presence> presences = data.getParcelableArrayList(null);
                    listener.onPresenceList(presences);
                    return true;
                }
                case 6: {
                    Presence presence = data.getParcelable(null);
                    if (presence != null) {
                        listener.onPresence(presence);
                    }
                    return true;
                }
                case 18:
                    listener.onScannerError(
                            data.getString("co.rallaro.sdk.services.operation_error_target"),
                            data.getString("co.rallaro.sdk.services.operation_error_name"),
                            ProxyOperation.OperationErrorType.fromDescription(data.getString("co.rallaro.sdk.services.operation_error_type")),
                            ProxyOperation.OperationErrorCode.fromCode(data.getInt("co.rallaro.sdk.services.operation_error_code_type")),
                            data.getInt("co.rallaro.sdk.services.operation_error_code"));
                    return true;
                case 19:
                    listener.onScannerEvent(
                            data.getParcelable("co.rallaro.sdk.services.proxy_scanner_event_presence"),
                            ProxyOperation.OperationEvent.fromDescription(data.getString("co.rallaro.sdk.services.proxy_scanner_event_type")),
                            data.getString("co.rallaro.sdk.services.proxy_scanner_event_data"));
                    return true;
                case 34:
                    listener.onDiagnosticLog(data.getString("co.rallaro.sdk.services.diag.message"));
                    return true;
                default:
                    return false;
            }
        }
    }
}
