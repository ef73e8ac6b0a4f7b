package com.evrivo.developmentkit;

import java.util.List;

/**
 * Runnable that reports a device disconnection to every registered DeviceEventListener, in list
 * order, pausing 1 ms between listeners.
 */
public final class DisconnectNotifier implements Runnable {

    public final BeaconReading device;

    public DisconnectNotifier(BeaconReading device){
        this.device = device;
    }

    @Override
    public void run() {
        List<DeviceEventListener> listeners = DeviceEventNotifier.listeners;
        if(listeners == null){
            return;
        }

        for(DeviceEventListener list : listeners){
            list.onDeviceDisconnect(this.device);
            try {
                Thread.sleep(1);
            } catch (InterruptedException ignored) {
            }
        }

    }
}
