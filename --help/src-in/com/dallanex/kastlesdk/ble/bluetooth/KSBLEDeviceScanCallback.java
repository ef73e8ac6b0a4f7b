package com.dallanex.kastlesdk.ble.bluetooth;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

/**
 * Receives the devices found by a scan.
 */
public interface KSBLEDeviceScanCallback {

    void onScanBLEDevice(KSBLEDevice device);
}
