package com.norvevik.mobileaccesscore;

/**
 * Shows the bluetooth error notification at most once while crashReported stays set.
 */
public class BleConnectErrorTask extends ReaderEventDispatcher.ReaderEventTask {
    public final ReaderEventDispatcher owner;

    public BleConnectErrorTask(ReaderEventDispatcher holder, ReaderConnection reader) {
        holder.super(reader);
        this.owner = holder;
    }

    @Override
    public void run() {
        ForegroundServiceComponent component = (ForegroundServiceComponent) owner;
        OpenpathLogging.d("handle ble connect error " + component.service.crashReported);
        OpenpathForegroundService service = component.service;
        // report only once
        if (!service.crashReported) {
            // Stores the reader index as the last error code.
            service.lastErrorCode = reader.readerIndex;
            service.crashReported = true;

            OpenpathForegroundService.showBluetoothErrorNotification(service);
        }
    }
}
