package com.dallanex.kastlesdk.telmetia;

import com.telmetia.accesssdk.actions.AlPlatinumDevice;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.telmetia.model.KSBLETelmetiaDevice;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceProcessor;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.media.KSMediaNotificationManager;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;

/**
 * Starts an unlock on an Telmetia Platinum device and handles the one-shot result. mIsCompleted
 * makes sure only the first success or failure callback acts.
 */
public class KSBLETelmetiaProcessor implements KSBLEDeviceProcessor, KSTelmetiaUnlockCallback {
    public boolean mIsCompleted;
    public KSBLETelmetiaDevice mTelmetiaDevice;
    public Long mStartTime;

    @Override
    public void process(KSBLEDevice device) {
        if (device instanceof KSBLETelmetiaDevice) {
            KSBLETelmetiaDevice telmetiaDevice = (KSBLETelmetiaDevice) device;

            if (telmetiaDevice.getAlDevice() instanceof AlPlatinumDevice) {
                mTelmetiaDevice = telmetiaDevice;
                AlPlatinumDevice alPlatinumDevice = (AlPlatinumDevice)mTelmetiaDevice.getAlDevice();

                KSReaderNetworkData authorizeReader = mTelmetiaDevice.getAuthorizeReader();
                // The door-opened notice is cleared once more than 4 seconds (4000 ms) have passed
                // since the last door open, so a later unlock can notify again.
                if (authorizeReader.isDoorOpenedStatusNotified()) {
                    if (System.currentTimeMillis() - authorizeReader.getDoorOpenTime() > 4 * 1000) {
                        authorizeReader.setDoorOpenedStatusNotified(false);
                    }
                }

                KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaProcessor", "Process Telmetia Reader : Reader Id " + device.getReaderId() + " Reader RSSI : " + (device.getRssi()));

                KSOfflineLockPresenter presenter = new KSOfflineLockPresenter();
                presenter.unlockDevice(alPlatinumDevice, KSBLETelmetiaProcessor.this);
                // Marked in progress until success or failure clears it.
                KSBLEServiceEngine.getInstance().setConnectionInProgress(true);

                // Taken after the unlock request is issued, so the logged time covers only the
                // wait for the callback.
                mStartTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public synchronized void success() {
        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaProcessor", "Unlock Telmetia Lock : successfully");

        // Guards against a second callback repeating UI updates, timer rescheduling or
        // notifications.
        if (!mIsCompleted) {
            KSLogger.d(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaProcessor", "Execute success Callback : mIsCompleted - " + mIsCompleted);

            logTotalProcessingTime();

            // This timestamp drives the 4-second reset check in process.
            mTelmetiaDevice.getAuthorizeReader().setDoorOpenTime(System.currentTimeMillis());
            KSBLEServiceEngine.getInstance().updateReaderStatusOnUserInterface(mTelmetiaDevice, true);

            KSBLEServiceEngine.getInstance().setConnectionInProgress(false);
            KSBLEServiceEngine.getInstance().reScheduleTimers(10, 200);

            // The media notification is skipped while the phone is off-hook, and is sent on a
            // separate thread.
            if (!KSBLEServiceDataModel.getInstance().isPhoneHookOff()) {
                final int actionType = 3;
                Thread notificationThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        KSMediaNotificationManager.getInstance().sendNotification(DallanexManager.getInstance().getAppContext(), actionType);
                    }
                });
                notificationThread.start();
            }

            mIsCompleted = true;
        }
    }

    @Override
    public synchronized void failure(String message) {
        KSLogger.i(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaProcessor", "Unlock Telmetia Lock : Failure");

        // Unlike success, the time is logged before the mIsCompleted check, so it is logged even
        // for a repeated failure callback.
        logTotalProcessingTime();

        if (!mIsCompleted) {
            KSLogger.d(null, "com.dallanex.kastlesdk.telmetia.KSBLETelmetiaProcessor", "Execute Failure Callback : mIsCompleted - " + mIsCompleted);

            KSBLEServiceEngine.getInstance().setConnectionInProgress(false);

            KSBLEReaderErrorModel readerErrorModel = new KSBLEReaderErrorModel();
            readerErrorModel.setErrorMessage(message);
            readerErrorModel.setErrorCode(8);

            KSBLEManager.getInstance().notifyState(readerErrorModel);
            KSBLEServiceEngine.getInstance().reScheduleTimers(10, 200);

            mIsCompleted = true;
        }
    }

    /**
     * Needs mStartTime and mTelmetiaDevice, which are set in process. A callback before process
     * would throw NullPointerException.
     */
    public final void logTotalProcessingTime() {
        int processingTime = (int) (System.currentTimeMillis() - mStartTime);
        KSLogger.i(null, "Reader - Processing", "Total time taken in unlocking telmetia lock " + " Reader : " + mTelmetiaDevice.getReaderNumber() + " in milliseconds is - " + processingTime);
    }

}
