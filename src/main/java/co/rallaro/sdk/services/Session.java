package co.rallaro.sdk.services;

import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import co.rallaro.sdk.api.Capability;
import co.rallaro.sdk.api.Command;
import co.rallaro.sdk.api.CommandToken;
import co.rallaro.sdk.api.DeviceType;
import co.rallaro.sdk.api.ExpirableManager;
import co.rallaro.sdk.api.Grant;
import co.rallaro.sdk.api.NotFound;
import co.rallaro.sdk.api.Presence;
import co.rallaro.sdk.api.PresenceManager;
import co.rallaro.sdk.api.PresenceRequest;
import co.rallaro.sdk.api.http.ApiCallback;
import co.rallaro.sdk.settings.Setting;
import co.rallaro.sdk.stateful.StateListener;
import co.rallaro.sdk.stateful.StateMachine;
import co.rallaro.sdk.stateful.UnexpectedEventException;
import co.rallaro.sdk.util.AnalyticsUtil;
import co.rallaro.sdk.util.Hex;
import co.rallaro.sdk.util.NetworkUtil;

import com.polidea.rxandroidble2.RxBleClient;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDevice;
import com.polidea.rxandroidble2.exceptions.BleCharacteristicNotFoundException;
import com.polidea.rxandroidble2.scan.ScanResult;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Comparator;
import java.util.Date;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * The BLE session with one reader, run by the state machine of SessionStateMachineBuilder.
 *
 * A session is made for each reader seen in a scan (or that connects to the advertiser). While
 * idle it only keeps the reader's presence resolved. A queued command (an unlock, a health read)
 * makes it connect, read the reader's nonce, fetch a token for the nonce when none is current,
 * write the command and read the reader's info; it then stays ready for more commands until the
 * reader disconnects. A reader not seen for LOST_TIMEOUT_MS is lost. Observers (PresenceManager)
 * are told of each change with an EnumSet of ObservableChange.
 */
public class Session extends java.util.Observable {

    public enum State {
        INIT,
        CONNECTING,
        CONNECTING_WAIT,
        READING_NONCE,
        READING_INFO,
        REQUESTING,
        REQUESTING_WAIT,
        READY,
        WRITING,
        IDLE,
        IGNORED,
        LOST,
        PENDING_NETWORK
    }

    public enum Event {
        ADVERTISEMENT,
        BLUETOOTH_UNAVAILABLE,
        CANCEL_CONNECT,
        CLOSED,
        CONNECT,
        CONNECTED,
        CONNECT_OK,
        DISCONNECTED,
        ERROR,
        INITIALIZED,
        MISSING_CHARACTERISTIC,
        NETWORK_AVAILABLE,
        NETWORK_UNAVAILABLE,
        NONCE_OK,
        PENDING_CONNECT,
        PENDING_WRITE,
        PERMISSION_ERROR,
        READ_ERROR,
        READ_INFO_ERROR,
        READ_INFO_OK,
        READ_OK,
        REQUEST_BAD_ERROR,
        REQUEST_ERROR,
        REQUEST_NOT_FOUND,
        REQUEST_OK,
        RETRY,
        RETRY_ERROR,
        SIGNAL_WEAK,
        TIMEOUT,
        WRITE_ERROR,
        WRITE_EXPIRED,
        WRITE_OK,
        WRITE_TIMEOUT
    }

    /**
     * What changed, as told to the observers.
     */
    public enum ObservableChange {
        STATE,
        READY,
        RESULT,
        RSSI,
        CHALLENGE,
        LOST
    }

    static final long LOST_TIMEOUT_MS = 60_000;
    static final long CONNECT_TIMEOUT_MS = 15_000;
    static final long RETRY_DELAY_MS = 2_000;
    static final long READY_IDLE_MS = 10_000;
    static final int MAX_RETRIES = 3;
    /**
     * Below this RSSI a reader is too far to connect to.
     */
    static final int WEAK_SIGNAL_RSSI = -95;

    public final String presenceId;
    public final StateMachine<State, Event, Session> state;

    private final RxBleDevice device;
    private final PresenceManager presenceManager;
    private final ConnectivityManager connectivityManager;
    private final AnalyticsUtil analyticsUtil;
    private final RxBleClient rxBleClient;
    private final ExpirableManager expirableManager;
    private final Setting<Boolean> signalEnabledSetting;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private int rssi = Integer.MIN_VALUE;
    private long lastAdvertisementAt = 0;
    private long lastConnectionAt = 0;
    private int successfulConnectionAttempts = 0;
    private int totalConnectionAttempts = 0;
    private int retries = 0;
    private boolean closeOnReady = false;

    private String nonce;
    private Date nonceCreatedAt;

    private final Map<String, SessionResult> pending = new LinkedHashMap<>();
    private final Map<String, SessionResult> results = new LinkedHashMap<>();
    private SessionResult writing;
    private SessionResult lastUserResult;
    private SessionResult lastAutoResult;

    private RxBleConnection connection;
    private Disposable connectionDisposable;
    private Disposable readNonceSubscription;
    private Disposable writeCommandSubscription;
    private Disposable readInfoSubscription;
    private HealthReader healthReader;

    private final Runnable lostTimeout = () -> apply(Event.TIMEOUT);
    private final Runnable retry = () -> apply(Event.RETRY);
    private final Runnable disconnectWhenIdle = this::disconnect;

    public Session(RxBleDevice device, PresenceManager presenceManager, ConnectivityManager connectivityManager,
                   AnalyticsUtil analyticsUtil, RxBleClient rxBleClient, ExpirableManager expirableManager,
                   String presenceId, Setting<Boolean> signalEnabledSetting) {
        this.device = device;
        this.presenceManager = presenceManager;
        this.connectivityManager = connectivityManager;
        this.analyticsUtil = analyticsUtil;
        this.rxBleClient = rxBleClient;
        this.expirableManager = expirableManager;
        this.presenceId = presenceId;
        this.signalEnabledSetting = signalEnabledSetting;
        this.state = new SessionStateMachineBuilder().build();
        presenceManager.registerSession(this);
        handler.postDelayed(lostTimeout, LOST_TIMEOUT_MS);
        apply(Event.INITIALIZED);
    }

    // ---- Events ----

    /**
     * Applies the event if the current state takes it; any other event is logged and dropped.
     */
    boolean apply(Event event) {
        try {
            state.apply(event, this);
            return true;
        } catch (UnexpectedEventException e) {
            Timber.w("[%s] %s", getName(), e.getMessage());
            return false;
        }
    }

    private void post(Event event) {
        handler.post(() -> apply(event));
    }

    public void notify(EnumSet<ObservableChange> change) {
        setChanged();
        notifyObservers(change);
    }

    /**
     * A scan saw the reader again.
     */
    public void onScanResult(ScanResult result) {
        int previous = rssi;
        rssi = result.getRssi();
        onSeen();
        if (previous != rssi) {
            notify(EnumSet.of(ObservableChange.RSSI));
        }
        State current = state.getState();
        if (current == State.IDLE) {
            apply(Event.ADVERTISEMENT);
        } else if (current == State.CONNECTING && rssi < WEAK_SIGNAL_RSSI) {
            apply(Event.SIGNAL_WEAK);
        } else if (current == State.CONNECTING_WAIT && rssi >= WEAK_SIGNAL_RSSI && retries == 0) {
            apply(Event.RETRY);
        }
    }

    /**
     * The reader connected to this phone's GATT server, so it is near.
     */
    public void onServerConnect() {
        onSeen();
    }

    private void onSeen() {
        lastAdvertisementAt = System.currentTimeMillis();
        handler.removeCallbacks(lostTimeout);
        handler.postDelayed(lostTimeout, LOST_TIMEOUT_MS);
    }

    // ---- Commands ----

    /**
     * Queues a command with its current token. False when the command is already queued or has no
     * current token.
     */
    public synchronized boolean enqueueCommand(Command command) {
        if (command == null || command.id == null || pending.containsKey(command.id)) {
            return false;
        }
        CommandToken token = command.useCurrentToken(true);
        if (token == null && command.requiresToken()) {
            Timber.w("[%s] No current token for %s", getName(), command.id);
            return false;
        }
        return enqueue(new SessionResult(command.id, token));
    }

    /**
     * Queues a grant's capability (an unlock), with the grant's token.
     */
    public synchronized boolean enqueueGrantCapability(Grant grant, Capability capability) {
        if (grant == null || capability == null || capability.type == null || pending.containsKey(capability.type)) {
            return false;
        }
        if (grant.isExpired() || !capability.isAllowed()) {
            Timber.w("[%s] Grant %s can't be used for %s", getName(), grant.id, capability.type);
            return false;
        }
        return enqueue(new SessionResult(capability.type, new CommandToken(grant.tok, grant.nbf, grant.exp)));
    }

    private boolean enqueue(SessionResult result) {
        if (signalEnabledSetting != null && !Boolean.TRUE.equals(signalEnabledSetting.get())) {
            Timber.i("[%s] Signal disabled, %s not queued", getName(), result.getType());
            return false;
        }
        result.queuedTime = System.currentTimeMillis();
        pending.put(result.getType(), result);
        Timber.i("[%s] Queued %s", getName(), result.getType());
        State current = state.getState();
        if (current == State.INIT) {
            post(Event.CONNECT);
        } else {
            post(Event.PENDING_WRITE);
        }
        return true;
    }

    public synchronized SessionResult getPending(String id) {
        return pending.get(id);
    }

    public synchronized SessionResult getResult(String id) {
        return results.get(id);
    }

    public SessionResult getLastUserResult() {
        return lastUserResult;
    }

    public SessionResult getLastAutoResult() {
        return lastAutoResult;
    }

    public synchronized void clearResults() {
        pending.clear();
        results.clear();
        lastUserResult = null;
        lastAutoResult = null;
    }

    private synchronized SessionResult nextPending() {
        Iterator<SessionResult> it = pending.values().iterator();
        return it.hasNext() ? it.next() : null;
    }

    private synchronized boolean hasPending() {
        return !pending.isEmpty();
    }

    private synchronized void finish(SessionResult result, int status) {
        result.setStatus(status);
        result.finalizedTime = System.currentTimeMillis();
        pending.remove(result.getType());
        results.put(result.getType(), result);
        if (Command.COMMAND_UNLOCK_AUTO.equals(result.getType())) {
            lastAutoResult = result;
        } else {
            lastUserResult = result;
        }
        if (result.getToken() != null && status == SessionResult.RESULT_OK) {
            result.getToken().writtenAt = System.currentTimeMillis();
        }
        notify(EnumSet.of(ObservableChange.RESULT));
    }

    // ---- Connection ----

    public static void handleConnection(Session session, RxBleConnection connection) {
        session.connection = connection;
        session.successfulConnectionAttempts++;
        session.lastConnectionAt = System.currentTimeMillis();
        session.retries = 0;
        for (SessionResult result : session.pending.values()) {
            result.connectedTime = session.lastConnectionAt;
        }
        session.post(Event.CONNECTED);
    }

    public static void handleError(Session session, Throwable throwable) {
        Timber.w("[%s] Connection error: %s", session.getName(), throwable.toString());
        session.connection = null;
        session.post(Event.DISCONNECTED);
    }

    private void connect() {
        totalConnectionAttempts++;
        disposeConnection();
        connectionDisposable = device.establishConnection(false)
                .timeout(Observable.timer(CONNECT_TIMEOUT_MS, java.util.concurrent.TimeUnit.MILLISECONDS),
                        c -> Observable.never())
                .subscribe(c -> handleConnection(this, c), e -> handleError(this, e));
    }

    /**
     * Drops the connection; the reader counts as disconnected.
     */
    private void disconnect() {
        if (connectionDisposable != null) {
            disposeConnection();
            apply(Event.DISCONNECTED);
        }
    }

    private void disposeConnection() {
        if (connectionDisposable != null && !connectionDisposable.isDisposed()) {
            connectionDisposable.dispose();
        }
        connectionDisposable = null;
        connection = null;
    }

    public void cancelConnect() {
        if (state.getState() == State.CONNECTING) {
            disposeConnection();
            apply(Event.CANCEL_CONNECT);
        }
    }

    /**
     * Closes the session as soon as its command is done.
     */
    public void closeOnReady() {
        closeOnReady = true;
        if (state.getState() == State.READY) {
            close();
        }
    }

    /**
     * Ends the session: it is lost for good.
     */
    public void close() {
        handler.removeCallbacksAndMessages(null);
        unsubscribeReadNonceSubscription();
        unsubscribeWriteCommandSubscription();
        disposeReadInfo();
        disposeConnection();
        apply(Event.CLOSED);
    }

    public void unsubscribeReadNonceSubscription() {
        if (readNonceSubscription != null && !readNonceSubscription.isDisposed()) {
            readNonceSubscription.dispose();
        }
        readNonceSubscription = null;
    }

    public void unsubscribeWriteCommandSubscription() {
        if (writeCommandSubscription != null && !writeCommandSubscription.isDisposed()) {
            writeCommandSubscription.dispose();
        }
        writeCommandSubscription = null;
    }

    private void disposeReadInfo() {
        if (healthReader != null) {
            healthReader.cancelReadHealth();
            healthReader = null;
        }
        if (readInfoSubscription != null && !readInfoSubscription.isDisposed()) {
            readInfoSubscription.dispose();
        }
        readInfoSubscription = null;
    }

    // ---- Steps ----

    private void resolve() {
        PresenceRequest request = nonce != null ? new PresenceRequest(nonce, nonceCreatedAt) : new PresenceRequest();
        presenceManager.get(presenceId, null, this, request, new ApiCallback<Presence>() {
            @Override
            public void onSuccess(Presence presence) {
                Session.this.notify(EnumSet.of(ObservableChange.STATE));
            }

            @Override
            public void onFailure(Throwable throwable) {
                Timber.w("[%s] Presence not resolved: %s", getName(), throwable.toString());
                if (throwable instanceof NotFound) {
                    post(Event.REQUEST_BAD_ERROR);
                }
            }
        });
    }

    private void readNonce() {
        if (connection == null) {
            post(Event.ERROR);
            return;
        }
        unsubscribeReadNonceSubscription();
        readNonceSubscription = connection.readCharacteristic(AssignedNumbers.Characteristic.NONCE.uuid)
                .subscribe(bytes -> {
                    nonce = new String(Hex.encodeHex(bytes));
                    nonceCreatedAt = new Date();
                    retries = 0;
                    SessionResult next = nextPending();
                    // A queued command whose token is still current goes straight to writing.
                    post(next != null && next.getToken() != null && !next.isExpiring() ? Event.NONCE_OK : Event.READ_OK);
                }, e -> {
                    if (e instanceof BleCharacteristicNotFoundException) {
                        post(Event.MISSING_CHARACTERISTIC);
                    } else if (++retries > MAX_RETRIES) {
                        retries = 0;
                        post(Event.ERROR);
                    } else {
                        post(Event.READ_ERROR);
                    }
                });
    }

    /**
     * Asks the server for the tokens of the queued commands, for the nonce just read.
     */
    private void requestTokens() {
        if (!NetworkUtil.isNetworkUp(connectivityManager)) {
            post(Event.REQUEST_ERROR);
            return;
        }
        PresenceRequest request = new PresenceRequest(nonce, nonceCreatedAt);
        request.reason = PresenceRequest.Reason.REFRESH;
        synchronized (this) {
            request.commands.addAll(pending.keySet());
        }
        presenceManager.get(presenceId, null, this, request, new ApiCallback<Presence>() {
            @Override
            public void onSuccess(Presence presence) {
                synchronized (Session.this) {
                    for (SessionResult result : pending.values()) {
                        Command command = presence.getCommand(result.getType());
                        CommandToken token = command != null ? command.useCurrentToken(true) : null;
                        if (token != null) {
                            result.setToken(token);
                        }
                    }
                }
                post(Event.REQUEST_OK);
            }

            @Override
            public void onFailure(Throwable throwable) {
                Timber.w("[%s] Tokens not fetched: %s", getName(), throwable.toString());
                post(throwable instanceof NotFound ? Event.REQUEST_NOT_FOUND : Event.REQUEST_ERROR);
            }
        });
    }

    private void writeCommand() {
        SessionResult result = nextPending();
        if (result == null) {
            post(Event.WRITE_OK);
            return;
        }
        if (connection == null) {
            post(Event.ERROR);
            return;
        }
        CommandToken token = result.getToken();
        if (token == null || token.isExpired()) {
            finish(result, SessionResult.RESULT_ERROR_EXPIRED);
            post(Event.WRITE_EXPIRED);
            return;
        }
        byte[] value = null;
        if (nonce != null) {
            value = token.sign(Hex.decodeHex(nonce.toCharArray()));
        }
        if (value == null) {
            value = Base64.decode(token.token, Base64.DEFAULT);
        }
        writing = result;
        unsubscribeWriteCommandSubscription();
        writeCommandSubscription = connection.writeCharacteristic(AssignedNumbers.Characteristic.COMMAND.uuid, value)
                .subscribe(bytes -> {
                    Timber.i("[%s] Wrote %s", getName(), result.getType());
                    finish(result, SessionResult.RESULT_OK);
                    post(Event.WRITE_OK);
                }, e -> {
                    Timber.w("[%s] Write of %s failed: %s", getName(), result.getType(), e.toString());
                    if (e instanceof BleCharacteristicNotFoundException) {
                        finish(result, SessionResult.RESULT_ERROR_MISSING_CHAR);
                        post(Event.MISSING_CHARACTERISTIC);
                    } else {
                        finish(result, SessionResult.RESULT_ERROR_GATT_INVALID);
                        post(Event.WRITE_ERROR);
                    }
                });
    }

    /**
     * After a command that the reader answers (health, receipt), reads the reader's info.
     */
    private void readInfo() {
        SessionResult result = writing;
        writing = null;
        if (connection == null || result == null || !(result.isHealthCommand() || result.isReceiptCommand())) {
            post(Event.READ_INFO_OK);
            return;
        }
        disposeReadInfo();
        healthReader = new HealthReader(connection);
        readInfoSubscription = healthReader.readHealth()
                .subscribe(status -> handleHealthReadStatus(this, status),
                        e -> post(Event.READ_INFO_ERROR));
    }

    public static void handleHealthReadStatus(Session session, HealthReadStatus status) {
        if (status.complete != null) {
            session.presenceManager.notifyHealthRead(session.presenceId, status.complete.healthStatus);
            session.post(Event.READ_INFO_OK);
        } else if (status.error != null) {
            Timber.w("[%s] Health read failed: %s", session.getName(), status.error);
            session.post(Event.READ_INFO_ERROR);
        }
    }

    // ---- State listeners ----

    public static final StateListener<Session> onEnterInit = s -> s.notify(EnumSet.of(ObservableChange.STATE));

    public static final StateListener<Session> onExitInit = s -> {
    };

    public static final StateListener<Session> onEnterIdle = s -> {
        s.notify(EnumSet.of(ObservableChange.STATE));
        if (s.signalEnabledSetting != null && !Boolean.TRUE.equals(s.signalEnabledSetting.get())) {
            return;
        }
        s.resolve();
        if (s.hasPending()) {
            s.post(s.state.getState() == State.INIT ? Event.CONNECT : Event.PENDING_WRITE);
        }
    };

    public static final StateListener<Session> onExitIdle = s -> {
    };

    public static final StateListener<Session> onEnterConnecting = s -> {
        s.notify(EnumSet.of(ObservableChange.STATE));
        if (!NetworkUtil.isNetworkUp(s.connectivityManager)) {
            s.post(Event.NETWORK_UNAVAILABLE);
        } else if (s.rxBleClient.getState() != RxBleClient.State.READY) {
            s.post(Event.BLUETOOTH_UNAVAILABLE);
        } else {
            s.connect();
        }
    };

    public static final StateListener<Session> onExitConnecting = s -> {
    };

    public static final StateListener<Session> onEnterConnectingWait = s -> {
        s.notify(EnumSet.of(ObservableChange.STATE));
        if (++s.retries > MAX_RETRIES) {
            s.retries = 0;
            s.failPending(SessionResult.RESULT_ERROR_GATT_CANT_START);
            s.post(Event.RETRY_ERROR);
        } else {
            s.handler.postDelayed(s.retry, RETRY_DELAY_MS);
        }
    };

    public static final StateListener<Session> onExitConnectingWait = s -> s.handler.removeCallbacks(s.retry);

    public static final StateListener<Session> onEnterReadingNonce = s -> {
        s.notify(EnumSet.of(ObservableChange.STATE));
        s.readNonce();
    };

    public static final StateListener<Session> onExitReading = s -> s.unsubscribeReadNonceSubscription();

    public static final StateListener<Session> onEnterRequesting = s -> {
        s.notify(EnumSet.of(ObservableChange.STATE));
        s.requestTokens();
    };

    public static final StateListener<Session> onEnterRequestingWait = s -> {
        s.notify(EnumSet.of(ObservableChange.STATE));
        if (++s.retries > MAX_RETRIES) {
            s.retries = 0;
            s.failPending(SessionResult.RESULT_CANCELLED_NO_NETWORK);
            s.disposeConnection();
            s.post(Event.RETRY_ERROR);
        } else {
            s.handler.postDelayed(s.retry, RETRY_DELAY_MS);
        }
    };

    public static final StateListener<Session> onExitRequestingWait = s -> s.handler.removeCallbacks(s.retry);

    public static final StateListener<Session> onEnterReady = s -> {
        s.notify(EnumSet.of(ObservableChange.STATE, ObservableChange.READY));
        if (s.closeOnReady) {
            s.handler.post(s::close);
        } else if (s.hasPending()) {
            s.post(Event.PENDING_WRITE);
        } else {
            s.handler.postDelayed(s.disconnectWhenIdle, READY_IDLE_MS);
        }
    };

    public static final StateListener<Session> onExitReady = s -> s.handler.removeCallbacks(s.disconnectWhenIdle);

    public static final StateListener<Session> onEnterWriting = s -> {
        s.notify(EnumSet.of(ObservableChange.STATE));
        s.writeCommand();
    };

    public static final StateListener<Session> onExitWriting = s -> s.unsubscribeWriteCommandSubscription();

    public static final StateListener<Session> onEnterReadingInfo = s -> {
        s.notify(EnumSet.of(ObservableChange.STATE));
        s.readInfo();
    };

    public static final StateListener<Session> onExitReadingInfo = s -> s.disposeReadInfo();

    public static final StateListener<Session> onEnterIgnored = s -> {
        s.failPending(SessionResult.RESULT_ERROR_INVALID);
        s.disposeConnection();
        s.notify(EnumSet.of(ObservableChange.STATE));
    };

    public static final StateListener<Session> onExitIgnored = s -> {
    };

    public static final StateListener<Session> onEnterLost = s -> {
        s.handler.removeCallbacksAndMessages(null);
        s.disposeConnection();
        s.failPending(SessionResult.RESULT_CANCELLED);
        s.notify(EnumSet.of(ObservableChange.STATE, ObservableChange.LOST));
    };

    private synchronized void failPending(int status) {
        for (SessionResult result : pending.values().toArray(new SessionResult[0])) {
            finish(result, status);
        }
    }

    // ---- Reader tools ----

    public Observable<BleOtaUpdateProgress> bleOtaUpdate(String fixtureId, DeviceType readerType, String swVersion, File updateFile) {
        return new OtaUpdaterImpl().runUpdate(device, fixtureId, readerType, swVersion, updateFile);
    }

    public Observable<String> subscribeDiagnostic(String fixtureId) {
        return new DiagnosticClient(device, fixtureId).subscribeLogs();
    }

    // ---- Queries ----

    public String getName() {
        return device.getName() != null ? device.getName() : getAddress();
    }

    public String getAddress() {
        return device.getMacAddress();
    }

    public int getRssi() {
        return rssi;
    }

    public String getState() {
        return state.getState().name();
    }

    public boolean isIgnored() {
        return state.getState() == State.IGNORED;
    }

    public String getNonce() {
        return nonce;
    }

    public Date getNonceCreatedAt() {
        return nonceCreatedAt;
    }

    public int getSuccessfulConnectionAttempts() {
        return successfulConnectionAttempts;
    }

    public int getTotalConnectionAttempts() {
        return totalConnectionAttempts;
    }

    public long timeSinceLastAdvertisement() {
        return lastAdvertisementAt == 0 ? Long.MAX_VALUE : System.currentTimeMillis() - lastAdvertisementAt;
    }

    public long timeSinceLastConnection() {
        return lastConnectionAt == 0 ? Long.MAX_VALUE : System.currentTimeMillis() - lastConnectionAt;
    }

    /**
     * Freshest first: the session seen most recently, then the stronger signal.
     */
    public static class FreshnessComparator implements Comparator<Session> {
        @Override
        public int compare(Session first, Session second) {
            int bySeen = Long.compare(first.timeSinceLastAdvertisement(), second.timeSinceLastAdvertisement());
            return bySeen != 0 ? bySeen : Integer.compare(second.rssi, first.rssi);
        }
    }
}
