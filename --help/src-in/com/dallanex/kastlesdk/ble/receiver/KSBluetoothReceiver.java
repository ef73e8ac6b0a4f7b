package com.dallanex.kastlesdk.ble.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.logging.KSLogger;

public class KSBluetoothReceiver extends BroadcastReceiver {

    public static final String TAG = KSBluetoothReceiver.class.getCanonicalName();

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction() != null && BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())){
            KSLogger.i(null,TAG,"Receive Event on change in Bluetooth Settings");
            // Any state other than STATE_OFF counts as on, including the turning-on and
            // turning-off states and a missing extra, which defaults to -1.
            if(intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) != BluetoothAdapter.STATE_OFF){
                KSBLEManager.getInstance().updateBluetoothState(true);
                KSLogger.i(null,TAG,"Device Bluetooth Settings is On : " + true);
            }else{
                KSBLEManager.getInstance().updateBluetoothState(false);
                KSLogger.i(null,TAG,"Device Bluetooth Settings is On : " + false);
            }
        }
    }
}
