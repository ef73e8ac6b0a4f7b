package com.evrivo.developmentkit;

import java.util.List;

/**
 * Runnable that passes a device and the opcode read from it to every registered
 * DeviceEventListener, pausing 1 ms between listeners.
 */
public final class OpcodeNotifier implements Runnable {

    public final BeaconReading device;
    public final byte opcode;

    public OpcodeNotifier(BeaconReading device, byte opcode){
        this.device = device;
        this.opcode = opcode;
    }

    @Override
    public void run() {
        List<DeviceEventListener> listeners = DeviceEventNotifier.listeners;
        if(listeners == null){
            return;
        }

        for(DeviceEventListener list : listeners){
            list.onOPcodeRead(this.device, this.opcode);
            try {
                Thread.sleep(1);
            } catch (InterruptedException ignored) {
            }
        }

    }
}
