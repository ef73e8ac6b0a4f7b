// Stand-in for the Platinum BLE lock device of the Telmetia access SDK (outside code that no registry serves).
package com.telmetia.accesssdk.actions;

import android.bluetooth.BluetoothDevice;

import com.telmetia.accesssdk.enums.AlDeviceType;
import com.telmetia.accesssdk.enums.AlPayloadState;
import com.telmetia.accesssdk.interfaces.IAlAccessDevice;
import com.telmetia.accesssdk.listeners.IAlAccessDeviceListener;
import com.telmetia.accesssdk.models.AlAccessRequest;
import com.telmetia.accesssdk.models.AlAccessResponse;

/**
 * A Platinum BLE lock as seen in a search. A lock is a device: this stand-in holds what the search saw
 * and, with no lock to talk to, answers every payload with a timeout in the IDLE state.
 */
public class AlPlatinumDevice implements IAlAccessDevice {
    private final CurrentDevice currentDevice;
    private IAlAccessDeviceListener listener;

    public AlPlatinumDevice(CurrentDevice currentDevice) {
        this.currentDevice = currentDevice;
    }

    public CurrentDevice getCurrentDevice() {
        return currentDevice;
    }

    @Override
    public AlDeviceType getDeviceType() {
        return AlDeviceType.BLE_Platinum;
    }

    @Override
    public void setAccessDeviceListener(IAlAccessDeviceListener listener) {
        this.listener = listener;
    }

    @Override
    public void sendPayload(AlAccessRequest request) {
        if (listener == null) {
            return;
        }
        if (request == null || request.getPayload() == null) {
            listener.onPayloadError(new IllegalArgumentException("Payload must not be null"));
            return;
        }
        listener.onPayloadTimeout(new AlAccessResponse(AlPayloadState.IDLE));
    }

    /** What the scan saw of the lock. */
    public static class CurrentDevice {
        private final BluetoothDevice bluetoothDevice;
        private final String name;
        private final String serialNumber;
        private final int rssiSearchValue;

        public CurrentDevice(BluetoothDevice bluetoothDevice, String name, String serialNumber, int rssiSearchValue) {
            this.bluetoothDevice = bluetoothDevice;
            this.name = name;
            this.serialNumber = serialNumber;
            this.rssiSearchValue = rssiSearchValue;
        }

        public BluetoothDevice getBluetoothDevice() { return bluetoothDevice; }
        public String getName() { return name; }
        public String getSerialNumber() { return serialNumber; }
        public int getRssiSearchValue() { return rssiSearchValue; }
    }
}
