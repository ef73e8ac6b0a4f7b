/*
 * Tracks reader "presences" and the BLE sessions that advertise them, and decides which commands,
 * grants and tokens are sent to each reader. State lives in three in-memory maps: target id to
 * presence, presence id to presence, and target id to sessions. There is also a store of sessions
 * keyed by BLE address, and a persistent DualCache keyed by presence id or "self". Sessions are
 * attached with registerSession, and each Session change arrives in update(), which moves a
 * presence between ENTERED and EXITED, notifies listeners and enqueues auto-unlock. Retrofit calls
 * resolve presences, fetch tokens, prefetch organisation cards and create, rename, reconfigure or
 * delete fixtures. Most results are written back through registerPresence.
 */
package co.rallaro.sdk.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.collection.ArraySet;

import co.rallaro.geofence.GeoFencesManager;
import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.api.http.ApiCallback;
import co.rallaro.sdk.services.BaseChapMessage;
import co.rallaro.sdk.services.BleOtaUpdateProgress;
import co.rallaro.sdk.services.ChapRequest;
import co.rallaro.sdk.services.ProxyOperation;
import co.rallaro.sdk.services.Session;
import co.rallaro.sdk.services.SessionResult;
import co.rallaro.sdk.settings.Setting;
import co.rallaro.sdk.tasks.di.DaggerSdkScheduledTasksWorkComponent;
import co.rallaro.sdk.util.AnalyticsUtil;
import co.rallaro.sdk.util.BuildUtil;
import co.rallaro.sdk.util.CryptoUtil;
import co.rallaro.sdk.util.NetworkUtil;
import co.rallaro.sdk.util.NotificationUtil;
import co.rallaro.sdk.util.RuntimeUtil;
import co.rallaro.sdk.util.SharedPreferencesUtil;
import co.rallaro.sdk.util.SysLog;
import co.rallaro.sdkdi.SdkDiComponent;
import co.rallaro.telemetry.collectors.receipts.Receipts;

import com.polidea.rxandroidble2.RxBleClient;
import com.vincentbrison.openlibraries.android.dualcache.DualCache;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Observer;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Implements java.util.Observer so each registered Session reports its changes to update(). Many
 * methods are synchronized on this instance, but several readers and the listener list are not, so
 * callers mixing threads must keep that split in mind.
 */
public class PresenceManager implements Observer {

    /**
     * Minimum threshold for token to expire before we should request new tokens from the API.
     */
    public static int MIN_TOKEN_THRESHOLD = 120 * 60 * 1000;

    /**
     * List of active listeners for all presence.
     */
    private List<PresenceListener> listeners = new ArrayList<>();

    /**
     * Mapping between the fixture (target) id and its presence.
     *
     * K: fixture id
     * V: presence object instance
     *
     * NOTE: This map may contain presences that have expired.
     */
    private Map<String, Presence> presenceTargetMap = new ArrayMap<>();

    /**
     * Mapping between the presence id and its presence.
     *
     * K: presence id used to resolve presence
     * V: presence object instance
     *
     * NOTE: This map may contain presences that have expired.
     */
    private Map<String, Presence> presenceDeviceMap = new ArrayMap<>();

    /**
     * Sessions advertising the same presence.
     *
     * K: fixture id
     * V: sessions advertising the same presence
     */
    private Map<String, Set<Session>> presenceSessionMap = new ArrayMap<>();

    /**
     * Mapping of all the currently discovered sessions using their associated BLE address.
     * Replaced with an empty map by {@link #closeAllSessions()}.
     */
    private Map<String, Session> sessionStore = new ArrayMap<>();

    /**
     * Time format for the token info.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm:ss a", Locale.US);

    /**
     * The collaborators below are assigned once by the constructor and never reassigned; the
     * static prefetch helpers do not use them and read the SDK component instead.
     */
    private Context context;
    private Api api;
    private Converter<ResponseBody, Error> apiErrorConverter;
    /**
     * Persistent presence store. registerPresence writes under presence.cacheKey, which it sets to
     * presence.id; updateSelf writes the user's own presence under "self".
     */
    private DualCache<Presence> presenceCache;
    private ConnectivityManager cm;
    /**
     * Used only by updateSelf, which registers the self presence with it and reschedules using the
     * expiry it returns.
     */
    private ExpirableManager em;
    private RxBleClient rxBleClient;
    private Setting<Boolean> signalEnabled;
    private AnalyticsUtil analyticsUtil;
    private GeoFencesManager geoFencesManager;
    /**
     * notifyHealthRead calls schedule(false) on it before telling listeners.
     */
    private HealthManager healthManager;

    /**
     * Plain field assignment; nothing is read or fetched here, so the instance is ready as soon as
     * it is built.
     */
    public PresenceManager(Context context, Api api, Converter<ResponseBody, Error> converter,
                           DualCache<Presence> presenceCache, ConnectivityManager cm,
                           ExpirableManager em, Setting<Boolean> signalEnabled,
                           RxBleClient rxBleClient, AnalyticsUtil analyticsUtil,
                           GeoFencesManager geoFencesManager, HealthManager healthManager) {
        this.context = context;
        this.api = api;
        this.apiErrorConverter = converter;
        this.presenceCache = presenceCache;
        this.cm = cm;
        this.em = em;
        this.signalEnabled = signalEnabled;
        this.rxBleClient = rxBleClient;
        this.analyticsUtil = analyticsUtil;
        this.geoFencesManager = geoFencesManager;
        this.healthManager = healthManager;
    }

    /**
     * Static factory that forwards every argument unchanged to the constructor.
     */
    public static PresenceManager create(Context context, Api api,
                                         Converter<ResponseBody, Error> converter,
                                         DualCache<Presence> presenceCache,
                                         ConnectivityManager cm, ExpirableManager em,
                                         Setting<Boolean> signalEnabled, RxBleClient rxBleClient,
                                         AnalyticsUtil analyticsUtil,
                                         GeoFencesManager geoFencesManager,
                                         HealthManager healthManager) {
        return new PresenceManager(context, api, converter, presenceCache, cm, em, signalEnabled,
                                            rxBleClient, analyticsUtil, geoFencesManager,
                                            healthManager);
    }

    /**
     * Pages through an organisation's prefetch endpoint. Each page is appended to the shared
     * responses list, and nextCursor is followed until it is null. The full list is then delivered
     * once, in page order. For example, a first page whose nextCursor is non-null triggers a
     * second call, and if that page's cursor is null the callback receives both pages. A failure
     * on any page reports onFailure, and the pages gathered so far are not delivered.
     */
    private static void preFetchCard(String orgId, String cursor, List<PreFetchResponse> responses,
                                     Context context,
                                     ApiCallback<List<PreFetchResponse>> callback) {

        // Every page starts with three attempts and zero backoff; preFetchRequest handles retries
        // per page.
        preFetchRequest(orgId, context, cursor, 3, 0,
                new ApiCallback<PreFetchResponse>() {

            @Override
            public void onSuccess(PreFetchResponse r) {

                if (r != null) {
                    responses.add(r);
                    String cursor = r.nextCursor;
                    if (cursor != null) {
                        // Recurses with the same list so later pages accumulate behind earlier
                        // ones rather than replacing them.
                        preFetchCard(orgId, cursor, responses, context, callback);
                    } else {
                        callback.onSuccess(responses);
                    }
                }
            }

            @Override
            public void onFailure(Throwable exception) {
                // The original throwable is wrapped so the log carries a stack trace from this
                // point.
                Timber.e(new Exception(exception), "preFetchCard failed: %s",
                        exception.getMessage());
                callback.onFailure(exception);
            }
        });
    }

    /**
     * Sends one prefetch request with a page size of 10 and retries network-level failures with
     * growing delays. HTTP error responses are not retried; they go straight to onFailure. retry
     * is the number of attempts left, and backoff is the previous delay in milliseconds.
     */
    private static void preFetchRequest(String orgId, Context context, String cursor, int retry,
                                        int backoff, ApiCallback<PreFetchResponse> callback) {

        PreFetchRequestBody req = new PreFetchRequestBody();
        // A key pair is generated before the public key is read, so the body can carry the device
        // public key.
        CryptoUtil.generateKeypair(context);
        String publicKey = SharedPreferencesUtil.getPublicKey(context);

        // Without a stored public key no request is sent.
        if (publicKey == null) {
            Timber.d("preFetchRequest publicKey not yet set");
            return;
        }

        req.publicKey = publicKey;

        // legacyTokens is the inverse of the runtime's client-side token support.
        if (RuntimeUtil.supportClientSideTokens()) {
            req.legacyTokens = false;
        } else {
            req.legacyTokens = true;
        }

        if (cursor != null) {
            req.cursor = cursor;
        }
        // The method is static, so it cannot use the instance fields and reads the API and the
        // error converter from the SDK component instead.
        Api api = ProxySDK.getComponent().api();
        Converter<ResponseBody, Error> apiErrorConverter =
                ProxySDK.getComponent().apiErrorConverter();
        Timber.i("preFetchRequest tokens from server for orgId=" + orgId +
                                    " and cursor=" + cursor + " and limit=" + 10);

        // A fixed version marker is sent only when ProxySDK.getApdm1() is true; otherwise the
        // parameter is null.
        String apdmVersion = ProxySDK.getApdm1() ? "u-1f921" : null;

        api.preFetchOrg(orgId, req, 10, apdmVersion)
                .enqueue(new Callback<PreFetchResponse>() {

            @Override
            public void onResponse(@NonNull Call<PreFetchResponse> call,
                                   @NonNull Response<PreFetchResponse> response) {

                // A non-2xx status is decoded into the API Error type, and its error text becomes
                // the failure message.
                if (!response.isSuccessful()) {
                    try {
                        // The converter throws IOException when the error body cannot be parsed.
                        // In that case the exception is logged and passed to the callback.
                        Error e = apiErrorConverter.convert(response.errorBody());
                        Timber.w("preFetchRequest failed: %s, status=%d", e, response.code());
                        if (callback != null) {
                            callback.onFailure(new Exception(e.error));
                        }
                    } catch (IOException e) {
                        Timber.e(e, "preFetchRequest failed: status=%d message=%s",
                                 response.code(), e.getMessage());
                        if (callback != null) {
                            callback.onFailure(e);
                        }
                    }
                } else {
                    PreFetchResponse r = response.body();
                    Timber.i("preFetchRequest success with orgId=" + orgId +
                                    " and cursor=" + req.cursor + " and limit=" + 10 +
                                    " returned " + r.items.size() + " items");
                    if (callback != null) {
                        callback.onSuccess(r);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<PreFetchResponse> call, @NonNull Throwable t) {
                Timber.e(new Exception(t), "preFetchRequest failed: %s", t.getMessage());

                // Worked trace from the initial retry 3 and backoff 0. The first failure gives
                // retry 2 and a delay of 25 ms. The second gives retry 1 and a delay of 25 × 25 =
                // 625 ms. The third gives retry 0, so it fails out. That makes three attempts in
                // all.
                int newRetry = retry - 1;
                int newBackoff;
                if (backoff == 0) {
                    newBackoff = 25;
                } else {
                    newBackoff = backoff * 25;
                }
                if (newRetry <= 0) {
                    Timber.w("preFetchRequest retry <= 0, failing out for orgId= " + orgId +
                                    " and cursor=" + cursor);
                    if (callback != null) {
                        callback.onFailure(t);
                    }
                } else {
                    Timber.w("preFetchRequest retry for orgId=" + orgId + " and cursor=" + cursor +
                                    " with retries=" + newRetry + " and backoff=" + newBackoff);
                    // The retry is posted to a Handler bound to the Looper of the thread running
                    // this callback, after newBackoff milliseconds.
                    new Handler().postDelayed(() -> {
                        preFetchRequest(orgId, context, cursor, newRetry, newBackoff, callback);
                    }, newBackoff);
                }
            }
        });
    }

    /**
     * Adds a new presence listener to the list of registered listener for state changes. The same
     * listener instance can not be added again.
     *
     * @param listener to add
     */
    public void addListener(PresenceListener listener) {
        // Membership is tested with equals, so the same listener registered twice is notified only
        // once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Removes a presence listener added by addListener.
     *
     * @param listener to remove
     */
    public void removeListener(PresenceListener listener) {
        // A listener that was never added is ignored.
        listeners.remove(listener);
    }

    /**
     * Trigger OTA binary transfer to Reader.
     *
     * @param fixtureId id of the fixture to update
     * @param fwPath path of the firmware bin file
     * @return update progress
     */
    public Observable<BleOtaUpdateProgress> bleOtaUpdate(String fixtureId, String fwPath) {
        // Looks up the presence by fixture id through presenceDeviceMap, then the first stored
        // session for that presence id; this is not necessarily the freshest one. The reader type
        // and software version come from the cached health data. Each missing piece yields a
        // single ERROR progress item instead of an Observable error.
        File fwBinFile = new File(fwPath);
        Timber.d("Request to update fixture [%s] with file %s", fixtureId, fwBinFile.getName());
        Presence presence = findPresenceIdByFixtureId(fixtureId);
        if (presence != null) {
            if (presence.health != null) {
                Session session = findSessionByPresenceId(presence.id);
                if (session != null) {
                    return session.bleOtaUpdate(presence.id,
                                                presence.health.readerType,
                                                presence.health.sw,
                                                fwBinFile);
                }

                return Observable.just(BleOtaUpdateProgress.ERROR("Invalid session."));
            }

            return Observable.just(BleOtaUpdateProgress.ERROR("Missing health."));
        }

        return Observable.just(BleOtaUpdateProgress
                                            .ERROR("Can not start OTA for fixture " + fixtureId
                                                             + ". Presence not found"));
    }

    /**
     * Cancels pending BLE connects on every session whose cached presence belongs to a target
     * other than id. This leaves only the chosen fixture's sessions free to connect.
     */
    public synchronized void cancelAllPendingConnections(String id) {
        if (id == null) {
            Timber.e("id of null is passed into cancelAllPendingConnections");
            return;
        }

        ArrayList<Session> sessions = new ArrayList<Session>();
        // First pass: collects the sessions linked to every other target through
        // presenceSessionMap.
        for (Map.Entry<String, Presence> entry : presenceTargetMap.entrySet()) {
            try {
                Presence presence = entry.getValue();
                if (presence != null && presence.target != null && presence.target.id != null
                        && !presence.target.id.equals(id)
                        && presenceSessionMap.get(presence.target.id) != null) {
                    sessions.addAll(presenceSessionMap.get(presence.target.id));
                }
            } catch (ArrayIndexOutOfBoundsException | NullPointerException e) {
                // An exception on one entry is logged and the loop carries on with the rest.
                Timber.e(new Exception(e));
            }
        }

        for (Session session : sessions) {
            if (session != null) {
                // The target is checked again on the presence read from the persistent cache by
                // the session's own presence id; a session with no cached presence is left
                // untouched.
                Presence presence = getImmediate(session.presenceId);
                if (presence != null && presence.target != null && presence.target.id != null
                        && !presence.target.id.equals(id)) {
                    Timber.i("[%s] Cancel pending connection if any for session",
                            session.getName());
                    session.cancelConnect();
                }
            }
        }

        // Second pass over every stored session by address, which also reaches sessions not linked
        // to any target. A session found by both passes gets cancelConnect twice.
        for (Map.Entry<String, Session> entry : sessionStore.entrySet()) {
            if (entry != null) {
                try {
                    Session session = entry.getValue();
                    if (session != null) {
                        Presence presence = getImmediate(session.presenceId);
                        if (presence != null && presence.target != null && presence.target.id != null
                                && !presence.target.id.equals(id)) {
                            Timber.i("[%s] Cancel pending connection if any for session",
                                    session.getName());
                            session.cancelConnect();
                        }
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    Timber.e(new Exception(e));
                }
            }
        }
    }

    /**
     * Prunes expired tokens from the auto-unlock and the manual "unlock" commands, then
     * re-registers the presence. This writes the pruned command lists back to the persistent cache
     * and relinks the session.
     */
    public void cleanUpTokens(Presence presence, Session session) {
        if (presence != null) {
            Command cmd = presence.getAutoCommand();
            if (cmd != null) {
                cmd.removeExpiredTokens();
            }
            Command unlock = presence.getCommand("unlock");
            if (unlock != null) {
                unlock.removeExpiredTokens();
            }
            registerPresence(presence, session);
        }
    }

    /**
     * id is a target (fixture) id. When a presence is known for it, refreshPresenceCache removes
     * it from the maps and the persistent cache and closes its sessions, and listeners receive
     * status 0 with code 1. An unknown id produces no notification.
     */
    public synchronized void clearCache(String id) {
        Presence presence = presenceTargetMap.get(id);
        if (presence != null) {
            refreshPresenceCache(presence.target.id);
            notifyClearCacheStatus(id, 0, 1);
        }
    }

    /**
     * Translates a presence id into its target id through presenceDeviceMap, then clears by target
     * id.
     */
    public synchronized void clearCacheByPresenceId(String id) {
        Presence presence = presenceDeviceMap.get(id);
        if (presence != null && presence.target.id != null) {
            Timber.i("Presence is not null, and stickyId=%s", presence.target.id);
            clearCache(presence.target.id);
        } else {
            Timber.w("Presence not found in presenceDeviceMap");
        }
    }

    /**
     * Unlinks a target from the session and target maps without closing its sessions, and deletes
     * the persistent entry by presence id. presenceDeviceMap is left as it is. Either argument may
     * be null to skip that half.
     */
    public synchronized void clearPresenceCache(String id, String stickyId) {
        if (stickyId != null) {
            presenceSessionMap.remove(stickyId);
            presenceTargetMap.remove(stickyId);
        }
        if (id != null) {
            try {
                presenceCache.delete(id);
            } catch (Exception e) {
                Timber.e(new Exception(e));
            }
        }
    }

    public synchronized void closeAllIgnoredSessions() {
        // The values are copied because clearSession removes entries from sessionStore while this
        // loop runs.
        List<Session> sessionInfos = new ArrayList<>(sessionStore.values());
        for (Session session : sessionInfos) {
            if (session != null && session.isIgnored()) {
                clearSession(session);
            }
        }
    }

    /**
     * Closes every session in two passes: first those in sessionStore, then those still linked in
     * presenceSessionMap, so a session reachable both ways is closed twice. The target, device and
     * session-set maps are not cleared here; reset() does that for the first two.
     */
    public synchronized void closeAllSessions() {
        // The copy lets removeSession delete store entries during the loop.
        List<Session> sessionInfos = new ArrayList<>(sessionStore.values());
        for (Session session : sessionInfos) {
            if (session != null) {
                try {
                    Timber.i("[%s] Closing session", session.getName());
                    session.close();
                    removeSession(session);
                } catch (ArrayIndexOutOfBoundsException e) {
                    Timber.e(new Exception(e));
                }
            }
        }

        ArrayList<Session> sessions = new ArrayList<Session>();
        for (Map.Entry<String, Presence> entry : presenceTargetMap.entrySet()) {
            if (entry != null) {
                try {
                    Presence presence = entry.getValue();
                    if (presence != null && presenceSessionMap.get(presence.target.id) != null) {
                        sessions.addAll(presenceSessionMap.get(presence.target.id));
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    Timber.e(new Exception(e));
                }
            }
        }

        for (Session session : sessions) {
            if (session != null) {
                Timber.i("[%s] Closing session", session.getName());
                session.close();
                removeSession(session);
            }
        }

        // The store is replaced wholesale, so it is empty afterwards whatever removeSession
        // managed to remove.
        sessionStore = new ArrayMap<>();
    }

    /**
     * Posts user wifi credentials to be used by the fixture.
     *
     * @param fixtureId the id of the fixture we are working with
     * @param ssid SSID of the wifi
     * @param password Password of the wifi
     */
    public synchronized void configureFixtureNetwork(String fixtureId,
                                                     String ssid,
                                                     String password) {

        // Failure codes sent to listeners: 2 null fixture id, 4 no session, 5 no cached presence,
        // 9 command not enqueued, 10 API failure or no network command. Success is status 0 with
        // code 1. Missing nonce data is reported through notifyConfigureStatus with 7 or 8 instead
        // of the network-status callback.
        Timber.i("configureFixtureNetwork for fixtureId=%s to ssid=%s", fixtureId, ssid);

        if (fixtureId == null) {
            Timber.e(new Exception(), "configureFixtureNetwork fixtureId is null");
            notifyConfigureNetworkStatus(fixtureId, 1, 2);
            return;
        }

        // The freshest session for the fixture provides the nonce that proves proximity to the
        // reader.
        Session session = getFreshestSession(fixtureId);
        if (session == null) {
            notifyConfigureNetworkStatus(fixtureId, 1, 4);
            Timber.e(new Exception(), "configureFixtureNetwork session is null");
            return;
        }

        if (session.getNonce() == null) {
            notifyConfigureStatus(1, 7);
            Timber.e(new Exception(), "configureFixtureNetwork nonce is null");
            return;
        }

        if (session.getNonceCreatedAt() == null) {
            notifyConfigureStatus(1, 8);
            Timber.e(new Exception(), "configureFixtureNetwork nonce timestamp is null");
            return;
        }

        final Presence presence = getImmediate(session.presenceId);
        if (presence == null) {
            notifyConfigureNetworkStatus(fixtureId, 1, 5);
            Timber.e(new Exception(), "configureFixtureNetwork presence is null");
            return;
        }

        // The credentials travel together with the session nonce and its creation time in one
        // fixture update.
        Network userNetworkCreds = new Network(ssid, password);
        FixtureRequest fixtureRequest = new FixtureRequest(session.getNonce(),
                                                           session.getNonceCreatedAt(),
                                                           userNetworkCreds);

        ApiCallback<Fixture> callback = new ApiCallback<Fixture>() {
            @Override
            public void onFailure(Throwable exception) {
                notifyConfigureNetworkStatus(fixtureId, 1, 10, exception.getMessage());
            }

            @Override
            public void onSuccess(Fixture f) {
                Timber.i("Successfully sent wifi credentials: %s", f);
                notifyConfigureNetworkStatus(fixtureId, 0, 1);
                if (f == null) {
                    notifyConfigureNetworkStatus(fixtureId, 1, 10);
                    return;
                }

                // The returned configure-network command is added to the presence and registered
                // before enqueueing. enqueueUserCommand then finds this presence under the fixture
                // id in presenceTargetMap and resolves the command by its id.
                Command networkCommand = f.getConfigureNetworkCommand();
                if (networkCommand != null) {
                    Timber.i("Command '%s' available - enqueueing" +
                                    " command for session: %s, saving to presence cache",
                            "configure-network",
                            session.presenceId);
                    if (presence.commands != null) {
                        presence.commands.add(networkCommand);
                        registerPresence(presence, session);
                        boolean isCommandSent =
                                enqueueUserCommand(fixtureId, "configure-network");
                        Timber.i("Enqueue command result: %s", isCommandSent);
                        if (!isCommandSent) {
                            notifyConfigureNetworkStatus(fixtureId, 1, 9);
                        } else {
                            // The host command is only kept on the presence after a successful
                            // enqueue; nothing here enqueues it.
                            Command networkHostCommand = f.getConfigureNetworkHostCommand();
                            if (networkHostCommand != null) {
                                Timber.i("Command '%s' available - storing " +
                                                "command for session: %s, saving to presence cache",
                                        "configure-network-host",
                                        session.presenceId);
                                presence.commands.add(networkHostCommand);
                            }
                        }
                    }
                } else {
                    notifyConfigureNetworkStatus(fixtureId, 1, 10);
                }

            }
        };

        // Retrofit results are routed into the ApiCallback above, so both failure kinds end up as
        // code 10 for listeners.
        api.updateFixture(fixtureId, fixtureRequest).enqueue(new Callback<Fixture>() {

            @Override
            public void onFailure(Call<Fixture> call, Throwable t) {
                Timber.e(new Exception(t), "Failed: %s", t.getMessage());
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<Fixture> call, Response<Fixture> response) {
                if (!response.isSuccessful()) {
                    try {
                        Error e = apiErrorConverter.convert(response.errorBody());
                        Timber.w("Failed: %s, status=%d", e, response.code());
                        callback.onFailure(new Exception(e.error));
                    } catch (IOException e) {
                        Timber.w("Failed: status=%d", response.code());
                        Timber.e(e, "Failed: %s", e.getMessage());
                        callback.onFailure(e);
                    }

                    return;
                }

                Fixture f = response.body();
                callback.onSuccess(f);
            }
        });
    }

    /**
     * Sends a fixture delete request to the API.
     *
     * @param fixtureId the id of the fixture
     */
    public void deleteFixture(String fixtureId) {

        // Failure codes: 1 null fixture id, 2 no session, 3 no cached presence, 4 API failure or
        // non-2xx status. Success is status 0 with code 1.
        if (fixtureId == null) {
            Timber.e(new Exception(), "deleteFixture fixtureId is null");
            notifyDeleteFixtureStatus(fixtureId, 1, 1);
            return;
        }

        Session session = getFreshestSession(fixtureId);
        if (session == null) {
            notifyDeleteFixtureStatus(fixtureId, 1, 2);
            Timber.e(new Exception(), "[%s] configureFixtureNetwork session is null", fixtureId);
            return;
        }

        final Presence presence = getImmediate(session.presenceId);
        if (presence == null) {
            notifyDeleteFixtureStatus(fixtureId, 1, 3);
            Timber.e(new Exception(), "[%s] configureFixtureNetwork presence is null", fixtureId);
            return;
        }

        api.deleteFixture(fixtureId).enqueue(new Callback<Void>() {

            @Override
            public void onFailure(Call call, Throwable t) {
                Timber.e(new Exception(t), "[%s] deleteFixture Failed: %s", fixtureId,
                         t.getMessage());
                notifyDeleteFixtureStatus(fixtureId, 1, 4);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    Timber.w("[%s] deleteFixture Failed status=%d", fixtureId, response.code());
                    notifyDeleteFixtureStatus(fixtureId, 1, 4);

                } else {
                    Timber.d("[%s] deleteFixture success", fixtureId);
                    // The "reset" command is enqueued before clearPresenceCache, because
                    // enqueueUserCommand needs the presenceTargetMap entry that clearPresenceCache
                    // removes.
                    enqueueUserCommand(fixtureId, "reset");
                    clearPresenceCache(presence.id, presence.target.id);
                    notifyDeleteFixtureStatus(fixtureId, 0, 1);
                }
            }
        });
    }

    /**
     * Subscribes to the diagnostic events of a fixture.
     *
     * @param id fixture id
     */
    public Observable<String> diagEventSubscribe(String id) {
        // Same lookup chain as bleOtaUpdate. A failed lookup emits one descriptive string instead
        // of an error.
        final Presence presence = findPresenceIdByFixtureId(id);
        if (presence != null) {
            final Session session = findSessionByPresenceId(presence.id);
            if (session != null) {
                return session.subscribeDiagnostic(presence.id);
            }

            return Observable.just("Invalid session.");
        }

        return Observable.just("Presence not found.");
    }

    /**
     * Enqueues a user command on the freshest session of target id and returns whether it was
     * accepted. A presence flagged notFound only continues when its manual unlock grant's
     * capability is denied. "unlock" uses the manual grant when one exists. Any other command must
     * exist on the presence.
     */
    public boolean enqueueUserCommand(String id, String cmd) {
        Presence presence = presenceTargetMap.get(id);
        if (presence == null) {
            Timber.w("[(none) | (none)] Missing presence (%s)", id);
            return false;
        }

        if (presence.notFound) {
            Timber.w("presence in notFound state id=%s", id);
            if (presence.getUnlockManualGrant() == null
                    || presence.getUnlockManualGrant().getUnlockManualCapability() == null
                    || !presence.getUnlockManualGrant().getUnlockManualCapability().isDenied()) {
                return false;
            } else {
                Timber.w("presence with denied grant id=%s", id);
            }
        }

        Session session = getFreshestSession(id);

        if (session != null) {

            Grant grant = presence.getUnlockManualGrant();
            // On the grant path the result is true even when enqueueGrantCapability refuses; only
            // an accepted enqueue re-registers the presence.
            if (grant != null && cmd.equals("unlock")) {
                if (session.enqueueGrantCapability(grant, grant.getUnlockManualCapability())) {
                    registerPresence(presence, session);
                }
                return true;
            } else {
                Command command = presence.getCommand(cmd);
                if (command == null) {
                    Timber.w("[%s] Missing command %s (%s)", session.getName(), cmd, id);
                    return false;
                }

                // On the command path true is returned only when the session accepts the command;
                // for example, an unknown command id returns false before any enqueue.
                if (session.enqueueCommand(command)) {
                    registerPresence(presence, session);
                    return true;
                }
            }
        } else {
            Timber.w("[(none) | %s] Missing session (%s)", presence.name(), id);
        }
        return false;
    }

    /**
     * Matches on the last 12 characters of each presence id in presenceDeviceMap. Input of any
     * other length returns null at once. The first match in map order wins.
     */
    public Presence findPresenceByPartialId(String partialId) {
        if (partialId == null || partialId.length() != 12) {
            return null;
        }

        for (Map.Entry<String, Presence> entry : presenceDeviceMap.entrySet()) {
            String presenceId = entry.getKey();
            if (partialId.equals(presenceId.substring(presenceId.length() - 12))) {
                return entry.getValue();
            }
        }

        return null;
    }

    /**
     * Resolves a presence, answering from the persistent cache when its tokens are still current
     * and from the API otherwise. A cached, found presence is registered with the session even
     * when the method goes on to the network.
     */
    public synchronized void get(String presenceId, String targetId,
                                 Session session,
                                 PresenceRequest req, ApiCallback<Presence> callback) {
        Presence presence = null;
        try {
            presence = presenceCache.get(presenceId);
        } catch (Exception e) {
            Timber.e(new Exception(e));
        }

        if (presence != null && !presence.notFound) {
            registerPresence(presence, session);
            // For DISCOVER the cached copy is enough when there is no auto command or the auto
            // command still holds a current token.
            if (req.reason == PresenceRequest.Reason.DISCOVER) {
                Command auto = presence.getAutoCommand();
                if (auto == null || auto.hasCurrentToken()) {
                    callback.onSuccess(presence);
                    return;
                }
            } else if (req.commands.size() > 0) {
                // Every requested command that exists must have a current token; unknown ids do
                // not count. For example, with ["unlock", "x"] where "x" is absent and "unlock" is
                // current, the cached presence is returned.
                boolean currentTokens = true;
                for (String commandId : req.commands) {
                    Command command = presence.getCommand(commandId);
                    if (command != null && !command.hasCurrentToken()) {
                        currentTokens = false;
                    }
                }
                if (currentTokens) {
                    callback.onSuccess(presence);
                    return;
                }
            }
        }

        // Offline requests fail at once with ConnectException instead of being queued.
        if (!NetworkUtil.isNetworkUp(cm)) {
            Throwable th = new ConnectException("Network not available");
            Timber.w("Failed: %s", th.getMessage());
            callback.onFailure(th);
            return;
        }

        // An empty stored key triggers key generation and a second read before the request is
        // built.
        String publicKey = SharedPreferencesUtil.getPublicKey(context);
        if (TextUtils.isEmpty(publicKey)) {
            CryptoUtil.generateKeypair(context);
            publicKey = SharedPreferencesUtil.getPublicKey(context);
        }
        req.publicKey = publicKey;

        if (RuntimeUtil.supportClientSideTokens()) {
            req.legacyTokens = false;
        } else {
            req.legacyTokens = true;
        }

        String apdmVersion = ProxySDK.getApdm1() ? "u-1f921" : null;

        long startMillis = System.currentTimeMillis();

        api.resolvePresence(presenceId, apdmVersion, req).enqueue(new Callback<Presence>() {

            @Override
            public void onResponse(@NonNull Call<Presence> call,
                                   @NonNull Response<Presence> response) {

                if (!response.isSuccessful()) {
                    // 403 and 404 are both mapped to NotFound so callers treat a forbidden reader
                    // like an unknown one.
                    if (response.code() == 403
                            || response.code() == 404) {
                        callback.onFailure(new NotFound());
                    } else {
                        try {
                            Error e = apiErrorConverter.convert(response.errorBody());
                            Timber.w("Failed: %s, status=%d", e, response.code());
                            callback.onFailure(new Throwable(e.toString()));
                        } catch (Exception e) {
                            Timber.e(new Exception(e));
                            callback.onFailure(new Throwable(String
                                                                     .format(Locale.US, "Status %d", response
                                                                             .code())));
                        }
                    }
                } else {
                    long mills = (System.currentTimeMillis() - startMillis);
                    analyticsUtil.logNetPresenceResolve(mills);

                    Presence presence = response.body();
                    Timber.i("[%s] Presence resolved in %d ms", presence.name(), mills);

                    // Check command or grant list and print / log error messages if any exists.
                    if (presence.commands != null) {
                        Timber.i("[%s] resolvePresence with commands: %d",
                                 presence.name(), presence.commands.size());

                        boolean hasUnlockAccess = false;
                        for (Command cmd : presence.commands) {
                            if (cmd == null) {
                                continue;
                            }

                            if (cmd.isUnlock()) {
                                hasUnlockAccess = true;
                                break;
                            }
                        }
                        if (!hasUnlockAccess) {
                            Timber.e(new Exception(),
                                    "[%s] Presence resolved but doesn't have any unlock"
                                            + " (auto or manual) commands!", presence.name());
                        }
                    } else if (presence.hasGrants()) {
                        Timber.i("[%s] resolvePresence with grants: %d",
                                 presence.name(), presence.grants.size());
                        boolean hasUnlockAccess = false;
                        for (Grant g : presence.grants) {
                            if (g == null) {
                                continue;
                            }

                            if (g.hasUnlockCapability()) {
                                hasUnlockAccess = true;
                                break;
                            }
                        }
                        if (!hasUnlockAccess) {
                            Timber.e(new Exception(),
                                    "[%s] Presence resolved but doesn't have any unlock"
                                            + " (auto or manual) grants!", presence.name());
                        }
                    } else {
                        Timber.e(new Exception(),
                                "[%s] Presence resolved but doesn't have any commands!",
                                 presence.name());
                    }

                    if (presence.target != null && presence.target.cardId != null) {
                        // Raises a card update event when the resolved target carries a card id.
                        ProxySDK.getComponent().proxyEventUtil()
                                            .onCardUpdate(presence.target.cardId);
                    }

                    // First clear any existing presence cache
                    clearPresenceCache(presenceId, presence.target.id);

                    presence.refreshedAt = System.currentTimeMillis();
                    registerPresence(presence, session);
                    callback.onSuccess(presence);
                }

            }

            @Override
            public void onFailure(@NonNull Call<Presence> call, @NonNull Throwable t) {
                Timber.w("Failed: %s", t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * Requests a challenge response to be signed by the
     * token associated with presence.
     *
     * @param toSend the chap response used in the session
     * @param address the address of the reader connection
     * @param id the presence id found in the challengeResponse
     * @return signed challenge data, or null if no token is available
     */
    public byte[] getChallengeResponse(BaseChapMessage toSend, String address,
                                       String id) {

        // Without a reader address nothing is signed.
        if (address == null) {
            Timber.i("[(none) | (none)] Missing address (%s), not signing", toSend
                                                                                 .getDeviceId());
            return null;
        }

        Presence presence = getImmediate(id);
        String fixtureId = getPresenceName(id);

        // Find a valid token to use to signed the challenge
        CommandToken tokenToUse = null;
        if (presence != null && presence.lastSuccessfulAutoCommand != null) {
            if (presence.lastSuccessfulAutoCommand.isExpired()) {
                Timber.i("[%s | %s] Last successful auto command found in cache is expired "
                                 +                 "(%s), not signing challenge with it",
                         address, fixtureId, presence.lastSuccessfulAutoCommand.toString());
            } else {
                Timber.i("[%s | %s] Signing challenge with last successful auto "
                                 +                 "command: %s", address, fixtureId,
                         presence
                                 .lastSuccessfulAutoCommand.toString());
                tokenToUse = presence.lastSuccessfulAutoCommand;
            }
        } else {
            Timber.i("[%s | %s] No presence or last successful auto command in cache"
                             +             " for %s, not signing challenge", address, fixtureId,
                     toSend.getDeviceId());
        }

        if (tokenToUse == null) {
            // Check the presence cache for a token
            CommandToken currentToken = getCurrentAutoUnlockCommand(id);
            if (currentToken != null) {
                Timber.i("[%s | %s] Signing challenge with current token: %s", address,
                         fixtureId, currentToken.toString());
                tokenToUse = currentToken;
            }
        }

        // The reader address doubles as the key into sessionStore.
        String sessionKey = address;

        if (tokenToUse == null && presence != null && presence.autoResult != null) {
            Timber.i("[%s | %s] Presence has result", address, fixtureId);

            // If not last successful command or current token
            // check if it's pending and not expiring
            if (presence.autoResult.isPending() && !presence.autoResult.isExpiring()) {
                Timber.i("[%s | %s] Presence has pending unlock-auto command not "
                                 +                 "expiring, signing challenge with it: %s", address, fixtureId,
                         presence.autoResult.getToken()
                                 .toString());
                tokenToUse = presence.autoResult.getToken();
            }
        }

        // If we found a suitable token to use then set it in presence & register presence
        if (tokenToUse != null && presence != null) {
            presence.lastChallengeAutoCommand = tokenToUse;

            Session session = getSession(sessionKey);
            if (session != null) {
                // This cast requires toSend to be a ChapRequest whenever a token was found and a
                // session exists.
                presence.chapRequest = (ChapRequest) toSend;
                registerPresence(presence, session);
                session.notify(EnumSet.of(Session.ObservableChange.CHALLENGE));
            }
        }

        return tokenToUse != null ? tokenToUse.sign(toSend.getChallengeData()) : null;
    }

    /**
     * Returns the freshest session in the map for the given fixture id.
     *
     * @param id fixture id
     * @return session
     */
    public Session getFreshestSession(String id) {
        // The freshest session is the one FreshnessComparator ranks lowest, so Collections.min
        // returns it. An unknown or empty target yields null.
        Set<Session> sessions = presenceSessionMap.get(id);
        if (sessions != null && !sessions.isEmpty()) {
            return Collections.min(sessions, new Session.FreshnessComparator());
        }

        return null;
    }

    /**
     * Scans every session set for sessions advertising the given presence id, then picks the
     * lowest by FreshnessComparator, which is the freshest.
     */
    public Session getFreshestSessionByPresenceId(String id) {

        ArrayList<Session> potentialSessions = new ArrayList<>();
        Collection<Set<Session>> setValues = presenceSessionMap.values();
        for (Set<Session> set : setValues) {
            for (Session session : set) {
                if (session.presenceId.equals(id)) {
                    potentialSessions.add(session);
                }
            }
        }

        if (!potentialSessions.isEmpty()) {
            return Collections.min(potentialSessions, new Session.FreshnessComparator());
        } else {
            return null;
        }
    }

    /**
     * Get current cached {@link Presence} instance for a specific key.
     *
     * @param id cache key of the presence
     * @return cached {@link Presence}, or null
     */
    public Presence getImmediate(String id) {
        // Cache read failures are logged and reported as null, so callers cannot tell a miss from
        // an error.
        Presence presence = null;
        try {
            presence = presenceCache.get(id);
        } catch (Exception e) {
            Timber.e(new Exception(e));
        }
        return presence;
    }

    public Presence getImmediateSelf() {
        Presence presence = null;
        try {
            // The self presence is stored under the fixed key "self" by updateSelf.
            presence = presenceCache.get("self");
        } catch (Exception e) {
            Timber.e(new Exception(e));
        }
        return presence;
    }

    public String getImmediateSelfInfo() {
        Presence presence = getImmediateSelf();
        StringBuilder buffer = new StringBuilder();
        if (presence != null) {
            // Gives an empty string when no self presence is cached.
            buffer.append(String.format(Locale.US, "Self-presence: roamingId=%s, expiresAt=%s",
                                        presence.id,
                    presence.expiresAt));
        }

        return buffer.toString();
    }

    public String getPresenceInfo(String id) {
        return getPresenceInfo(getImmediate(id));
    }

    /**
     * Gets a presence name for a presence id.
     *
     * @param id presence id
     * @return name
     */
    public String getPresenceName(String id) {
        // "(none)" stands in for unknown ids so log lines keep a fixed shape.
        Presence presence = getImmediate(id);
        return presence != null ? presence.name() : "(none)";
    }

    /**
     * Returns the self presence, from the cache when it is not expired or the network is down,
     * otherwise from the server.
     *
     * @param callback result handler
     */
    public synchronized void getSelf(final ApiCallback<Presence> callback) {
        Presence presence = getImmediateSelf();
        boolean isNetworkUp = NetworkUtil.isNetworkUp(cm);
        boolean doRequestNewSelf = false;

        if (presence != null) {
            Timber.d("Existing self presence currently in cache: %s", presence);
            if (presence.isExpired()) {
                Timber.d("Existing self presence currently in cache is expired");

                if (presence.next != null) {
                    Timber.d("Existing self presence currently in cache contains next field");

                    for (Presence other : presence.next) {
                        Timber.d("Next self presence available: %s", other);
                        // Use the first non expired presence in this list.
                        if (!other.isExpired()) {
                            Timber.d("Next self presence available is not expired, " +
                                                     "removing from next and replacing as " +
                                                     "current presence");
                            // The return right after the removal ends the loop, so the list is not
                            // iterated again after the change.
                            presence.next.remove(other);
                            // Update presence fields with other fields
                            presence.id = other.id;
                            presence.expiresAt = other.expiresAt;
                            // Don't forget to update cache
                            updateSelf(presence);
                            callback.onSuccess(presence);
                            return;
                        }
                    }
                }
            }

            // An expired self presence is still delivered through onSuccess when the network is
            // down.
            if (presence.isExpired() && isNetworkUp) {
                doRequestNewSelf = true;
            } else {
                callback.onSuccess(presence);
                return;
            }
        }

        // doRequestNewSelf covers an expired cached presence; the isNetworkUp branch covers an
        // empty cache. Both make the same request.
        if (doRequestNewSelf) {
            requestSelf(callback);
        } else if (isNetworkUp) {
            requestSelf(callback);
        } else {
            // The failure carries a null throwable, so callbacks must not dereference it.
            callback.onFailure(null);
        }
    }

    public Session getSession(String address) {
        return sessionStore.get(address);
    }

    /**
     * Requests new tokens for the unlock commands.
     *
     * @param presence wrapper with tokenCursor
     * @param callback result handler
     */
    public synchronized void getTokens(Presence presence, ApiCallback<TokensResponse> callback) {
        // Sends one asynchronous request per unlock command that has a tokenCursor. The same
        // callback can therefore fire several times, once per request, with mixed successes and
        // failures.
        if (presence.commands != null) {
            // NOTE: Fetching tokens only from unlock commands.
            for (Command command : presence.commands) {
                if (command.isUnlock()) {
                    String tokenCursor = command.tokenCursor;
                    if (tokenCursor != null) {
                        final String name = command.id;
                        TokensRequest request = new TokensRequest(tokenCursor);
                        Timber.i("[%s] Requesting '%s' tokens", presence.name(), name);
                        api.getTokens(presence.id, request).enqueue(new Callback<TokensResponse>() {

                            @Override
                            public void onResponse(@NonNull Call<TokensResponse> call,
                                                   @NonNull Response<TokensResponse> response) {

                                if (response.isSuccessful()) {
                                    // A success goes through getTokensSuccess, which merges the
                                    // tokens into the cached presence before the callback runs.
                                    getTokensSuccess(response, presence, name, callback);
                                } else {
                                    int code = response.code();
                                    try {
                                        Error e = apiErrorConverter.convert(response.errorBody());
                                        Timber.w("Failed: %s, status=%d", e, code);
                                        callback.onFailure(new Exception(e.toString()));
                                    } catch (Exception e) {
                                        Timber.e(new Exception(e));
                                        callback.onFailure(new Throwable(String
                                                                                 .format(Locale.US, "Status %d", code)));
                                    }
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<TokensResponse> call,
                                                  @NonNull Throwable t) {
                                Timber.e(new Exception(t), "Failed: %s", t.getMessage());
                                callback.onFailure(t);
                            }
                        });
                    } else {
                        Timber.w("[%s] tokenCursor null," + " not requesting tokens",
                                 presence.name());
                    }
                }
            }
        }
    }

    /**
     * Synchronously requests new tokens for the unlock commands.
     *
     * @param presence wrapper with tokenCursor
     */
    public synchronized void getTokens(Presence presence) {
        if (presence.commands != null) {
            for (Command command : presence.commands) {
                if (command.isUnlock()) {
                    String tokenCursor = command.tokenCursor;
                    if (tokenCursor != null) {
                        String name = command.id;
                        TokensRequest request = new TokensRequest(tokenCursor);
                        Timber.i("[%s] Requesting '%s' tokens", presence.name(), name);
                        try {
                            Response<TokensResponse> response =
                                    api.getTokens(presence.id, request).execute();
                            if (response.isSuccessful()) {
                                getTokensSuccess(response, presence, name, null);
                            }
                        } catch (IOException e) {
                            Timber.e(new Exception(e), "Failed: %s", e.getMessage());
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks if a current presence contains a valid token.
     *
     * @param presenceId a unique id associated with this target
     * @param commandId id of the command to verify
     * @return true if valid token available, false otherwise
     */
    public boolean hasCurrentPresenceCache(String presenceId, String commandId) {
        boolean valid = false;
        Presence presence = getImmediate(presenceId);
        if (presence == null || commandId == null) {
            return valid;
        }

        if (presence.hasGrants()) {
            Grant grant = null;
            if (commandId.equals("unlock-auto")) {
                grant = presence.getUnlockAutoGrant();
            } else if (commandId.equals("unlock")) {
                grant = presence.getUnlockManualGrant();
            }
            valid = grant != null && !grant.isExpired();
        } else {
            Command command = presence.getCommand(commandId);
            valid = command != null && command.hasCurrentToken();
        }
        return valid;
    }

    public void logAllPresenceSession() {
        logPresenceMap();
        logPresenceSessionMap();
    }

    public void logSessionStore() {
        if (sessionStore != null) {
            Timber.i("******************** Session Store (size=%d): ********************",
                     sessionStore.size());
            for (Map.Entry<String, Session> entry : sessionStore.entrySet()) {
                if (entry != null) {
                    try {
                        Session session = entry.getValue();
                        if (session != null) {
                            // Text from presence
                            Presence presence = getImmediate(session.presenceId);
                            // Defaults for when the session or presence has no data;
                            // Long.MAX_VALUE from the time helpers means "never" and keeps these
                            // defaults.
                            String expiresInBreakdown = "Zero";
                            String timeSinceLastRefreshed = "Never";
                            String timeSinceLastPrefetched = "Never";
                            String writtenAt = "Never";
                            String expiresIn = "Never";
                            String targetId = "null";
                            String cardId = "null";
                            String orgId = "null";

                            // Text from Session
                            String connected = "Never";
                            String advertised = "Never";

                            if (session.timeSinceLastAdvertisement() != Long.MAX_VALUE) {
                                // Seconds truncate, so 90,500 ms since the last advertisement
                                // prints "90 s ago".
                                advertised = String.format(Locale.US, "%d s ago", TimeUnit
                                        .MILLISECONDS.toSeconds(session.timeSinceLastAdvertisement
                                                                        ()));
                            }
                            if (session.timeSinceLastConnection() != Long.MAX_VALUE) {
                                // Minutes truncate, so 150,000 ms since the last connection prints
                                // "2 min ago".
                                connected = String.format(Locale.US, "%d min ago", TimeUnit
                                        .MILLISECONDS.toMinutes(session.timeSinceLastConnection()));
                            }

                            if (presence != null) {
                                expiresInBreakdown = presence.expiresInBreakdown();

                                if (presence.timeSinceLastRefreshed() != Long.MAX_VALUE) {
                                    timeSinceLastRefreshed =
                                            String.format(Locale.US, "%d min ago",
                                                          TimeUnit.MILLISECONDS
                                                            .toMinutes(presence
                                                                               .timeSinceLastRefreshed()));
                                }

                                if (presence.timeSinceLastPrefetched() != Long.MAX_VALUE) {
                                    timeSinceLastPrefetched =
                                            String.format(Locale.US, "%d min ago", TimeUnit.MILLISECONDS
                                                    .toMinutes(presence.timeSinceLastPrefetched()));
                                }
                                if (presence.lastSuccessfulAutoCommand != null) {
                                    if (presence.lastSuccessfulAutoCommand.timeSinceWritten() !=
                                            Long.MAX_VALUE) {
                                        writtenAt =
                                                String.format(Locale.US, "%d min ago", TimeUnit.MILLISECONDS.toMinutes
                                                        (presence.lastSuccessfulAutoCommand.timeSinceWritten()));
                                    }

                                    long expiresInMillis =
                                            presence.lastSuccessfulAutoCommand.expiresIn();
                                    if (expiresInMillis != Long.MAX_VALUE) {
                                        expiresIn =
                                                String.format(Locale.US, "in %d s", TimeUnit.MILLISECONDS.toSeconds
                                        (expiresInMillis));
                                    }
                                }

                                if (presence.target != null) {
                                    targetId = presence.target.id;
                                    cardId = presence.target.cardId;
                                    orgId = presence.target.orgId;
                                }

                            }

                            Timber.i(" - %s: [%s ddBm] [%s], connect: [%d/%d] [%s], " +
                                                         "seen: [%s]", session.getName(),
                                     session.getRssi(), session.getState(),
                                     session.getSuccessfulConnectionAttempts(),
                                     session.getTotalConnectionAttempts(), connected,
                                     advertised);

                            Timber.i(" -- life: [%s], refreshed: [%s], written: " +
                                                     "[%s], exp: " +
                                                     "[%s], preFetched: [%s]",
                                     expiresInBreakdown,
                                     timeSinceLastRefreshed, writtenAt,
                                     expiresIn, timeSinceLastPrefetched);

                            Timber.i(" -- target: [%s], card: [%s], org: [%s]", targetId, cardId,
                                     orgId);
                        } else {
                            Timber.i(" - session null");
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        Timber.e(new Exception(e));
                    }
                }
            }
            Timber.i("********************** End of Session Store **********************");
        }
    }

    public boolean needTokens(Presence presence) {
        // True when less than MIN_TOKEN_THRESHOLD remains. With 7,200,000 as the threshold, an
        // expiresIn of 3,600,000 returns true and one of 10,000,000 returns false.
        boolean needTokens = presence.expiresIn() < MIN_TOKEN_THRESHOLD;

        return needTokens;

    }

    /**
     * Notifies all the app components about a clear cache state change.
     *
     * @param id unique id associated with the fixture.
     * @param status 0 of pass otherwise fail.
     * @param error error code associated with the status.
     */
    public void notifyClearCacheStatus(String id, int status, int error) {
        // Listeners are called synchronously in registration order on the caller's thread.
        for (PresenceListener listener : listeners) {
            listener.onFixtureClearCacheStatus(id, status, error);
        }
    }

    /**
     * Notifies all the app components about a user command update.
     *
     * @param target id of the target
     * @param cmd user command used to register target
     * @param status status code 0 or 1
     * @param error error code associated with a status
     */
    public void notifyCommandUpdate(String target, String cmd, int status, int error) {
        for (PresenceListener listener : listeners) {
            listener.onCommandUpdate(target, cmd, status, error);
        }
    }

    /**
     * Convenience overload that passes a null message.
     */
    public void notifyConfigureNetworkStatus(String fixtureId, int status, int error) {
        notifyConfigureNetworkStatus(fixtureId, status, error, null);
    }

    public void notifyConfigureStatus(int status, int error) {
        // The cast selects the three-argument overload with a null message.
        notifyConfigureStatus(status, error, (String)null);
    }

    /**
     * Notifies all the app components about a fixture delete state change.
     *
     * @param fixtureId unique id associated with the fixture.
     * @param status 0 of pass otherwise fail.
     * @param error error code associated with the status.
     */
    public void notifyDeleteFixtureStatus(String fixtureId, int status, int error) {
        for (PresenceListener listener : listeners) {
            listener.onFixtureDeleteStatus(fixtureId, status, error);
        }
    }

    public void notifyHealthRead(String presenceId, HealthStatus status) {
        // The health schedule is updated before listeners hear about the read.
        healthManager.schedule(false);

        for (PresenceListener listener : listeners) {
            listener.onHealthRead(presenceId, status);
        }
    }

    /**
     * Notifies all the app components about a name update state change.
     *
     * @param fixtureId unique id associated with the fixture.
     * @param status 0 of pass otherwise fail.
     * @param error error code associated with the status.
     */
    public void notifyNameUpdateStatus(String fixtureId, int status, int error) {
        for (PresenceListener listener : listeners) {
            listener.onNameUpdateStatus(fixtureId, status, error);
        }
    }

    /**
     * Notifies the client of a software update status.
     *
     * @param status 0 on success, non 0 on failure
     * @param error error code to be passed back
     */
    public void notifySoftwareUpdate(int status, int error) {
        // Convenience overload with a null message.
        notifySoftwareUpdate(status, error, null);
    }

    public void postReceiptImmediateOrEnqueue(String url, String receiptId) {
        // Delegates straight to Receipts with the manager's context.
        Receipts.postReceiptImmediateOrEnqueue(context, url, receiptId);
    }

    /**
     * Prefetches the cards and adds data to the presenceCache
     *
     * @param context the context
     * @param orgIds org ids to prefetch
     */
    public void preFetchCardsFromOrgIds(Context context, List<String> orgIds) {

        if (null == orgIds || orgIds.size() <= 0) {
            return;
        }

        Timber.i("Start preFetch for %d orgs", orgIds.size());

        for (String orgId : orgIds) {
            preFetchCard(orgId, null, new ArrayList<>(), context,
                    new ApiCallback<List<PreFetchResponse>>() {

                @Override
                public void onSuccess(List<PreFetchResponse> results) {
                    boolean newCards = false;
                    for (PreFetchResponse result : results) {
                        if (result != null && result.items != null && result.items.size() > 0) {

                            newCards = true;

                            for (Presence item : result.items) {
                                item.lastPrefetchedAt = System.currentTimeMillis();
                                Presence presence = null;
                                try {
                                    presence = presenceCache.get(item.id);
                                } catch (Exception e) {
                                    Timber.e(new Exception(e));
                                }

                                if (presence != null) {
                                    Timber.i("preFetch existing presence, " +
                                                             "replacing");
                                    // The merge replaces grants or commands, admin, owner, target
                                    // and the unprovisioned flag, and keeps everything else on the
                                    // cached object. notFound is cleared because the server just
                                    // returned it.
                                    presence = replaceCurrentPrefetchPresenceFromApi(presence,
                                                                                     item);
                                    presence.lastPrefetchedAt = item.lastPrefetchedAt;
                                    presence.notFound = false;
                                } else {
                                    presence = item;
                                }

                                Session session = getFreshestSessionByPresenceId(presence.id);
                                if (session != null) {
                                    Timber.i("preFetch existing session, " +
                                                             "registering presence " + presence.id +
                                                             " with its session");
                                    registerPresence(presence, session);
                                } else {
                                    Timber.i("preFetch no current session, " +
                                                             "inserting " + presence.id +
                                                             " into presenceCache");
                                    // Without a live session the presence goes only to the
                                    // persistent cache under its id; the in-memory maps are not
                                    // touched.
                                    presenceCache.put(presence.id, presence);
                                }
                            }
                        }
                    }

                    if (newCards) {
                        ProxySDK.closeAllSessions();
                    }
                }

                @Override
                public void onFailure(Throwable exception) {
                     /* no op*/
                }
            });
        }
    }

    /**
     * Provisions the new fixture associated with the presence device.
     *
     * @param name friendly name of the new fixture
     * @param orgId orgId to persist for this new fixture
     * @param presenceId the presenceId of the fixture we are provisioning
     */
    public synchronized void provisionFixture(String name,
                                              String orgId,
                                              String presenceId) {

        if (name == null) {
            Timber.e(new Exception(), "provisionFixture name is null");
            notifyConfigureStatus(1, 1);
            return;
        }

        if (orgId == null) {
            Timber.e(new Exception(), "provisionFixture orgId is null");
            notifyConfigureStatus(1, 2);
            return;
        }

        if (presenceId == null) {
            Timber.e(new Exception(), "provisionFixture presenceId is null");
            notifyConfigureStatus(1, 3);
            return;
        }

        Timber.i("provisionFixture with name=%s for orgId=%s and presenceId=%s",
                 name, orgId, presenceId);

        Session session = getFreshestSessionByPresenceId(presenceId);
        if (session == null) {
            notifyConfigureStatus(1, 4);
            Timber.e(new Exception(), "provisionFixture session is null");
            return;
        }

        final Presence presence = getImmediate(presenceId);
        if (presence == null) {
            notifyConfigureStatus(1, 5);
            Timber.e(new Exception(), "provisionFixture presence is null");
            return;
        }

        if (presence.health == null || presence.health.model == null) {
            notifyConfigureStatus(1, 6);
            Timber.e(new Exception(), "provisionFixture model is null");
            return;
        }
        if (session.getNonce() == null) {
            notifyConfigureStatus(1, 7);
            Timber.e(new Exception(), "provisionFixture nonce is null");
            return;
        }

        if (session.getNonceCreatedAt() == null) {
            notifyConfigureStatus(1, 8);
            Timber.e(new Exception(), "provisionFixture nonce timestamp is null");
            return;
        }

        // The request combines the user's name and organisation with the reader's model from
        // cached health, plus the session nonce that ties the call to a nearby reader.
        FixtureRequest fixtureRequest = new FixtureRequest(new Name(name), orgId,
                                                           presence.id,
                                                           presence.health.model,
                                                           session.getNonce(),
                                                           session.getNonceCreatedAt());

        ApiCallback<Fixture> callback = new ApiCallback<Fixture>() {
            @Override
            public void onFailure(Throwable exception) {
                notifyConfigureStatus(1, 10, exception.getMessage());
            }

            @Override
            public void onSuccess(Fixture f) {
                Timber.i("Successfully created new fixture: %s", f);
                notifyConfigureStatus(0, 1);
                if (f == null) {
                    return;
                }
                // The configure-id command is added and registered first, then enqueued under
                // presence.target.id, the key enqueueUserCommand uses for the target map.
                Command idCommand = f.getConfigureIdCommand();
                if (idCommand != null) {
                    Timber.i("Command '%s' available, saving to presence cache",
                             "configure-id");
                    if (presence.commands != null) {
                        presence.commands.add(idCommand);
                        registerPresence(presence, session);
                        boolean isCommandSent =
                                enqueueUserCommand(presence.target.id,
                                                   "configure-id");
                        Timber.i("Enqueue command result: %s", isCommandSent);
                        if (!isCommandSent) {
                            notifyConfigureStatus(1, 9);
                            Timber.e(new Exception(), "Command '%s' could not be enqueued",
                                     "configure-id");
                        }
                    }
                }
            }
        };

        api.postFixture(orgId, fixtureRequest).enqueue(new Callback<Fixture>() {

            @Override
            public void onFailure(Call<Fixture> call, Throwable t) {
                Timber.e(new Exception(t), "Failed: %s", t.getMessage());
                callback.onFailure(t);
            }

            @Override
            public void onResponse(Call<Fixture> call, Response<Fixture> response) {
                if (!response.isSuccessful()) {
                    try {
                        Error e = apiErrorConverter.convert(response.errorBody());
                        Timber.w("Failed: %s, status=%d", e, response.code());
                        callback.onFailure(new Exception(e.error));
                    } catch (IOException e) {
                        Timber.w("Failed: status=%d", response.code());
                        Timber.e(e, "Failed: %s", e.getMessage());
                        callback.onFailure(e);
                    }

                    return;
                }

                Fixture f = response.body();
                callback.onSuccess(f);
            }
        });
    }

    /**
     * Refreshes the grants of all the presences in the target map.
     */
    public synchronized void refreshAllReadersInCache() {
        // Starts an asynchronous grant refresh for every target presence with an id; the method
        // returns before any response arrives.
        for (Map.Entry<String, Presence> entry : presenceTargetMap.entrySet()) {
            final Presence presence = entry.getValue();
            if (presence == null || presence.id == null) {
                continue;
            }

            refreshGrants(presence);
        }
    }

    /**
     * Refreshes the cache of all the presences whose target belongs to the given card.
     *
     * @param cardId id of card to refresh
     */
    public synchronized void refreshCardPresencesCache(String cardId) {
        // The values are copied because refreshPresenceCache removes entries from
        // presenceTargetMap during the loop.
        for (final Presence presence : new ArrayList<>(presenceTargetMap.values())) {
            if (presence == null) {
                continue;
            }

            if (presence.target.cardId != null
                    && presence.target.cardId.equals(cardId)) {
                refreshPresenceCache(presence.target.id);
            }
        }
    }

    /**
     * Resolves the presence again and replaces its grants and target when the response
     * contains grants.
     *
     * @param presence presence to refresh
     */
    public synchronized void refreshGrants(Presence presence) {

        PresenceRequest req = new PresenceRequest(presence.lastNonceRead,
                                                      presence.lastNonceCreatedAt);
        req.publicKey = SharedPreferencesUtil.getPublicKey(context);

        String apdmVersion = ProxySDK.getApdm1() ? "u-1f921" : null;

        long startTime = System.currentTimeMillis();
        api.resolvePresence(presence.id, apdmVersion, req).enqueue(new Callback<Presence>() {

            @Override
            public void onResponse(@NotNull Call<Presence> call,
                                   @NotNull Response<Presence> response) {

                if (!response.isSuccessful()) {
                    try {
                        Error e = apiErrorConverter.convert(response.errorBody());
                        Timber.w("Failed: %s, status=%d", e, response.code());
                    } catch (Exception e) {
                        Timber.e(new Exception(e));
                    }
                } else {
                    long mills = (System.currentTimeMillis() - startTime);
                    analyticsUtil.logNetPresenceResolve(mills);

                    Presence knownPresence = response.body();
                    Timber.i("[%s] Presence resolved in %d ms", knownPresence.name(), mills);
                    if (knownPresence.hasGrants()) {
                        Timber.i("[%s] resolvePresence with grants: %d",
                                 knownPresence.name(),
                                 knownPresence.grants.size());
                        presence.refreshedAt = System.currentTimeMillis();
                        presence.grants = knownPresence.grants;
                        presence.notFound = false;
                        presence.target = knownPresence.target;

                        try {
                            // The session is looked up by the last address registerPresence saw.
                            // When found, the presence is registered, ignored sessions are closed
                            // and an auto command is forced. Otherwise the presence is only
                            // written to the cache.
                            Session session = sessionStore.get(presence.lastKnownMacAddress);
                            if (session != null) {
                                // Send register and enqueue command if necessary
                                registerPresence(presence, session);
                                closeAllIgnoredSessions();
                                enqueueAutoCommand(true, presence, session);
                            } else {
                                presenceCache.put(presence.cacheKey, presence);
                            }
                        } catch (Exception e) {
                            Timber.e(new Exception(e));
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<Presence> call, @NotNull Throwable t) {
                Timber.w("Failed: %s", t.getMessage());
            }
        });
    }

    public void refreshGrantsByPresenceId(String presenceId) {
        // Unlike getImmediate, this cache read lets exceptions reach the caller.
        Presence presence = presenceCache.get(presenceId);
        if (presence != null) {
            refreshGrants(presence);
        }
    }

    /**
     * Refreshes the cache of each presence in the given list.
     *
     * @param presenceIds list of id to refresh
     */
    public synchronized void refreshPresenceListCache(List<String> presenceIds) {
        // Null or empty lists only log a warning.
        if (presenceIds == null || presenceIds.size() <= 0) {
            Timber.w("Presence list empty while trying to refresh");
            return;
        }

        for (String presenceId : presenceIds) {
            // Each entry is used as a key into the target-keyed maps.
            refreshPresenceCache(presenceId);
        }
    }

    /**
     * Clears the cached presence and all its sessions.
     *
     * @param presenceId key of the presence in the target map
     */
    private void refreshPresenceCache(String presenceId) {
        Timber.d("Refreshing presence presenceId=%s", presenceId);
        Presence presence = presenceTargetMap.get(presenceId);
        // The session set is read before clearPresenceCache removes its map entry; the local
        // reference is still used afterwards to close each session.
        Set<Session> sessions = presenceSessionMap.get(presenceId);
        if (presence != null) {
            clearPresenceCache(presence.id, presence.target.id);
        }
        if (sessions != null) {
            for (Session session : sessions) {
                if (session != null) {
                    clearSession(session);
                }
            }
        } else {
            Timber.w("Presence presenceId=%s doesn't have any active session", presenceId);
        }
    }

    /**
     * Applies a health POST response to the cached copy of the presence when there is one, or to
     * the passed object otherwise. It marks the health as posted, merges plain and update
     * commands, and sets or clears the pending update. The result is written back under
     * presence.cacheKey.
     */
    public synchronized void registerHealthResponse(Presence presence, HealthResponse response) {

        Presence localPresence = null;
        try {
            localPresence = presenceCache.get(presence.cacheKey);
        } catch (Exception e) {
            Timber.e(new Exception(e));
        }
        if (localPresence == null) {
            localPresence = presence;
        }

        if (localPresence.health != null) {
            localPresence.health.posted = true;
        }

        if (response != null) {
            if (response.commands != null && response.commands.size() > 0) {
                registerCommands(localPresence, response.commands);
            }
            if (response.updateAvailable != null) {
                if (response.updateAvailable.commands != null
                        && response.updateAvailable.commands.size() > 0) {
                    registerCommands(localPresence, response.updateAvailable.commands);
                }
            }
            if (localPresence.health != null) {
                // Any update type other than NONE is stored on the health data; NONE or no update
                // clears a previously stored one.
                if (response.updateAvailable != null &&
                        response.updateAvailable.getUpdateType() !=
                        UpdateAvailable.UpdateType.NONE) {
                    Timber.i("[%s] [%s] registerHealthResponse " +
                                     "updateAvailable: %s -> %s",
                             presence.id, presence.target.name,
                             response.updateAvailable.getUpdateType().name(),
                             response.updateAvailable.url
                            );
                    localPresence.health.updateAvailable = response.updateAvailable;
                } else {
                    localPresence.health.updateAvailable = null;
                }
            }
        }
        try {
            presenceCache.put(presence.cacheKey, localPresence);
        } catch (Exception e) {
            Timber.e(new Exception(e));
        }
    }

    /**
     * Links a presence and a session and persists the presence. The session joins the target's
     * session set, and the presence replaces any previous one under its target id and presence id.
     * Lifecycle, session-info and CHAP fields are carried over from the replaced object.
     * presence.target must be non-null.
     */
    public synchronized void registerPresence(Presence presence,
                                              Session session) {
        Set<Session> sessions = presenceSessionMap.get(presence.target.id);
        if (sessions != null) {
            // The set is an ArraySet, so adding a session that is already linked leaves the set
            // unchanged.
            sessions.add(session);
        } else {
            sessions = new ArraySet<>();
            sessions.add(session);
            presenceSessionMap.put(presence.target.id, sessions);
        }

        // put returns the object being replaced, which is the source of the carried-over fields.
        Presence existingPresence = presenceTargetMap.put(presence.target.id, presence);

        presenceDeviceMap.put(presence.id, presence);

        if (existingPresence != null) {
            // Transferring lifecycle event data.
            presence.createdAt = existingPresence.createdAt;
            presence.state = existingPresence.state;
            presence.range = existingPresence.range;
            presence.rssi = existingPresence.rssi;
            presence.result = existingPresence.result;

            // Add session info & state expanded metrics for presence.
            presence.sessionAddresses = existingPresence.sessionAddresses;
            presence.sessionInfo = existingPresence.sessionInfo;
            presence.sessionState = existingPresence.sessionState;

            // Keep CHAP request/response
            presence.chapRequest = existingPresence.chapRequest;
            presence.chapResponseFeedback = existingPresence.chapResponseFeedback;
            presence.chapIntentFeedback = existingPresence.chapIntentFeedback;
            // Recomputed after the CHAP fields have been copied, so the text reflects the
            // carried-over request and feedback.
            presence.chapDebugInfo = getChapDebugInfo(presence);
            presence.lastNonceCreatedAt = existingPresence.lastNonceCreatedAt;
            presence.lastNonceRead = existingPresence.lastNonceRead;
        }

        // The persistent key is always the presence id, which getImmediate and refreshGrants rely
        // on.
        presence.cacheKey = presence.id;
        // A live session's nonce and address override the values copied above; refreshGrants later
        // reuses them.
        if (session != null) {
            // Keep the session nonce and address for later grant refreshes.
            presence.lastNonceRead = session.getNonce();
            presence.lastNonceCreatedAt = session.getNonceCreatedAt();
            presence.lastKnownMacAddress = session.getAddress();
        }

        try {
            presenceCache.put(presence.cacheKey, presence);
        } catch (Exception e) {
            Timber.e(new Exception(e));
        }

        // The health and receipt commands are added after the cache write, on each registration.
        presence.addCommand(Command.getHealthCommand());
        presence.addCommand(Command.getReceiptCommand());
    }

    /**
     * After this, the session's notifications reach update(). A second session with the same
     * address replaces the first in the store, but the first one stays an observer.
     */
    public void registerSession(Session session) {
        session.addObserver(this);
        sessionStore.put(session.getAddress(), session);
    }

    public void requestSelf(ApiCallback<Presence> callback) {
        final long startTime = System.currentTimeMillis();
        Callback<Presence> retrofitCallback = new Callback<Presence>() {

            @Override
            public void onResponse(@NonNull Call<Presence> call,
                                   @NonNull Response<Presence> response) {

                // The timer starts before the call, so the logged duration covers the whole round
                // trip.
                if (response.isSuccessful()) {
                    Presence presence = response.body();
                    requestSelfSuccess(presence, startTime, callback);
                } else {
                    try {
                        Error e = apiErrorConverter.convert(response.errorBody());
                        Timber.w("Failed: %s, status=%d", e, response.code());
                        callback.onFailure(new Throwable(e.toString()));
                    } catch (Exception e) {
                        Timber.e(new Exception(e));
                        callback.onFailure(new Throwable(String
                                                                 .format(Locale.US, "Status %d", response.code())));
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<Presence> call, @NonNull Throwable t) {
                Timber.e(new Exception(t), "Failed: %s", t.getMessage());
                callback.onFailure(t);
            }
        };
        api.refreshSelfPresence().enqueue(retrofitCallback);
    }

    /**
     * Closes sessions first, then empties the target and device maps and invalidates the
     * persistent cache, including the "self" entry.
     */
    public synchronized void reset() {
        Timber.i("presenceManager reset");
        closeAllSessions();
        presenceTargetMap.clear();
        presenceDeviceMap.clear();
        presenceCache.invalidate();
    }

    public boolean sendOperationError(String targetId, String readerName,
                                      ProxyOperation.OperationErrorType type,
                                      ProxyOperation.OperationErrorCode errorCode,
                                      int code) {
        // Always returns true. The system notification is shown before listeners are called.
        Timber.d("[%s] sendOperationError for %s - type:%s  errorCode:%s code:%d",
                 targetId, readerName, type.toString(), errorCode.toString(), code);

        NotificationUtil.showExperienceNotification(readerName, type, errorCode, code);

        for (PresenceListener listener : listeners) {
            listener.onOperationError(targetId, readerName, type, errorCode, code);
        }

        return true;
    }

    public boolean sendOperationEventType(Presence presence, ProxyOperation.OperationEvent event,
                                          String message) {
        // A null presence, or one without a target, is logged with null name and id but is still
        // passed to listeners.
        String presenceName = null;
        String targetId = null;
        if (presence != null) {
            presenceName = presence.name();
            if (presence.target != null) {
                targetId = presence.target.id;
            }
        }
        Timber.d("[%s] sendOperationEventType for %s - eventType:%s data:%s",
                 targetId, presenceName, event.toString(), message);
        for (PresenceListener listener : listeners) {
            listener.onProxyEvent(presence, event, message);
        }
        return true;
    }

    /**
     * Returns the number of presence cache available.
     *
     * @return total number of targets in current cache.
     */
    public int size() {
        // Counts target ids, so several presence ids for one target count once.
        return presenceTargetMap.size();
    }

    /**
     * Kicks-off OTA update on the channel associated with this command
     *
     * @param id the presenceId of that sent the update (used for the chap session)
     * @param target the id of the fixture we are working with
     * @param command command we should use to determine which type of update we are running
     */
    public synchronized void triggerSoftwareUpdate(String id,
                                                   String target,
                                                   String command) {

        if (id == null) {
            Timber.e(new Exception(), "triggerSoftwareUpdate presenceId is null");
            notifySoftwareUpdate(1, 3);
            return;
        }

        if (target == null) {
            Timber.e(new Exception(), "triggerSoftwareUpdate fixtureId is null");
            notifySoftwareUpdate(1, 2);
            return;
        }

        if (command == null) {
            Timber.e(new Exception(), "triggerSoftwareUpdate updateTypeId is null");
            notifySoftwareUpdate(1, 11);
            return;
        }

        Timber.i("triggerSoftwareUpdate for presenceId=%s, fixtureId=%s, updateTypeId=%s",
                 id, target, command);

        Session session = getFreshestSession(target);
        if (session == null) {
            notifySoftwareUpdate(1, 4);
            Timber.e(new Exception(), "triggerSoftwareUpdate session is null");
            return;
        }

        final Presence presence = getImmediate(id);
        if (presence == null) {
            notifySoftwareUpdate(1, 5);
            Timber.e(new Exception(), "triggerSoftwareUpdate presence is null");
            return;
        }

        PresenceHealth health = presence.health;
        if (health == null) {
            notifySoftwareUpdate(1, 1);
            Timber.e(new Exception(), "triggerSoftwareUpdate health is null");
            return;
        }

        if (session.getNonce() == null) {
            notifySoftwareUpdate(1, 7);
            Timber.e(new Exception(), "triggerSoftwareUpdate nonce is null");
            return;
        }

        if (session.getNonceCreatedAt() == null) {
            notifySoftwareUpdate(1, 8);
            Timber.e(new Exception(), "triggerSoftwareUpdate nonce timestamp is null");
            return;
        }

        HealthRequest healthRequest = new HealthRequest(health.bleName,
                                                        health.model,
                                                        health.health,
                                                        health.fw,
                                                        health.hw,
                                                        health.sw,
                                                        session.getNonce(),
                                                        session.getNonceCreatedAt());

        api.postHealth(id, healthRequest).enqueue(new Callback<HealthResponse>() {

            @Override
            public void onFailure(@NonNull Call<HealthResponse> call,
                                  @NonNull Throwable t) {
                Timber.e(new Exception(t), "Failed: %s", t.getMessage());
                notifySoftwareUpdate(1, 10, t.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call<HealthResponse> call,
                                   @NonNull Response<HealthResponse> response) {

                if (!response.isSuccessful()) {
                    try {
                        Error e = apiErrorConverter.convert(response.errorBody());
                        Timber.w("Failed to post health: %s, code=%d", e, response.code());
                        notifySoftwareUpdate(1, 10, e.error);
                    } catch (Exception e) {
                        Timber.e(new Exception(e), "Failed to post health: message=%s, code=%d",
                                 response.message(), response.code());
                        notifySoftwareUpdate(1, 10, e.getMessage());
                    }
                } else {
                    Timber.i("Health posted successfully for presence id=%s", id);
                    notifySoftwareUpdate(0, 1);

                    // Plain commands and the software and firmware update commands are gathered
                    // into one list so a single merge adds their tokens.
                    ArrayList<Command> updateList = new ArrayList<>();

                    if (response.body() != null && response.body().commands != null) {
                        for (Command x : response.body().commands) {
                            Timber.i("Command '%s' available, saving to "
                                             +         "presence cache", x.id);
                            updateList.add(x);
                        }
                    } else {
                        Timber.i("postHealth no commands available");
                    }

                    if (response.body() != null && response.body().updateAvailable != null
                            && response.body().updateAvailable.commands != null
                            && response.body().updateAvailable.commands.size() > 0) {
                        Command swCommand = response.body().updateAvailable.getUpdateSwCommand();
                        Command fwCommand = response.body().updateAvailable.getUpdateFwCommand();
                        if (swCommand != null) {
                            updateList.add(swCommand);
                        }
                        if (fwCommand != null) {
                            updateList.add(fwCommand);
                        }
                    } else {
                        Timber.i("postHealth no update commands available");
                    }

                    if (updateList.size() > 0) {
                        // The commands are merged, then the presence is registered, before the
                        // enqueue, so enqueueUserCommand sees the new commands on the presence it
                        // looks up by target.
                        registerCommands(presence, updateList);
                        registerPresence(presence, session);
                        boolean isCommandSent = enqueueUserCommand(target, command);
                        if (!isCommandSent) {
                            notifySoftwareUpdate(1, 9);
                            Timber.e(new Exception(), "Command '%s' could not be enqueued",
                                     command);
                        }
                    } else {
                        Timber.e(new Exception(), "Command '%s' command not available",
                                 command);
                        notifySoftwareUpdate(1, 9);
                    }

                }

            }
        });
    }

    @Override
    public synchronized void update(java.util.Observable observable, Object o) {
        EnumSet<Session.ObservableChange> change = (EnumSet<Session.ObservableChange>) o;
        Session session = (Session) observable;
        Presence presence = findPresenceBySession(session);
        if (presence == null) {
            // A lost session with no presence is just dropped from the store and no longer
            // observed.
            if (change.contains(Session.ObservableChange.LOST)) {
                Timber.w("[%s] LOST session and no presence, removing", session.getName());
                removeSession(session);
            }
            return;
        }

        if (change.contains(Session.ObservableChange.LOST)) {

            Timber.i("[%s] LOST session, removing", session.getName());
            Set<Session> sessions = presenceSessionMap.get(presence.target.id);
            if (sessions != null) {
                sessions.remove(session);
            }

            // Remove session from store
            removeSession(session);

            // Once the last session for a target is gone, the presence leaves all three maps; the
            // persistent cache keeps it.
            if (sessions != null && sessions.isEmpty()) {

                Timber.w("[%s] No more active sessions for this presence", session.getName());
                // Remove from presence session and target maps once no more active
                // sessions for presence
                presenceSessionMap.remove(presence.target.id);
                presenceTargetMap.remove(presence.target.id);
                presenceDeviceMap.remove(presence.id);

                // Update state and notify listeners
                if (presence.state.add(Presence.State.EXITED)) {
                    presence.state.remove(Presence.State.ENTERED);

                    Timber.i("[%s] Exited", session.getName());

                    getImmediateSelf();
                    notifyExited(presence);
                }
            }
            return;
        } else {
            // Update the presence rssi and range
            int rssi = session.getRssi();
            Presence.Range range = Presence.Range.fromRssi(rssi);
            // Computed before any field changes, so it reflects the range stored before this
            // event.
            boolean rangeUpdated = !presence.range.contains(range);

            // Update state cache
            if (change.contains(Session.ObservableChange.STATE)) {
                // If state changed, also update the token info for active session
                List<Session> sessions = getSortedSessions(presence.target.id);
                // getSortedSessions orders by FreshnessComparator, the same ordering whose minimum
                // getFreshestSession picks, so the freshest address comes first.
                presence.sessionAddresses = new ArrayList<>(sessions.size());
                for (Session s : sessions) {
                    presence.sessionAddresses.add(s.getAddress());
                }
                StringBuilder buffer = new StringBuilder();
                // Builds a per-command report of cached tokens followed by the session's pending
                // and last results for that command.
                if (presence.commands != null) {
                    for (Command command : presence.commands) {
                        if (buffer.length() > 0) {
                            buffer.append("\n");
                        }
                        buffer.append(buildCachedTokensInfo(command));
                        SessionResult pending = session.getPending(command.id);
                        SessionResult result = session.getResult(command.id);
                        if (pending != null) {
                            buildResultInfo(pending, buffer);
                        }
                        if (result != null) {
                            buildResultInfo(result, buffer);
                        }
                    }
                }

                presence.sessionInfo = buffer.toString();
                presence.chapDebugInfo = getChapDebugInfo(presence);
                presence.sessionState = session.getState();
                if (presence.state.contains(Presence.State.ENTERED)) {
                    notifyChanged(presence);
                }
            }

            // Update last auto result
            presence.autoResult = session.getLastAutoResult();

            // Update state and register/exit
            if (change.contains(Session.ObservableChange.READY) ||
                    change.contains(Session.ObservableChange.RESULT)) {

                presence.rssi = rssi;
                presence.range = EnumSet.of(range);
                // The first READY or RESULT change enters the presence; later ones record the last
                // user result and report a change instead.
                if (presence.state.add(Presence.State.ENTERED)) {
                    presence.state.remove(Presence.State.EXITED);

                    Timber.i("[%s] Entered %s", session.getName(), presence.range);
                    notifyEntered(presence);
                } else {
                    presence.result = session.getLastUserResult();
                    if (presence.state.contains(Presence.State.ENTERED)) {
                        notifyChanged(presence);
                    }
                }
            }

            // Update range and notify
            if (change.contains(Session.ObservableChange.RSSI)) {
                // A range change updates RSSI and range. Inside the same range only a different
                // RSSI is stored. Listeners hear either only while the presence is ENTERED.
                if (!presence.range.contains(range)) {
                    presence.rssi = rssi;
                    presence.range = EnumSet.of(range);
                    if (presence.state.contains(Presence.State.ENTERED)) {
                        notifyChanged(presence);
                    }
                } else {
                    if (presence.rssi != rssi) {
                        presence.rssi = rssi;
                        if (presence.state.contains(Presence.State.ENTERED)) {
                            notifyChanged(presence);
                        }
                    }
                }
                // A range event is sent whenever the range differs from the stored one, even if
                // the presence has not entered yet.
                if (rangeUpdated) {
                    Timber.d("[%s] New Range reported for %s - %s",
                             presence.target.id, presence.name(), range);
                    if (range.equals(Presence.Range.IMMEDIATE)) {
                        SysLog.d("4", presence.target.id);
                    }
                    sendOperationEventType(presence,
                            ProxyOperation.OperationEvent.CHANGE_RANGE, "Range = " + range +
                            " RSSI = " + rssi);
                }
            }
        }

        // Send auto command if necessary
        Presence storedPresence = getImmediate(presence.id);
        enqueueAutoCommand(false, storedPresence, session);
    }

    /**
     * Posts a fixture name update.
     *
     * @param fixtureId the id of the fixture we are working with
     * @param name name of the fixture
     */
    public void updateName(String fixtureId, String name) {

        Presence presence = findPresenceIdByFixtureId(fixtureId);
        if (presence == null) {
            notifyNameUpdateStatus(null, 1, 2);
            Timber.e(new Exception(), "[unknown] updateName presence is null");
            return;
        }

        String presenceId = presence.id;

        Session session = getFreshestSessionByPresenceId(presenceId);
        if (session == null) {
            notifyNameUpdateStatus(presenceId, 1, 1);
            Timber.e(new Exception(), "[%s] updateName session is null", presenceId);
            return;
        }

        if (session.getNonce() == null || session.getNonceCreatedAt() == null) {
            notifyNameUpdateStatus(presenceId, 1, 3);
            Timber.e(new Exception(), "[%s] updateName nonce or timestamp is null", presenceId);
            return;
        }

        Name updatedName = new Name(name);
        FixtureRequest fixtureRequest = new FixtureRequest(updatedName,
                                                           session.getNonce(),
                                                           session.getNonceCreatedAt());
        // The update is addressed by target id, while notifications use the presence id.
        api.updateFixture(presence.target.id,
                          fixtureRequest).enqueue(new Callback<Fixture>() {
            @Override
            public void onFailure(Call<Fixture> call, Throwable t) {
                Timber.e(new Exception(t), "[%s] updateName Failed: %s", presenceId,
                         t.getMessage());
                notifyNameUpdateStatus(presenceId, 1, 4);
            }

            @Override
            public void onResponse(Call<Fixture> call, Response<Fixture> response) {
                if (!response.isSuccessful()) {
                    try {
                        Error e = apiErrorConverter.convert(response.errorBody());
                        Timber.w("[%s] updateName Failed: %s, status=%d", presenceId, e,
                                 response.code());
                        notifyNameUpdateStatus(presenceId, 1, 4);
                    } catch (IOException e) {
                        Timber.e(e, "[%s] updateName Failed: status=%d message=%s", presenceId,
                                 response.code(), e.getMessage());
                        notifyNameUpdateStatus(presenceId, 1, 4);
                    }
                } else {
                    Fixture f = response.body();
                    notifyNameUpdateStatus(presenceId, 0, 0);
                    Timber.w("[%s] updateName Success: %s", presenceId, f.toString());
                    presence.target.name = updatedName;
                    registerPresence(presence, session);
                }

            }
        });
    }

    /**
     * Stores the given presence as the self presence unless the cached one expires later.
     *
     * @param self presence to update
     */
    public synchronized void updateSelf(@NonNull Presence self) {
        // Don't override current self presence if it has a sooner expiration date.
        Presence current = getImmediateSelf();
        if (current != null && self.expiresAt != null &&
                self.expiresAt.compareTo(current.expiresAt) < 0) {
            Timber.w("This presence (%s) has a lower expiry date than current %s, not updating",
                     self.expiresAt, current.expiresAt);
            return;
        }

        // Update cache and postpone-expiry
        self.cacheKey = "self";
        try {
            presenceCache.put("self", self);
        } catch (Exception e) {
            Timber.e(new Exception(e));
        }
        // em.add returns the expiry that reschedule is given.
        long expiry = em.add(self, "self");
        em.reschedule(expiry, false);

        // Restart the advertiser when the self presence id changed
        if (current != null && current.id != null && !current.id.equals(self.id)) {
            // The advertiser is restarted only when an existing self id differs from the new one;
            // the first self presence does not trigger a restart.
            DaggerSdkScheduledTasksWorkComponent.builder()
                    .sdkScheduledTasksDependenciesModule(
                            SdkDiComponent.sdkScheduledTasksDependenciesModule).build()
                    .advertiserReStarter().restart(context.getApplicationContext());
        }
    }

    public Collection<Presence> values() {
        // Returns the live map view, so later registrations and removals show through it.
        return presenceTargetMap.values();
    }

    private String buildCachedTokensInfo(Command command) {
        // Reports the span from the first token's validAt to the last token's expiresAt. This
        // relies on registerTokens and registerCommands keeping the list sorted by expiry, and
        // prints something like "unlock-auto: 3 token(s) 9:00:00 AM - 11:30:00 AM".
        if (command.tokens != null && command.tokens.size() > 0) {
            return String.format(Locale.US, "%s: %d token(s) %s - %s", command.id,
                                 command.tokens.size(),
                                 simpleDateFormat.format(command.tokens.get(0).validAt),
                                 simpleDateFormat
                                         .format(command.tokens.get(command.tokens.size() - 1)
                                                         .expiresAt));
        }

        return String.format(Locale.US, "%s: no tokens", command.id);
    }

    /**
     * Appends one result as a small tree: status line, validity window for a successful token,
     * then one line per timing mark.
     */
    private void buildResultInfo(CommandResult result, StringBuilder buffer) {
        buffer.append("\n");
        if (result.isError()) {
            buffer.append(String.format(Locale.US, "   last error <%d> at ", result.getStatus()));
        } else if (result.isSuccess()) {
            buffer.append("   last success at ");
        } else {
            buffer.append("   pending since ");
        }
        buffer.append(DateUtils.formatSameDayTime(result.startMillis(), System.currentTimeMillis
                (), DateFormat.SHORT, DateFormat.MEDIUM));
        if (result.isSuccess() && result.getToken() != null) {
            CommandToken token = result.getToken();
            if (token.validAt != null && token.expiresAt != null) {
                buffer.append("\n   valid from ");
                buffer.append(DateUtils.formatSameDayTime(token.validAt.getTime(), System
                                                                  .currentTimeMillis(),
                                                          DateFormat.SHORT, DateFormat.MEDIUM));
                buffer.append(" to ");
                buffer.append(DateUtils.formatSameDayTime(token.expiresAt.getTime(), System
                        .currentTimeMillis(), DateFormat.SHORT, DateFormat.MEDIUM));
            }
        }
        long[] marks = result.markMillis();
        // A negative mark ends the tree with "···". For example, {12, 340, -1} prints "├ +12 ms",
        // "├ +340 ms", "└ ···", while {12, 340} ends with "└ +340 ms". The %,d format groups
        // digits, so 1234 prints "+1,234 ms".
        for (int i = 0; i < marks.length; i++) {
            if (marks[i] < 0) {
                buffer.append("\n      └  ···");
                break;
            }
            if (i < marks.length - 1) {
                buffer.append("\n      ├  ");
            } else {
                buffer.append("\n      └  ");
            }
            buffer.append(String.format(Locale.US, "+%,d ms", marks[i]));
        }
    }

    /**
     * Clear a session and remove it from the store.
     *
     * @param session the session we are clearing.
     */
    private void clearSession(Session session) {
        // Clears the session's results before closing it, then stops observing it and drops it
        // from the store.
        if (session != null) {
            Timber.i("[%s] Clearing session results", session.getName());
            session.clearResults();
            Timber.i("[%s] Closing session", session.getName());
            session.close();
            Timber.i("[%s] Clearing session in store", session.getName());
            removeSession(session);
        }
    }

    /**
     * Decides whether to enqueue the auto unlock, preferring a token command over an auto grant.
     * The check looks at the session's result for it: expiring or failed forces a send. With no
     * result, an expiring last successful auto command forces one, and with neither it is forced
     * as well. A caller's true is never turned back to false.
     */
    private void enqueueAutoCommand(Boolean forceCommand, Presence presence, Session session) {

        if (presence == null || session == null) {
            Timber.i("enqueueAutoCommand called with either presence or session param "
                    + "equals to null, return");
            return;
        }

        if (forceCommand) {
            presence.resetLastAutoCommand();
        }

        // Send the auto-unlock command with a token, or the auto-unlock grant
        Command cmd = presence.getAutoCommand();
        Grant grant = presence.getUnlockAutoGrant();
        // Even a forced send is skipped while the SDK has auto-unlock disabled.
        boolean isUnlockAutoEnabled = !ProxySDK.getUnlockAutoDisabled();

        if (cmd != null) {
            SessionResult result = session.getResult(cmd.id);
            if (result != null) {
                if (result.isExpiring()) {
                    forceCommand = true;
                } else if (result.isError()) {
                    Timber.w("[%s] Session result of type %s has previously failed",
                             session.getName(), cmd.id);
                    forceCommand = true;
                }

            } else if (presence.lastSuccessfulAutoCommand != null) {

                if (presence.lastSuccessfulAutoCommand.isExpiring()) {
                    forceCommand = true;
                }

            } else {
                forceCommand = true;
                Timber.w("[%s] Last successful auto-command is null", session
                        .getName());
            }

            if (forceCommand) {

                // Commands carrying restrictions are never enqueued automatically; they are only
                // logged.
                if (cmd.restrictions == null) {
                    if (isUnlockAutoEnabled && session.enqueueCommand(cmd)) {
                        registerPresence(presence, session);
                    }
                } else {
                    Timber.d("[%s] Restricted: %s", session.getName(), cmd.restrictions);
                }
            }

        } else if (grant != null) {
            Capability c = grant.getUnlockAutoCapability();
            // On the grant path, session results are keyed by the capability type rather than a
            // command id.
            SessionResult result = session.getResult(c.type);
            if (result != null) {
                if (result.isExpiring()) {
                    forceCommand = true;
                    Timber.w("[%s] Session result of type %s is expiring",
                             session.getName(), c.type);
                } else if (result.isError()) {
                    Timber.w("[%s] Session result of type %s has previously failed",
                             session.getName(), c.type);
                    forceCommand = true;
                }
            } else if (presence.lastSuccessfulAutoCommand != null) {
                if (presence.lastSuccessfulAutoCommand.isExpiring()) {
                    forceCommand = true;
                    Timber.w("[%s] Last successful unlock-auto grant is expiring",
                             session.getName());
                }
            } else {
                forceCommand = true;
                Timber.w("[%s] Last successful unlock-auto grant is null", session
                        .getName());
            }

            if (forceCommand) {
                if (c.permission != null) {
                    Timber.d("[%s] Sending Auto Token with permission: %s", session
                                                                                      .getName(),
                             c.permission);
                }
                if (isUnlockAutoEnabled && session.enqueueGrantCapability(grant, c)) {
                    registerPresence(presence, session);
                }
            }
        }

    }

    /**
     * Finds the presence associated with this session
     *
     * @param session associated with this presence
     * @return presence
     */
    private Presence findPresenceBySession(Session session) {
        // Returns the target-map presence of the first target whose session set contains this
        // session, or null.
        for (Map.Entry<String, Set<Session>> entry : presenceSessionMap.entrySet()) {
            try {
                if (entry.getValue().contains(session)) {
                    return presenceTargetMap.get(entry.getKey());
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                Timber.e(new Exception(e));
            }
        }
        return null;
    }

    /**
     * Returns the presence itself, not an id. It scans presenceDeviceMap and takes the first
     * presence whose target id matches.
     */
    private Presence findPresenceIdByFixtureId(String fixtureId) {
        for (Presence p : presenceDeviceMap.values()) {
            if (p.target.id.equals(fixtureId)) {
                return p;
            }
        }
        return null;
    }

    /**
     * Takes the first stored session advertising the presence, not the freshest.
     */
    private Session findSessionByPresenceId(String presenceId) {
        for (Session s : sessionStore.values()) {
            if (s.presenceId.equals(presenceId)) {
                return s;
            }
        }
        return null;
    }

    /**
     * Only non-empty CHAP parts produce a section, so a presence without CHAP data yields an empty
     * string.
     */
    private String getChapDebugInfo(Presence presence) {
        StringBuilder buffer = new StringBuilder();
        if (presence.chapRequest != null && presence.chapRequest.toString().length() > 0) {
            buffer.append("CHAP Request:\n");
            buffer.append(presence.chapRequest.toString());
            buffer.append("\n\n");
        }

        if (presence.chapResponseFeedback != null &&
                presence.chapResponseFeedback.toString().length() > 0) {
            buffer.append("CHAP Response Feedback:\n");
            buffer.append(presence.chapResponseFeedback.toString());
            buffer.append("\n\n");
        }

        if (presence.chapIntentFeedback != null &&
                presence.chapIntentFeedback.toString().length() > 0) {
            buffer.append("CHAP Intent Feedback:\n");
            buffer.append(presence.chapIntentFeedback.toString());
        }

        return buffer.toString();
    }

    /**
     * Summarises the last successful auto token window and the cached auto and manual unlock
     * tokens; a null presence gives an empty string.
     */
    private String getPresenceInfo(Presence presence) {
        StringBuilder buffer = new StringBuilder();
        if (presence != null) {
            CommandToken lastAutoCommand = presence.lastSuccessfulAutoCommand;
            if (lastAutoCommand != null) {
                buffer.append(String.format(Locale.US, "last-auto-command: %s - %s, ",
                        simpleDateFormat.format(lastAutoCommand.validAt),
                        simpleDateFormat.format(lastAutoCommand.expiresAt)));
            }
            Command auto = presence.getAutoCommand();
            if (auto != null) {
                buffer.append(buildCachedTokensInfo(auto));
                buffer.append(", ");
            }
            Command unlock = presence.getCommand("unlock");
            if (unlock != null) {
                buffer.append(buildCachedTokensInfo(unlock));
                buffer.append(", ");
            }
        }
        return buffer.toString();
    }

    /**
     * Tokens missing an expiry compare as equal to any other token, so sorting never dereferences
     * a null date.
     */
    static int compareCommandTokens(CommandToken o1, CommandToken o2) {
        // avoiding NPE due to missing expiresAt date
        return (o1.expiresAt != null && o2.expiresAt != null) ? o1.expiresAt.compareTo(o2.expiresAt) : 0;
    }

    /**
     * Retrieves the current token of the cached auto-unlock command, if any.
     *
     * @param id presence id
     * @return token, or null
     */
    private CommandToken getCurrentAutoUnlockCommand(String id) {
        // Returns the auto command's current token when it has one, otherwise null.
        Presence presence = getImmediate(id);
        if (presence != null) {
            Command cmd = presence.getAutoCommand();
            if (cmd != null && cmd.hasCurrentToken()) {
                return cmd.useCurrentToken(false);
            }
        }

        return null;
    }

    private List<Session> getSortedSessions(String targetId) {
        // Sorted with FreshnessComparator, so the freshest session comes first; an unknown target
        // yields an empty list.
        Set<Session> sessions = presenceSessionMap.get(targetId);
        List<Session> list;
        if (sessions != null) {
            list = new ArrayList<>(sessions);
            Collections.sort(list, new Session.FreshnessComparator());
        } else {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Registers the received tokens and reports tokens missing a roaming id.
     *
     * @param response the list response
     * @param presence the presence the tokens were requested for
     * @param name the id of the command
     * @param callback the callback, may be null
     */
    private void getTokensSuccess(Response<TokensResponse> response,
                                  Presence presence,
                                  String name,
                                  ApiCallback<TokensResponse> callback) {

        // The request id header is read only for the roaming-id log below.
        String req_id = response.headers().get("X-Request-Id");
        TokensResponse res = response.body();
        // The refresh time is stamped and the tokens merged before the callback, so a callback
        // sees the updated cache.
        presence.autoTokensRefreshedAt = System.currentTimeMillis();
        registerTokens(presence, res, name);
        if (callback != null) {
            callback.onSuccess(res);
        }

        if (res != null && res.items != null && res.items.size() > 0) {
            for (CommandToken t : res.items) {
                if (t != null) {
                    // Tokens without a roaming id are only logged, and only on devices matched by
                    // BuildUtil's check; they are still stored.
                    if (TextUtils.isEmpty(t.roamingId) && BuildUtil.isRecentSamsung()) {
                        Timber.e(new Exception(), "[%s] Token doesn't have roaming id " +
                                         "associated! req_id=%s",
                                 presence.name(),
                                 req_id);
                    }
                }
            }
        }
    }

    /**
     * Logs each target key with its presence name, id and target id.
     */
    private void logPresenceMap() {
        if (presenceTargetMap != null) {
            Timber.i("Presence Map (size=%d):", presenceTargetMap.size());

            for (Map.Entry<String, Presence> entry : presenceTargetMap.entrySet()) {
                if (entry != null) {
                    String key = entry.getKey();
                    try {
                        Presence presence = entry.getValue();
                        if (presence != null) {
                            Timber.i(" - key=%s, presence=%s, id=%s, stickyId=%s",
                                     key, presence.name(), presence.id, presence.target.id);
                        } else {
                            Timber.i(" - key=%s, presence null",
                                     key);
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        Timber.e(new Exception(e));
                    }
                }
            }
        }
    }

    /**
     * Logs each target key with the name and state of every linked session.
     */
    private void logPresenceSessionMap() {
        if (presenceSessionMap != null) {
            Timber.i("Presence Session Map (size=%d):", presenceSessionMap.size());

            for (Map.Entry<String, Set<Session>> entry : presenceSessionMap.entrySet()) {
                if (entry != null) {
                    try {
                        String key = entry.getKey();
                        Set<Session> sessionSet = entry.getValue();
                        if (sessionSet != null) {
                            Timber.i(" - presenceId=%s, sessions (size=%d):", key,
                                     sessionSet.size());

                            for (Session session : sessionSet) {
                                if (session != null) {
                                    Timber.i(" -- session=%s, state=%s", session.getName(),
                                             session.getState());
                                } else {
                                    Timber.i(" -- session null");
                                }
                            }
                        } else {
                            Timber.i(" - presenceId=%s, no sessions", key);
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        Timber.e(new Exception(e));
                    }
                }
            }
        }
    }

    private void notifyChanged(Presence presence) {
        // Called by update() only while the presence is ENTERED.
        for (PresenceListener listener : listeners) {
            listener.onChanged(presence);
        }
    }

    public void notifyConfigureNetworkStatus(String fixtureId, int status,
                                             int error, String message) {
        for (PresenceListener listener : listeners) {
            listener.onConfigureNetworkStatus(fixtureId, status, error, message);
        }
    }

    public void notifyConfigureStatus(int status, int error, String message) {
        for (PresenceListener listener : listeners) {
            listener.onConfigureStatus(status, error, message);
        }
    }

    /**
     * Notifies all the {@link #listeners} about the entered presence and schedules a geofence
     * watch for its id.
     *
     * @param presence entered
     */
    private void notifyEntered(Presence presence) {
        // After listeners run, a geofence watch is scheduled for the entered presence's id.
        for (PresenceListener listener : listeners) {
            listener.onEntered(presence);
        }

        if (presence.id != null) {
            geoFencesManager.scheduleAddWatch(presence.id);
        }
    }

    /**
     * Notifies all the listeners about the exit from a previously entered presence.
     *
     * @param presence exited
     */
    private void notifyExited(Presence presence) {
        // Called once per EXITED transition from update().
        for (PresenceListener listener : listeners) {
            listener.onExited(presence);
        }
    }

    public void notifySoftwareUpdate(int status, int error, String message) {
        for (PresenceListener listener : listeners) {
            listener.onPresenceSoftwareUpdate(status, error, message);
        }
    }

    /**
     * Prefetched grants take precedence. When the API sent grants, the cached commands are kept;
     * commands are replaced only when no grants came back.
     */
    private Presence replaceCurrentPrefetchPresenceFromApi(Presence current, Presence fromApi) {
        // Replace grants if present, otherwise commands
        if (fromApi.grants != null) {
            current.grants = fromApi.grants;
        } else if (fromApi.commands != null) {
            current.commands = fromApi.commands;
        }
        current.admin = fromApi.admin;
        current.owner = fromApi.owner;
        current.target = fromApi.target;
        current.unprovisioned = fromApi.unprovisioned;

        return current;
    }


    /**
     * Synchronously requests self presence from API and stores it as the current self presence.
     *
     * NOTE: this calls the network, do not run it on the main thread.
     */
    public void requestSelf() {
        // A non-2xx response is ignored without logging; only I/O errors are logged.
        final long startTime = System.currentTimeMillis();
        try {
            Response<Presence> response = api.refreshSelfPresence().execute();
            if (response != null && response.isSuccessful()) {
                Presence presence = response.body();
                requestSelfSuccess(presence, startTime, null);
            }
        } catch (IOException e) {
            Timber.e(new Exception(e), "Failed: %s", e.getMessage());
        }
    }

    /**
     * The callback receives the API presence even when updateSelf keeps an existing one that
     * expires later.
     */
    private void requestSelfSuccess(Presence self,
                                    long startTime,
                                    ApiCallback<Presence> callback) {
        long mills = (System.currentTimeMillis() - startTime);
        analyticsUtil.logNetPresenceResolve(mills);
        Timber.i("[%s] Presence resolved in %d ms", self.name(), mills);
        updateSelf(self);

        if (callback != null) {
            callback.onSuccess(self);
        }
    }

    /**
     * Adds the new tokens to the cached command with the given id and sorts the tokens of all
     * cached commands by expiry. Expired tokens are removed first.
     *
     * @param presence api wrapper
     * @param response tokens reply object
     * @param name command name
     */
    private synchronized void registerTokens(Presence presence, TokensResponse response,
                                             String name) {
        Presence localPresence = null;
        try {
            localPresence = presenceCache.get(presence.cacheKey);
        } catch (Exception e) {
            Timber.e(new Exception(e));
        }
        if (localPresence == null) {
            localPresence = presence;
        }

        String capability = name;
        List<Command> commandList = localPresence.commands;
        if (commandList != null) {
            for (Command cmd : commandList) {
                if (cmd.requiresToken()) {
                    cmd.removeExpiredTokens();
                    if (capability != null && capability.equals(cmd.id)
                            && cmd.tokens != null) {
                        // Example: "unlock-auto" with two cached tokens and three new ones ends
                        // with the three new ones, while "unlock" with two unexpired and three new
                        // ones ends with five.
                        if (capability.equals("unlock-auto")) {
                            cmd.tokens.clear();
                        }

                        cmd.tokens.addAll(response.items);
                    }

                    if (cmd.tokens != null) {
                        Collections.sort(cmd.tokens, PresenceManager::compareCommandTokens);
                    }
                }
            }

            try {
                presenceCache.put(presence.cacheKey, localPresence);
            } catch (Exception e) {
                Timber.e(new Exception(e));
            }
        }
    }

    /**
     * Merges the given commands into the presence: tokens of known token commands are added,
     * unknown commands are appended.
     *
     * @param presence api wrapper
     * @param newValue commands to merge
     */
    private synchronized void registerCommands(Presence presence, List<Command> newValue) {
        // Does nothing when the presence has no command list. Known token commands gain the new
        // tokens after pruning and resorting, unknown commands are appended, and empty commands
        // are removed last.
        if (presence.commands != null) {
            for (Command cmd : newValue) {
                Command oldValue = presence.getCommand(cmd.id);
                if (oldValue != null) {
                    if (oldValue.requiresToken()) {
                        oldValue.removeExpiredTokens();
                        if (oldValue.tokens == null) {
                            oldValue.tokens = new ArrayList<>();
                        }
                        oldValue.tokens.addAll(cmd.tokens);
                        Collections.sort(oldValue.tokens, PresenceManager::compareCommandTokens);
                    }
                } else {
                    presence.commands.add(cmd);
                }
            }

            presence.removeEmptyCommands();
        }
    }

    private void removeSession(Session session) {
        // Stops update() calls from this session before it leaves the store; its presence map
        // links are not touched.
        session.deleteObserver(this);

        sessionStore.remove(session.getAddress());
    }
}
