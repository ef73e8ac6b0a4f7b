package com.evrivo.developmentkit;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * Writes a byte array to the "00004301" GATT characteristic.
 *
 * Retries the write up to three times; if it still fails (or the characteristic
 * is missing), scheduleTimeouts(false) is called and the GATT connection is dropped.
 */
public class CharacteristicWriter implements Runnable {
    public final GattSessionManager owner;

    public final BluetoothGatt gatt;
    public final byte[] data;
    public CharacteristicWriter(GattSessionManager owner, final BluetoothGatt gatt, final byte[] data) {
        this.owner = owner;
        this.gatt = gatt;
        this.data = data;
    }
    @Override
    public void run() {
        BluetoothGattCharacteristic characteristic = owner.findCharacteristic(gatt, "00004301");
        boolean writeState = false;
        if (characteristic != null) {
            characteristic.setValue(data);
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            // Three attempts, with owner.pause(0) between failures; the first success stops the
            // loop.
            for (int attempt = 0; attempt < 3; attempt++) {
                if (gatt.writeCharacteristic(characteristic)) {
                    writeState = true;
                    break;
                }
                owner.pause(0);
            }
        }
        // Also reached when the characteristic is not found, since writeState stays false.
        if (!writeState) {
            owner.scheduleTimeouts(false);
            owner.disconnectGatt(gatt);
        }
    }
}
