package com.dallanex.kastlesdk.ble.bluetooth;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

/**
 * Processes one scanned device.
 */
public interface KSBLEDeviceProcessor {

    void process(KSBLEDevice device);
}
