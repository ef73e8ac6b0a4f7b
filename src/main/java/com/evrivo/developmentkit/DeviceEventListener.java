package com.evrivo.developmentkit;

/**
 * Callbacks of the readers found by the scan and of the connections to them.
 */
public interface DeviceEventListener {
    void onNewDeviceFound(BeaconReading device);

    void onUpdateDeviceFound(BeaconReading device);

    void onDeviceConnect(BeaconReading device);

    void onDeviceDisconnect(BeaconReading device);

    void onOPcodeRead(BeaconReading device, byte opcode);

    void onStatusUpdate(int status);
}
