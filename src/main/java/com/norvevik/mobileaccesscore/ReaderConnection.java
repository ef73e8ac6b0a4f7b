/*
 * Holds all state for one reader: the BLE manager, the TLS engine and its receive buffer, the
 * source port handed out by the reader, session flags and signal strength. ReaderDataHandler and
 * ReaderBleManager read and write these public fields directly. Work is handed off as task
 * objects, either to the connection's handler or to the service handler. updateRssi turns raw
 * readings into a smoothed value and, when auto unlock is on, into unlock events with hysteresis.
 * handler must be assigned before disconnectReader or postDisconnectCheck runs.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Random;

import javax.net.ssl.SSLEngine;

import no.nordicsemi.android.ble.callback.FailCallback;

public class ReaderConnection {
    public ConfigStore session;
    public TlsSettings tlsSettings;
    public Context context;
    public ReaderBleManager bleManager;
    public ReaderEventDispatcher host;
    public int readerIndex;

    public SSLEngine tlsEngine;
    public ArrayList<Byte> tlsBuffer;

    public int sourcePort = -1;
    public int pendingPort = -1;
    public boolean disconnectRequested = false;

    public int rssi = 0;
    public double smoothedRssi = 0;
    public int lastRequestId = -1;
    public long lastSeenTime = -1L;

    public boolean paired = false;
    public int sequence = -1;
    public boolean inRange = false;
    public long lastDataTime = 0;

    public boolean autoUnlockEnabled = false;
    public int unlockRssi = 0;
    public boolean unlocked = false;
    public int rssiCounter = 0;
    public int handshakeRetries = 0;

    public boolean authorized = false;
    public boolean portReceived = false;
    public boolean tlsEstablished = false;
    public boolean requestPending = false;
    public int requestId = -1;

    public boolean pendingUnlock = false;
    public int attempts = 0;
    public boolean bleConnected = false;
    public boolean disconnecting = false;

    public Handler handler;
    public FailCallback failCallback;

    /**
     * The callbacks and the three tasks are created once per connection, so removeCallbacks on the
     * handler finds the same instances that were posted.
     */
    public ReaderBleManager.BleCallbacks callbacks = new ReaderCallbacks(this);
    public Runnable startTask = new ReaderStartTask(this);
    public Runnable timeoutTask = new ReaderTimeoutTask(this);
    public Runnable disconnectTask = new ReaderDisconnectTask(this);

    public ReaderConnection(Context context, ReaderEventDispatcher host, TlsSettings tlsSettings, int readerIndex) {
        this.context = context;
        this.readerIndex = readerIndex;
        this.host = host;
        this.tlsSettings = tlsSettings;
        this.session = ConfigStore.instance;
    }

    /**
     * Closes and drops the BLE manager, then clears the link, request and authorization flags; a
     * close that throws is only logged, so the state is still cleared. The TLS engine and
     * tlsEstablished are left as they are, so after a reconnect the source-port message can reuse
     * the session when the reader does not ask for a new handshake.
     */
    public static void disconnectReader(ReaderConnection self) {
        OpenpathLogging.d("processing device disconnection manager is available = " + (self.bleManager != null));

        if (self.bleManager != null) {
            try {
                self.bleManager.close();
            } catch (Exception e) {
                OpenpathLogging.e("error while closing reader manager: " + e.getMessage());
            }
            self.bleManager = null;
            self.bleConnected = false;
            self.disconnecting = false;

            self.requestPending = false;
            self.requestId = -1;

            self.handler.removeCallbacks(self.timeoutTask);
            self.authorized = false;
            self.portReceived = false;
            self.unlocked = false;
            self.pendingUnlock = false;
        }
    }

    public void postDisconnectCheck() {
        // Removing before posting keeps at most one copy of the disconnect task queued.
        this.handler.removeCallbacks(this.disconnectTask);
        this.handler.post(this.disconnectTask);
    }

    public long getMillisSinceLastSeen() {
        if (this.lastSeenTime != -1L) {
            return System.currentTimeMillis() - lastSeenTime;
        }

        return -1L;
    }

    public boolean isAvailable() {
        OpenpathLogging.v("reader " + readerIndex + " isAvailable = " + isConnected() + " && " + portReceived + " && " + tlsEstablished + " && !" + requestPending);
        return isConnected() && portReceived && tlsEstablished && !requestPending;
    }

    public boolean isConnected() {
        // The result is always the value of bleConnected; a missing manager alone does not make it
        // false.
        if (bleConnected && bleManager != null) {
            return true;
        }

        return bleConnected;
    }

    /**
     * Drops only the TLS session and the source port; portReceived and the BLE link stay as they
     * are.
     */
    public final void reset() {
        this.tlsEngine = null;
        this.sourcePort = -1;
        this.tlsEstablished = false;
    }

    public boolean setInRange(boolean state) {
        // Returns true only when the state changes. The RSSI counter restarts so that unlock
        // counting begins afresh, and the discovered or lost task is posted to the service
        // handler.
        if (inRange != state) {
            OpenpathLogging.d("reader " + readerIndex + (state ? " came into " : " went out of ") + "range");
            rssiCounter = 0;
            inRange = state;

            if (inRange) {
                ((ForegroundServiceComponent) host).service.handler.post(new ReaderDiscoveredTask(host, this));
            } else {
                // A disconnect request from the reader is forgotten once the reader leaves range.
                disconnectRequested = false;
                ((ForegroundServiceComponent) host).service.handler.post(new ReaderLostTask(host, this));
            }

            return true;
        } else {
            return false;
        }
    }

    public void updateRssi(int newRssi) {
        lastDataTime = System.currentTimeMillis();

        if (newRssi != 0) {
            // A zero rssi means there was no earlier reading, so the first sample seeds the
            // average; later samples give the new value a weight of 0.9. Example: smoothed -70 and
            // new -60 give -7 + -54 = -61.
            if (rssi == 0) {
                smoothedRssi = newRssi;
            } else {
                smoothedRssi *= 0.1;
                smoothedRssi += newRssi * 0.9;
            }

            rssi = newRssi;

            if (autoUnlockEnabled) {
                if (!unlocked) {
                    // Unlock needs four readings in a row above unlockRssi: the counter goes from
                    // 1 to 4 and fires once it passes 3, and any reading at or below the threshold
                    // resets the count. Example: with unlockRssi -65, four readings of -60 trigger
                    // one unlock.
                    if (rssi > unlockRssi) {
                        ++rssiCounter;

                        if (rssiCounter > 3) {
                            OpenpathLogging.d("reader " + readerIndex + " auto unlock rssi "  + rssi);
                            rssiCounter = 0;
                            unlocked = true;
                            // Masking off the sign bit keeps the random request id non-negative.
                            int requestId = new Random().nextInt() & 0x7fffffff;
                            ((ForegroundServiceComponent) host).service.handler.post(
                                    new ReaderAutoUnlockTask(host, this, requestId));
                        }
                    } else {
                        rssiCounter = 0;
                    }
                } else {
                    // Re-arming needs four readings in a row below unlockRssi - 15, so with -65
                    // each reading must be -81 or lower. The 15-unit gap stops readings near the
                    // threshold from toggling the state back and forth.
                    if (rssi < (unlockRssi - 15)) {
                        ++rssiCounter;

                        if (rssiCounter > 3) {
                            OpenpathLogging.d(
                                    "reader " + readerIndex + " left auto unlock range rssi "  + rssi);
                            rssiCounter = 0;
                            unlocked = false;
                        }
                    } else {
                        rssiCounter = 0;
                    }
                }
            }
        }
    }
}
