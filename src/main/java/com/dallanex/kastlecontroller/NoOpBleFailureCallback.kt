/*
 * Implements KSBLEFailureCallback with an empty onBLEProcessFailed, discarding any BLE failure
 * reported to it.
 */
package com.dallanex.kastlecontroller

import com.dallanex.kastlesdk.KSBLEFailureCallback
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel

class NoOpBleFailureCallback : KSBLEFailureCallback {

    override fun onBLEProcessFailed(model: KSBLEReaderErrorModel?) {
    }

}
