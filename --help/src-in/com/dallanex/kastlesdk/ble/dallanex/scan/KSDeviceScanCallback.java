package com.dallanex.kastlesdk.ble.dallanex.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceScanCallback;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;

/**
 * Legacy pre-Lollipop scan callback that wraps raw results the same way as KSDeviceScanCallbackL.
 */
public class KSDeviceScanCallback implements BluetoothAdapter.LeScanCallback {

    public KSBLEDeviceScanCallback mCallback;

    public KSDeviceScanCallback(KSBLEDeviceScanCallback callback){
        mCallback = callback;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        // A device is forwarded even when the device or the record is null, with empty fields; the
        // scanner later drops it because the scan record is empty.
        KSBLEDallanexDevice prepareDevice = new KSBLEDallanexDevice();

        if(device != null && scanRecord != null) {
            prepareDevice.setDevice(device);

            prepareDevice.setRssi(rssi);
            prepareDevice.setScanResult(scanRecord);
            prepareDevice.setHardwareAddress(device.getAddress());
        }
        mCallback.onScanBLEDevice(prepareDevice);
    }
}
