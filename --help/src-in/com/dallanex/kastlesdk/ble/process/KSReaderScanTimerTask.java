package com.dallanex.kastlesdk.ble.process;

import android.content.Context;
import android.os.Build;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.KSBLESensorManager;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.TimerTask;

/**
 * This task is responsible for scanning nearby BLE reader devices
 */
public class KSReaderScanTimerTask extends TimerTask {
    public static final String TAG = KSReaderScanTimerTask.class.getCanonicalName();

    @Override
    public void run() {
        KSLogger.i(KSReaderScanTimerTask.class, TAG, "Scan timer run");
        boolean isDeviceConnected = KSBLEServiceEngine.getInstance().isDeviceConnected();
        if (isDeviceConnected) {
            // A connection gets 6000 ms from its start time to report back. Until then the timers
            // are pushed back by the time left, and after that the device is disconnected and
            // scanning resumes.
            long timeOut = KSBLEServiceDataModel.getInstance().getLastReaderConnectTime() + 6000 - System.currentTimeMillis();
            if (timeOut > 0) {
                KSBLEServiceEngine.getInstance().reScheduleTimers(timeOut, 200L + timeOut);
                KSLogger.i(null, TAG, "Just waiting for gatt connection callback");
                return;
            } else {
                KSLogger.i(null, TAG, "force disconnection device");
                KSBLEServiceEngine.getInstance().disconnectDevice();
            }
        } else if (KSBLEServiceDataModel.getInstance().isScanningInProgress()) {
            // A scan already in progress is left alone until the default scan delay has passed
            // since it started.
            long timeOut = KSBLEServiceDataModel.getInstance().getLastReaderScanStartTime() + KSBLEServiceEngine.getInstance().getDefaultScanDelayTime() - System.currentTimeMillis();
            if (timeOut > 0) {
                KSLogger.i(null, TAG, "reschedule timer");
                KSBLEServiceEngine.getInstance().reScheduleScanTimer(timeOut);
                return;
            }
        }

        // In low power mode, scanning stops 15 s after the low power scan time, unless the home
        // screen is in front.
        if (KSUserPreferenceUtil.isLowPowerAccessMode() && !KSBLEManager.getInstance().isHomeScreenInFront() && ((KSBLEServiceDataModel.getInstance().getLowPowerModeScanningTime() + 15000L) < System.currentTimeMillis())) {
            KSLogger.i(null, TAG, "Low power mode scan time elapsed now");
            KSBLEServiceEngine.getInstance().stopBLEScanner();
            // Otherwise, with no step seen for 120 s and the home screen not in front, scanning
            // stops.
            return;
        } else if (!KSUserPreferenceUtil.isLowPowerAccessMode() && (KSBLEServiceDataModel.getInstance().getLastStepDetectedTime() + 120000L) < System.currentTimeMillis() && !KSBLEManager.getInstance().isHomeScreenInFront()) {
            // A geofence entry time still in the future keeps scanning running

            boolean isActivityPermissionNeed = false;

            long geofenceEntryTime = KSAppPreference.getGeofenceEntryTime();

            if (geofenceEntryTime < System.currentTimeMillis()) {

                isActivityPermissionNeed = true;
            }

            // Without Activity Recognition permission on API 29 and above, no steps can be seen.
            // Scanning therefore keeps going instead of stopping for lack of movement.
            if (isActivityPermissionNeed) {
                Context context = DallanexManager.getInstance().getAppContext();
                if (context != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !KSPermissionUtil.hasActivityRecognitionPermissionGranted(context)) {
                        KSLogger.i(null, TAG, "Activity Recognition permission is not granted. Not stopping BLE Scanning.");
                        isActivityPermissionNeed = false;
                    }
                }

            }
            if (isActivityPermissionNeed) {
                KSLogger.i(null, TAG, "Device not in movement");
                KSBLEServiceEngine.getInstance().stopBLEScanner();
                return;
            }

        }


        KSLogger.i(null, TAG, "Stop scanning");
        KSBLEServiceEngine.getInstance().stopScanningFromTimer();

        try {
            // A short pause between stopping and restarting the scanner. It is longer after a
            // forced disconnect.
            Thread.sleep(isDeviceConnected ? 600 : 200);
        } catch (InterruptedException e) {
            KSLogger.exception(null, TAG, e);
        }

        KSBLEServiceEngine.getInstance().reScheduleScanTimer(KSBLEServiceEngine.getInstance().getDefaultScanDelayTime());
        KSBLESensorManager ksbleSensorManager = KSBLESensorManager.getInstance();
        if (!ksbleSensorManager.isStepDetectorRegistered() && KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) {


            // The step detector is registered only where permission allows. The 120 s idle rule
            // above depends on its step times.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && KSPermissionUtil.hasActivityRecognitionPermissionGranted(DallanexManager.getInstance().getAppContext())) {
                boolean result = ksbleSensorManager.registerForStepDetectorSensor();
                KSLogger.i(null, TAG, "Step Detector Sensor is registered : " + result);
            }



        }

        boolean result = KSBLEServiceEngine.getInstance().startBLEReaderScanning();
        if (result) {
            KSLogger.i(null, TAG, "Start Scanning successfully");
            KSBLEServiceDataModel.getInstance().setLastReaderScanStartTime(System.currentTimeMillis());
            // Readers from the new scan are processed 200 ms after scanning starts.
            KSBLEServiceEngine.getInstance().reScheduleReaderProcessTimer(200L);
        } else {
            KSLogger.i(null, TAG, "Start Scanning failed");
        }


    }
}
