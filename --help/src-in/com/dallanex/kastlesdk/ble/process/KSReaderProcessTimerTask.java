package com.dallanex.kastlesdk.ble.process;

import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logging.KSLogger;

import java.util.ArrayList;
import java.util.TimerTask;

/**
 * This is a timer task class which is responsible for process readers.
 */
public class KSReaderProcessTimerTask extends TimerTask {
    public static final String TAG = KSReaderProcessTimerTask.class.getCanonicalName();

    @Override
    public void run() {
        // No reader is picked while a GATT connection is active, so a second connection is not
        // started.
        boolean isDeviceConnected = KSBLEServiceEngine.getInstance().isDeviceConnected();

        if (isDeviceConnected) {
            KSLogger.i(null, TAG, "Skip reader processing as existing gatt connection in progress");
            return;
        }

        ArrayList<KSBLEDevice> scannedReaders = KSBLEServiceDataModel.getInstance().getScannedReaderInfoList(true);
        KSBLEDevice processReaderDevice = null;
        if (null != scannedReaders && scannedReaders.size() > 0) {
            processReaderDevice = KSBLEServiceHelper.selectReaderInfoFromList(scannedReaders);
        }

        // A reader with no authorize data is treated like no reader at all. The log lines further
        // down read that data without a null check.
        if (processReaderDevice != null && processReaderDevice.getAuthorizeReader() == null) {
            processReaderDevice = null;
        }

        if (processReaderDevice == null) {
            KSBLEServiceDataModel.getInstance().increaseScanRecordUnavailableCounter();

            // Report the reader as unavailable only after several consecutive runs without one
            if (KSBLEServiceDataModel.getInstance().getScanRecordUnavailableCounter() > 20) {
                KSLogger.i(KSReaderProcessTimerTask.class, TAG, "Reader not available");
                KSBLEServiceEngine.getInstance().updateReaderStatusOnUserInterface(null, false);
            }

            return;
        }

        // A run that finds a reader resets the counter, so "unavailable" needs more than 20
        // consecutive empty runs.
        KSBLEServiceDataModel.getInstance().setScanRecordUnavailableCounter(0);

        // These are compared with ==, so they match only when getDeviceType returns the same
        // String instance as the literal. Other device types are ignored.
        if (processReaderDevice.getDeviceType() == "DALLANEX") {
            KSLogger.i(KSReaderProcessTimerTask.class, TAG, "Process dallanex reader:  Reader Id: " + processReaderDevice.getReaderId() + " Reader RSSI: " + processReaderDevice.getRssi() + " Reader Description : " + processReaderDevice.getAuthorizeReader().getDescription() + " Reader Number : " + processReaderDevice.getAuthorizeReader().getReaderNumber());
            KSBLEDeviceDallanexProcessor bleDeviceDallanexProcessor = new KSBLEDeviceDallanexProcessor();
            bleDeviceDallanexProcessor.process(processReaderDevice);

        } else if (processReaderDevice.getDeviceType() == "TELMETIA") {
            KSLogger.i(KSReaderProcessTimerTask.class, TAG, "Display telmetia reader:  Reader Id: " + processReaderDevice.getReaderId() + " Reader RSSI: " + processReaderDevice.getRssi() + " Reader Description : " + processReaderDevice.getAuthorizeReader().getDescription() + " Reader Number : " + processReaderDevice.getAuthorizeReader().getReaderNumber());
            KSBLEServiceEngine.getInstance().updateReaderStatusOnUserInterface(processReaderDevice, false);
        }
    }
}
