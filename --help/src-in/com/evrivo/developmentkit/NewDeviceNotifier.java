package com.evrivo.developmentkit;

import java.util.List;

/**
 * Runnable that reports a newly found device to every registered DeviceEventListener, in list
 * order, pausing 1 ms between listeners.
 */
public final class NewDeviceNotifier implements Runnable {

    public final BeaconReading device;

    public NewDeviceNotifier(BeaconReading device){
        this.device = device;
    }

    @Override
    public void run() {
        List<DeviceEventListener> listeners = DeviceEventNotifier.listeners;
        if(listeners == null){
            return;
        }

        for(DeviceEventListener list : listeners){
            list.onNewDeviceFound(this.device);
            try {
                Thread.sleep(1);
            } catch (InterruptedException ignored) {
            }
        }

    }
}
