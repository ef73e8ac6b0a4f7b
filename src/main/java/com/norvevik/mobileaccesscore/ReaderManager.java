/*
 * Keeps a ReaderConnection per BLE reader index, creating each on demand, and reports which
 * readers are near. The readers map is guarded by lock; setReaderFlags and setReaderPower create
 * the entry before writing to it. getNearbyReaders ranks readers seen within the last 11 s by
 * smoothed RSSI, starting from the previous ranking. A separate timeout thread uses the same 11 s
 * window once a second to put each reader in or out of range. stopScanning resets and drops every
 * reader, quits the handler thread and interrupts the timeout thread.
 */
package com.norvevik.mobileaccesscore;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

public class ReaderManager implements BleScanner2.ScanHost, ScanEnvironment {
    public final Object lock = new Object();

    public Thread timeoutThread;

    public static interface ReaderManagerCallback extends TlsSettings {
    }

    public Context context;
    public ReaderEventDispatcher eventSink;
    public ReaderManagerCallback listener;
    public BleScanner2 scanner;
    public Handler handler;
    public HandlerThread handlerThread;
    public boolean running;

    public HashMap<Integer, ReaderConnection> readers = new HashMap<>();
    public ArrayList<ReaderConnection> sortedReaders = new ArrayList<>();
    public ConfigStore stats;

    public int rssiNear = -80;

    public int rssiFar = -95;

    public int scanFailureCount = 0;

    /** Readers now busy with a connection or request; an automatic user switch waits while any is. */
    public int activeCount;

    public ReaderManager(Context context, ReaderEventDispatcher eventSink, ReaderManagerCallback listener) {
        this.context = context;
        this.eventSink = eventSink;
        this.listener = listener;
        this.stats = ConfigStore.instance;
    }

    /**
     * Creates the reader if needed, then stores its auto-unlock flag and RSSI threshold under the
     * lock.
     */
    public void setReaderFlags(int readerId, boolean autoUnlock, int unlockRssi) {
        synchronized (lock) {
            ensureReader(readerId);
            ReaderConnection conn = readers.get(readerId);
            conn.autoUnlockEnabled = autoUnlock;
            conn.unlockRssi = unlockRssi;
        }
    }

    public ReaderConnection getReader(int readerId) {
        synchronized (lock) {
            return readers.get(readerId);
        }
    }

    public ArrayList<OpenpathReader> getNearbyReaders(int rssiBias) {
        ArrayList<ReaderConnection> input = new ArrayList<>();
        long now = System.currentTimeMillis();
        synchronized (lock) {
            for (ReaderConnection conn: readers.values()) {
                // An rssi of 0 counts as no reading, and lastDataTime must be under 11000 ms old.
                if (conn.rssi != 0 && now - conn.lastDataTime < 11000) {
                    input.add(conn);
                }
            }
        }

        // Rebuilds the list in the previous order and appends newcomers, so the stable
        // Collections.sort starts from the last call's ranking.
        ArrayList<ReaderConnection> sorted = new ArrayList<>();
        for (ReaderConnection a: sortedReaders) {
            for (ReaderConnection b: input) {
                if (b.readerIndex == a.readerIndex) {
                    sorted.add(b);
                    break;
                }
            }
        }

        // add new readers
        for (ReaderConnection b: input) {
            boolean inSorted = false;
            for (ReaderConnection a: sorted) {
                if (a.readerIndex == b.readerIndex) {
                    inSorted = true;
                    break;
                }
            }

            if (!inSorted) {
                sorted.add(b);
                OpenpathLogging.d("new reader came in range for sorting [reader id] = " + b.readerIndex);
            }
        }

        Collections.sort(sorted, new Comparator<ReaderConnection>() {
            @Override
            public int compare(ReaderConnection a, ReaderConnection b) {
                // Compares b's smoothed RSSI plus rssiBias with a's. With bias 0, -70 sorts before
                // -80. With bias 5, a at -70 and b at -73 give -68 against -70, so a sorts after
                // b. Ties put the earlier lastDataTime first.
                int cmp = Double.compare(b.smoothedRssi + rssiBias, a.smoothedRssi);
                if (cmp == 0) {
                    // tie-break on the reader's timestamp
                    cmp = (int)(a.lastDataTime - b.lastDataTime);
                }
                return cmp;
            }
        });

        // Saved as the starting order for the next call.
        sortedReaders = sorted;

        ArrayList<OpenpathReader> results = new ArrayList<OpenpathReader>();
        for (ReaderConnection conn: sorted) {
            // Reports the last raw rssi, not the smoothed value used for ranking.
            results.add(new OpenpathReader(conn.readerIndex, conn.rssi));
        }
        return results;
    }

    /**
     * Under the lock it stops and flushes the scanner, drops it, resets each reader before
     * clearing the map, and removes all handler work before quitting the thread. The timeout
     * thread is stopped afterwards, outside the lock.
     */
    public void stopScanning() {
        synchronized (lock) {
            if (running) {
                OpenpathLogging.v("ble stop");
                scanner.disableScanning();
                scanner.flushScanResults();
                scanner = null;

                for (ReaderConnection conn: readers.values()) {
                    conn.reset();
                }
                readers.clear();

                handler.removeCallbacksAndMessages(null);
                handlerThread.quit();
                running = false;
            }
        }

        if (timeoutRunning) {
            OpenpathLogging.v("reader timeout thread stopped");
            timeoutRunning = false;
            // The interrupt wakes its one-second sleep, so the loop returns at once instead of
            // after another pass.
            timeoutThread.interrupt();
        }
    }

    public int pendingCount = 0;
    public boolean timeoutRunning = false;
    public int timeoutCount = 0;

    public void resetAllReaders() {
        synchronized (lock) {
            for (ReaderConnection conn: readers.values()) {
                conn.reset();
            }
        }
    }

    public boolean isScanEnabled() {
        BleScanner2 scanner = this.scanner;
        if (scanner == null) {
            return false;
        }
        // Reports scanning only while the receiver is registered and no stop is pending.
        return !scanner.stopPending && scanner.receiverRegistered ? scanner.scanning : false;
    }

    /**
     * A running thread is interrupted first. Its sleep then throws and it returns, even though
     * timeoutRunning is set true again below.
     */
    public final void startTimeoutThread() {
        if (timeoutRunning) {
            OpenpathLogging.v("reader timeout thread stopped");
            timeoutRunning = false;
            timeoutThread.interrupt();
        }

        OpenpathLogging.v("reader timeout thread started");
        timeoutRunning = true;
        timeoutThread = new Thread(timeoutTask);
        timeoutThread.start();
    }

    public boolean hasLocationPermission() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A reader not pending disconnect is always in range. One pending disconnect stays in range
     * only if the service lists entries for it and an open request targets it. listener must be a
     * ServiceNetworkHelper.
     */
    public final boolean isReaderInRange(ReaderConnection conn) {
        // a reader pending disconnect stays in range while the service has an open request for it
        boolean openAlways = false;
        if (conn.disconnectRequested) {
            ServiceNetworkHelper helper = (ServiceNetworkHelper) listener;
            if (helper.service.readerEntries.indexOfKey(conn.readerIndex) >= 0) {
                for (Integer requestId : helper.service.openRequests.keySet()) {
                    if (helper.service.openRequests.get(requestId).readerId == conn.readerIndex) {
                        openAlways = true;
                        break;
                    }
                }
            }
        }
        return !conn.disconnectRequested || openAlways;
    }

    public void setReaderPower(int readerIndex, int power) {
        synchronized (lock) {
            ensureReader(readerIndex);
            readers.get(readerIndex).handshakeRetries = power;
        }
    }

    /**
     * False when the device has no Bluetooth adapter.
     */
    public boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            return adapter.isEnabled();
        }
        return false;
    }

    /**
     * Callers hold lock. A reader created before handler is set gets no handler here.
     */
    public final void ensureReader(int readerIndex) {
        if (!readers.containsKey(readerIndex)) {
            // create a new connection
            readers.put(readerIndex, new ReaderConnection(context, eventSink, listener, readerIndex));
            if (handler != null) {
                readers.get(readerIndex).handler = handler;
            }
        }
    }

    /**
     * Runs on timeoutThread until stopped: once a second each reader is put in or out of range by
     * isReaderInRange and whether it was seen within the same 11 s window as getNearbyReaders.
     */
    public Runnable timeoutTask = () -> {
        while (timeoutRunning) {
            try {
                // Sleeps first, so the first check comes a second after start; an interrupt during
                // the sleep ends the thread.
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                return;
            }
            synchronized (lock) {
                for (ReaderConnection conn : readers.values()) {
                    // -1 means the reader was never seen, which keeps it out of range.
                    long sinceSeen = conn.getMillisSinceLastSeen();
                    conn.setInRange(isReaderInRange(conn) && sinceSeen != -1L && sinceSeen < 11000);
                }
            }
        }
    };
}
