package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;

/**
 * Told by DallanexManager.notifyBLEFailure when the BLE process failed and must be restarted.
 */
public interface KSBLEFailureCallback {

    void onBLEProcessFailed(KSBLEReaderErrorModel errorModel);
}
