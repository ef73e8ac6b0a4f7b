package com.dallanex.kastlesdk.telmetia;

import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.ble.KSBLEDeviceTappedBuilder;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logging.KSLogger;

public class KSBLETelmetiaTappedBuilder implements KSBLEDeviceTappedBuilder {

    @Override
    public KSBLEDevice buildTappedDeviceInstance(KSBLEDevice device) {
        // Returns null unless the device is an Telmetia device with both an authorize reader and
        // an Al device set; callers must handle a null result.
        if (!(device instanceof KSBLETelmetiaDevice) || device.getAuthorizeReader() == null || ((KSBLETelmetiaDevice) device).getAlDevice() == null) {
            device = null;
        } else {
            KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaTappedBuilder", "Connect to Telmetia Lock");
        }
        // Runs on both paths, so the scanning map is cleared even when no device is returned.
        KSBLEServiceDataModel.getInstance().clearScanningDeviceMapping();
        return device;
    }
}
