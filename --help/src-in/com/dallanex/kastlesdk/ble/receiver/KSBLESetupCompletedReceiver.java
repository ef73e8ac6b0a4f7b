package com.dallanex.kastlesdk.ble.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logging.KSLogger;

public class KSBLESetupCompletedReceiver extends BroadcastReceiver {

    public static final String TAG = KSBLESetupCompletedReceiver.class.getCanonicalName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the custom "SETUP_BLE_MODEL" action is handled; any other action, or an intent with
        // no action, is ignored.
        if (intent.getAction() != null && intent.getAction().equals("SETUP_BLE_MODEL")) {
            KSLogger.i(null,TAG,"BLE Service Data Model Setup Completed");
            // Geofences and timers are scheduled only when the data model is set up and the BLE
            // service is running; otherwise the broadcast is logged and dropped.
            if(KSBLEServiceDataModel.getInstance().isSetupCompleted() && KSBLEServiceDataModel.getInstance().isBLEServiceRunning()){
                if(!KSBLEServiceDataModel.getInstance().isIsInitializationDone()){
                    KSBLEServiceDataModel.getInstance().setIsInitializationDone(true);
                }
                KSGeofenceUtil.createGeofence(context);
                KSBLEServiceEngine.getInstance().scheduleBLEProcessTimers();
            }
        }
    }
}
