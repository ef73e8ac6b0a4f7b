package com.dallanex.kastlesdk.ble.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logging.KSLogger;

public class KSLocationReceiver extends BroadcastReceiver {

    public static final String TAG = KSLocationReceiver.class.getCanonicalName();

    @Override
    public void onReceive(Context context, Intent intent) {
        // matches() treats the action as a regex; this literal has only dots, which also match any
        // character, so it behaves as an exact match for real actions.
        if (intent.getAction() != null && intent.getAction().matches("android.location.PROVIDERS_CHANGED")) {
            KSLogger.i(null, TAG, "Receive Event on change in Location Settings");
            boolean locationProviderEnabled = KSBLEUtil.isLocationProviderEnabled(context);
            KSLogger.i(null,TAG,"Location Settings is On : " + locationProviderEnabled);
            // Geofences are recreated only when a provider is enabled, but the BLE manager is told
            // about the new state either way.
            if(locationProviderEnabled){
                KSGeofenceUtil.createGeofence(context);
            }
            KSBLEManager.getInstance().updateLocationProviderState(locationProviderEnabled);
        }
    }

}
