package com.dallanex.kastlesdk.ble;

import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;

/**
 * Reader events of the BLE process: a reader update, an unlock and an error state.
 */
public abstract class KSBLECallback {

    public abstract void onReaderProcessUpdate(KSBLEReaderModel model);

    public abstract void onReaderUnlocked(KSBLEReaderModel model);

    public abstract void notifyState(KSBLEReaderErrorModel errorModel);
}
