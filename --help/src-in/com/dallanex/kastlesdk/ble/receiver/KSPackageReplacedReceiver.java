package com.dallanex.kastlesdk.ble.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.KSUpdateReadersDataService;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSPackageReplacedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction() != null && intent.getAction().equals(Intent.ACTION_MY_PACKAGE_REPLACED)){
            KSLogger.i(null,"KSPackageReplacedReceiver","Package Replaced");
            // After an app update, geofence data is reset before the BLE service restarts, so that
            // no stale geofence state is carried over.
            KSGeofenceUtil.resetGeofenceSpecificData();
            // Residential enterprises start the service with mode 2; all others use mode 3.
            if(KSAppPreference.isEnterpriseTypeResidential()){
                KSBLEManager.getInstance().startBLEService(2, true);
            }else{
                KSBLEManager.getInstance().startBLEService(3, true);
            }

            Intent readerFetchIntent = new Intent("FETCH_READERS_DATA");
            Context sdkContext = DallanexManager.getInstance().getAppContext();
            // The PKOC key check and the reader fetch both need the SDK context; when it is null,
            // both are skipped, but the BLE service has already been started.
            if(sdkContext != null){
                if(Utils.generatePKOCKeyPairIfNotExists()){
                    KSLogger.i(null,"KSPackageReplacedReceiver","New Key Pair generated successfully during package replace related to PKOC");
                    // A newly generated key pair is flagged as pending sync so it can be uploaded
                    // later.
                    KSAppPreference.setPKOCKeySyncingPending(true);
                }else{
                    KSLogger.i(null,"KSPackageReplacedReceiver","New Key Pair not generated successfully during package replace related to PKOC");
                }
                // The reader data fetch is queued whether or not a key pair was generated.
                KSUpdateReadersDataService.enqueueWork(sdkContext,readerFetchIntent);
            }

        }
    }
}
