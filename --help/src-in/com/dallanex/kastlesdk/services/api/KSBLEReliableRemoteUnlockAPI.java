package com.dallanex.kastlesdk.services.api;

import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteUnlock;

/**
 * Reports a door opened over BLE with the same unlatch request as KSRemoteUnlockApi, sent at once:
 * without the remote unlock setting, the reader data and the geofence checks of a remote unlock.
 */
public class KSBLEReliableRemoteUnlockAPI extends KSRemoteUnlockApi {

    public KSBLEReliableRemoteUnlockAPI(KSRemoteUnlock remoteUnlock, KSServiceCallback callback) {
        super(remoteUnlock, callback);
    }

    @Override
    public void executeRequest() {
        if (!Utils.isNetworkAvailable()) {
            prepareAndSendResponse(Utils.prepareError(9000), null);
        } else if (mGsonRequest != null) {
            // Without a token the constructor has already reported error 9003.
            mGsonRequest.execute();
        }
    }
}
