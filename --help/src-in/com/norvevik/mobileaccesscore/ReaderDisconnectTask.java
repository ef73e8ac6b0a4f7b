package com.norvevik.mobileaccesscore;

import no.nordicsemi.android.ble.BleManager;

/**
 * Queues a BLE disconnect; does nothing when no manager is attached.
 */
public class ReaderDisconnectTask implements Runnable {
    public final ReaderConnection reader;
    public ReaderDisconnectTask(ReaderConnection reader) {
        this.reader = reader;
    }
    @Override
    public void run() {
        // disconnect from the device
        BleManager manager = reader.bleManager;
        if (manager != null) {
            manager.disconnect().enqueue();
            // Marked disconnected as soon as the request is queued, before the link actually
            // drops.
            reader.bleConnected = false;
            OpenpathLogging.d("trying to disconnect [isConnected] = " + reader.bleConnected);
        }
    }
}
