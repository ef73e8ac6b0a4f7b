package com.dallanex.kastlesdk.ble.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

public class KSScreenActionReceiver extends BroadcastReceiver {

    public static final String TAG = KSScreenActionReceiver.class.getCanonicalName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // The screen state is recorded on every screen broadcast, whether or not low power mode is
        // on.
        KSBLEServiceDataModel tloDataModel =  KSBLEServiceDataModel.getInstance();
        if(intent.getAction() != null && intent.getAction().equals(Intent.ACTION_SCREEN_OFF)){
            KSLogger.i(null,TAG,"Low Power Mode - Screen Off");
            tloDataModel.setIsDeviceScreenActionOn(false);
        }else if(intent.getAction() != null && intent.getAction().equals(Intent.ACTION_SCREEN_ON)){
            KSLogger.i(null,TAG,"Low Power Mode - Screen On");
            tloDataModel.setIsDeviceScreenActionOn(true);
            // The screen-on time is stored so later processing can measure from when the screen
            // was last turned on.
            tloDataModel.setDeviceScreenActionOnTime(System.currentTimeMillis());
            if(KSUserPreferenceUtil.isLowPowerAccessMode()){
                KSLogger.i(null,TAG,"Low power mode and screen is powered ON");
                // In low power mode, a screen-on resets the scan and step timestamps to now and
                // triggers an immediate process, but only while the BLE service runs.
                if(tloDataModel.isBLEServiceRunning()){
                    tloDataModel.setLowPowerModeScanningTime(System.currentTimeMillis());
                    tloDataModel.setLastStepDetectedTime(System.currentTimeMillis());
                    KSBLEServiceEngine.getInstance().setDefaultScanDelayTimeForLowPowerMode();
                    KSBLEServiceEngine.getInstance().scheduleForImmediateProcess();
                    KSLogger.i(null,TAG,"Low Power Mode - Scanning and Processing Scheduled");
                }
            }
        }
    }
}
