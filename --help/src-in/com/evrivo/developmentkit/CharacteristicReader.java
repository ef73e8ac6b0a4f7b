package com.evrivo.developmentkit;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Reads a BLE GATT characteristic with up to three attempts.
 *
 * If every attempt fails, scheduleTimeouts(false) is called and the GATT
 * connection is dropped.
 */
public class CharacteristicReader implements Runnable {
    public final GattSessionManager owner;

    public final BluetoothGatt gatt;
    public final BluetoothGattCharacteristic characteristic;
    public CharacteristicReader(GattSessionManager owner, final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
        this.owner = owner;
        this.gatt = gatt;
        this.characteristic = characteristic;
    }
    @Override
    public void run() {
        boolean readState = false;
        // Three attempts, with owner.pause(0) between failures; the first accepted read stops the
        // loop.
        for (int attempt = 0; attempt < 3; attempt++) {
            if (gatt.readCharacteristic(characteristic)) {
                readState = true;
                break;
            }
            owner.pause(0);
        }
        if (!readState) {
            owner.scheduleTimeouts(false);
            owner.disconnectGatt(gatt);
        }
    }
}
