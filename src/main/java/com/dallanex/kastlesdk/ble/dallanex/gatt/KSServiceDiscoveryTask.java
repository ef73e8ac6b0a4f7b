package com.dallanex.kastlesdk.ble.dallanex.gatt;

/**
 * Runnable that starts GATT service discovery on the manager's connection.
 */
public class KSServiceDiscoveryTask implements Runnable {

    public final KSBluetoothGattManager manager;

    public KSServiceDiscoveryTask(KSBluetoothGattManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // Runs on whatever thread the closure is posted to; mBluetoothGatt must already be
        // connected and non-null or this throws.
        manager.mBluetoothGatt.discoverServices();
    }
}
