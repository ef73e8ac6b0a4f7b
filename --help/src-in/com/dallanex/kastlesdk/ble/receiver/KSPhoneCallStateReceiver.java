package com.dallanex.kastlesdk.ble.receiver;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logging.KSLogger;

public class KSPhoneCallStateReceiver extends PhoneStateListener {

    public static final String TAG = KSPhoneCallStateReceiver.class.getCanonicalName();

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        // Only OFFHOOK, meaning a call is active or dialing, sets the flag; RINGING and IDLE both
        // clear it.
        if (TelephonyManager.CALL_STATE_OFFHOOK == state) {
            KSLogger.i(null,TAG,"Device Call State is CALL STATE OFF HOOK");
            KSBLEServiceDataModel.getInstance().setIsPhoneHookOff(true);
        }else{
            KSLogger.i(null,TAG,"Device Call State is not CALL STATE OFF HOOK");
            KSBLEServiceDataModel.getInstance().setIsPhoneHookOff(false);
        }
    }
}
