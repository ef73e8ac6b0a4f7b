package com.dallanex.kastlesdk.ble;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

/**
 * Builds the device instance used when a scanned reader is tapped.
 */
public interface KSBLEDeviceTappedBuilder {

    KSBLEDevice buildTappedDeviceInstance(KSBLEDevice scannedBLEDevice);
}
