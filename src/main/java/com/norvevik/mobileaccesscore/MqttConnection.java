/*
 * Manages one Paho MQTT client that connects to an AWS IoT endpoint over a signed WebSocket URL.
 * updateCredentials must run before connect. connect validates the endpoint, derives the region,
 * takes the time from TrueTime or the device clock, signs the URL and starts an asynchronous
 * connect whose outcome and traffic arrive through the listener objects made in the field
 * initializers. shouldConnect holds the caller's intent: connect and reconnect set it, disconnect
 * clears it. cleanupConnection is reached from every teardown path and reposts connectTask after
 * reconnectDelay while shouldConnect holds. handler must be set before any of these run.
 */
package com.norvevik.mobileaccesscore;

import android.os.Handler;
import android.os.HandlerThread;

import bo.app.B2Lambda0;
import bo.app.D3Lambda0;

import co.rallaro.sdk.services.SharedTargetRunnable;

import com.amazonaws.internal.StaticCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.util.StringUtils;
import com.instacart.library.truetime.TrueTime;

import java.io.IOException;
import java.util.UUID;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttConnection {
    /**
     * Held by stopClient only; connect, disconnect and reconnect synchronize on the instance
     * itself.
     */
    public final Object lock = new Object();

    /**
     * Receives ConnectionLost from cleanupConnection and, through MqttEventListener, each decoded
     * incoming message.
     */
    public ConnectionListener listener;

    public StaticCredentialsProvider credentials;
    public Handler handler;
    public HandlerThread handlerThread;
    public OpenpathForegroundService service;
    public ConfigStore stats;

    public Region region;
    public String endpointPrefix;

    /**
     * Host plus ":443", as set by updateCredentials; connect splits off the port before validating
     * and signs with the full value.
     */
    public String endpoint;

    public MqttAsyncClient client;
    /**
     * stopClient acts only while this is true and clears it when done.
     */
    public boolean started = false;

    /**
     * Set at the start of a connect attempt and cleared by cleanupConnection or an endpoint error;
     * while it is set, connect starts nothing new.
     */
    public boolean connecting;

    public boolean shouldConnect;

    /**
     * Milliseconds cleanupConnection waits before reposting connectTask, 5 s at first; reconnect
     * sets it to 0 so the retry is posted at once.
     */
    public int reconnectDelay = 5000;

    /**
     * connect does nothing until updateCredentials sets this; stopClient clears it.
     */
    public boolean hasCredentials = false;

    public IMqttActionListener connectListener = new ConnectActionListener(this);

    public IMqttActionListener disconnectListener = new DisconnectActionListener(this);

    /**
     * Splits on dots and accepts five or six labels, so "abc.iot.us-east-1.amazonaws.com" gives
     * [abc, iot, us-east-1, amazonaws, com]. The second label must be iot, the fourth amazonaws,
     * the fifth com and a sixth, if present, cn, all case-insensitive; the first and third labels
     * are not checked here.
     */
    public static void validateEndpoint(String endpoint) {
        String[] parts = endpoint.split("\\.");

        if (parts.length != 5 && parts.length != 6)
            throw new IllegalArgumentException(
                    "Bad endpoint format.  Expected XXXXXX.iot.[region].amazonaws.com[.cn]");

        if ((parts.length == 6 && !"cn".equalsIgnoreCase(parts[5])) ||
                !"iot".equalsIgnoreCase(parts[1]) ||
                !"amazonaws".equalsIgnoreCase(parts[3]) ||
                !"com".equalsIgnoreCase(parts[4]))
            throw new IllegalArgumentException(
                    "Bad endpoint format.  Expected XXXXXX.iot.[region].amazonaws.com[.cn]");
    }

    public MqttCallback mqttCallback = new MqttEventListener(this);

    public IMqttActionListener subscribeListener = new SubscribeActionListener(this);

    /**
     * Posted by cleanupConnection for retries; connect removes queued copies before starting its
     * own attempt.
     */
    public Runnable connectTask = new D3Lambda0(this);

    public Runnable keepAliveTask = new KeepAliveTask(this);

    public Runnable pendingTask = new SharedTargetRunnable(this);

    public MqttConnection(OpenpathForegroundService service, ConnectionListener listener) {
        this.service = service;
        this.listener = listener;
        // The shared ConfigStore instance must exist before construction, since connect and
        // cleanupConnection post to its handler.
        this.stats = ConfigStore.instance;
    }

    public void updateCredentials(String endpoint, StaticCredentialsProvider credentials) {
        OpenpathLogging.v("updateCredentials");
        this.endpoint = endpoint + ":443";
        this.credentials = credentials;

        hasCredentials = true;
    }

    /**
     * disconnect clears shouldConnect before any cleanupConnection runs, so this teardown queues
     * no retry. Afterwards credentials are dropped and every queued handler task is removed before
     * the thread quits.
     */
    public void stopClient() {
        synchronized (lock) {
            if (started) {
                OpenpathLogging.v("mqtt stop");
                disconnect();
                cleanupConnection();
                OpenpathLogging.v("clearCredentials");
                hasCredentials = false;
                this.credentials = null;
                handler.removeCallbacksAndMessages(null);
                handlerThread.quit();
                started = false;
            }
        }
    }

    /**
     * Sets shouldConnect even when it returns early, so a later cleanup will retry. A new attempt
     * starts only when none is in progress, the client is not connected and credentials are
     * present.
     */
    public synchronized void connect() {
        OpenpathLogging.v("connect");
        shouldConnect = true;

        if (!connecting && !isConnected() && hasCredentials) {
            // Drops a queued retry so it cannot start a second attempt after this one.
            handler.removeCallbacks(connectTask);
            String clientId = UUID.randomUUID().toString();
            OpenpathLogging.v("connecting with client id " + clientId + " to " + endpoint);
            connecting = true;

            // For example, "abc.iot.us-east-1.amazonaws.com:443" becomes
            // "abc.iot.us-east-1.amazonaws.com".
            String endpointStr = endpoint.split(":")[0];

            // A malformed endpoint or unknown region clears connecting, so a later connect with
            // new credentials can start.
            try {
                validateEndpoint(endpointStr);
                endpointPrefix = endpointStr.split("\\.")[0];
                // parseRegion validates again and maps the third label through Regions.fromName,
                // which throws IllegalArgumentException for a name it does not know.
                region = parseRegion(this.endpoint);
            } catch (IllegalArgumentException ex) {
                OpenpathLogging.e("connect error", ex);
                connecting = false;
                return;
            }

            // Device time is the fallback; TrueTime waits at most 3000 ms for a server reply, and
            // an IOException leaves the device time in place.
            long epoch = System.currentTimeMillis();
            try {
                TrueTime.build().withServerResponseDelayMax(3000).initialize();
                epoch = TrueTime.now().getTime();
            } catch (IOException ex) {
                OpenpathLogging.v("true time failed to init", ex);
            }

            IotUrlSigner signer = new IotUrlSigner("iotdata");
            // This URI goes to the client constructor, but Paho dials the signed URL set through
            // setServerURIs below, since serverURIs override the constructor URI.
            String url = "wss://" + String.format("%s.iot.%s.%s", endpointPrefix, region.getName(), region.getDomain());
            String auth = signer.getSignedUrl(endpoint, credentials.getCredentials(), epoch);

            MqttConnectOptions options = new MqttConnectOptions();
            options.setServerURIs(new String[] {auth});
            options.setCleanSession(true);
            // 1200 s matches the 20-minute repost in KeepAliveTask; automatic reconnect is off, so
            // every retry goes through cleanupConnection.
            options.setKeepAliveInterval(20 * 60);
            options.setAutomaticReconnect(false);

            try {
                MemoryPersistence persistence = new MemoryPersistence();
                client = new MqttAsyncClient(url, clientId, persistence);

                client.setCallback(mqttCallback);

                // Returns at once; success or failure reaches connectListener, while incoming
                // messages and connection loss reach mqttCallback.
                client.connect(options, null, connectListener);

                stats.handler.post(new IaLambda0(stats, 0));
            } catch (MqttException | NullPointerException ex) {
                OpenpathLogging.e("connect error", ex);
                cleanupConnection();
            }
        }
    }

    /**
     * Clears shouldConnect first so cleanup queues no retry. A disconnect request that succeeds
     * does not call cleanupConnection here; an error or an already dropped client does.
     */
    public synchronized void disconnect() {
        OpenpathLogging.v("disconnect");
        shouldConnect = false;

        if (client != null && isConnected()) {
            try {
                OpenpathLogging.v("disconnecting from mqtt");
                client.disconnect();
            } catch (MqttException ex) {
                OpenpathLogging.e("disconnect error", ex);
                cleanupConnection();
            }
        } else {
            cleanupConnection();
        }
    }

    public boolean isConnected() {
        // The field is read once, so a concurrent cleanupConnection setting it to null cannot
        // break the check-then-call.
        MqttAsyncClient client = this.client;
        return client != null && client.isConnected();
    }

    /**
     * The asynchronous disconnect reports to disconnectListener. With no live client,
     * cleanupConnection runs now and posts connectTask with no delay.
     */
    public synchronized void reconnect() {
        OpenpathLogging.v("reconnect");
        reconnectDelay = 0;
        shouldConnect = true;

        // if connected, disconnect
        // if disconnected, cleanup
        if (client != null && isConnected()) {
            try {
                OpenpathLogging.v("disconnecting from mqtt");
                client.disconnect(null, disconnectListener);
            } catch (MqttException ex) {
                OpenpathLogging.e("disconnect error", ex);
                cleanupConnection();
            }
        } else {
            cleanupConnection();
        }
    }

    /**
     * Shared teardown: it clears connecting, removes the pending, keep-alive and connect tasks,
     * then closes and drops the client. It reports ConnectionLost even if the link never came up,
     * then queues a retry while shouldConnect holds.
     */
    public final void cleanupConnection() {
        OpenpathLogging.v("disconnected");

        stats.handler.post(new B2Lambda0(stats));
        connecting = false;
        handler.removeCallbacks(pendingTask);
        handler.removeCallbacks(keepAliveTask);
        handler.removeCallbacks(connectTask);
        MqttAsyncClient client = this.client;
        if (client != null) {
            try {
                // If close throws, the field keeps referring to the old client.
                client.close();
                this.client = null;
            } catch (MqttException ex) {
                OpenpathLogging.v("error closing client", ex);
            }
        }

        listener.onConnectionStateChanged(ConnectionState.ConnectionLost);

        if (shouldConnect) {
            OpenpathLogging.v("reconnecting in " + reconnectDelay);
            if (reconnectDelay == 0) {
                handler.post(connectTask);
            } else {
                handler.postDelayed(connectTask, reconnectDelay);
            }
        }
    }

    /**
     * Counts message.length(), a char count rather than encoded bytes, into sentBytes, then
     * publishes UTF-8 at QoS 0 without retain. When not connected nothing is counted or sent.
     */
    public boolean publish(String topic, String message) {
        OpenpathLogging.v("publish " + topic + " " + message);
        if (isConnected()) {
            stats.sentBytes += message.length();
            try {
                client.publish(topic, message.getBytes(StringUtils.UTF8), 0, false);
            } catch (MqttException ex) {
                OpenpathLogging.e("publish error", ex);
            }
        }

        return false;
    }

    /**
     * Strips the port, validates, then maps the third label, so
     * "abc.iot.us-east-1.amazonaws.com:443" gives the us-east-1 region; an unknown region name
     * throws IllegalArgumentException.
     */
    public static Region parseRegion(String endpoint) {
        String region = endpoint.split(":")[0];

        validateEndpoint(region);
        return Region.getRegion(Regions.fromName(region.split("\\.")[2]));
    }

    /**
     * Subscribes at QoS 0, with the result going to subscribeListener; when not connected only the
     * log line runs.
     */
    public void subscribe(String topic) {
        OpenpathLogging.v("subscribe " + topic);
        if (isConnected()) {
            try {
                client.subscribe(topic, 0, null, subscribeListener);
            } catch (MqttException e) {
                OpenpathLogging.e("subscribe error", e);
            }
        }
    }

    public abstract static class ConnectionListener {
        public abstract void onConnectionStateChanged(ConnectionState state);

        public abstract void onMessage(String topic, String message);
    }

    public enum ConnectionState {
        Connected,
        ConnectionLost
    }
}
