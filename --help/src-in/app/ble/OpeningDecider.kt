package app.ble

import android.content.Context
import com.assaabloy.mobilekeys.api.ble.NetworkTriggerHelper
import com.assaabloy.mobilekeys.api.ble.OpeningTrigger
import com.assaabloy.mobilekeys.api.ble.OpeningTrigger.ConnectionMode
import com.assaabloy.mobilekeys.api.ble.OpeningType
import com.assaabloy.mobilekeys.api.ble.Reader

object OpeningDecider {
    /**
     * Decides whether the opening should be carried out over BLE (returns true)
     * or is handed to the network or fallback callback (returns false).
     */
    @JvmStatic
    fun handleOpening(context: Context?, openingTrigger: OpeningTrigger, openingType: OpeningType, reader: Reader, resultCallback: ResultCallback, useBackendApiCallback: FallbackCallback?): Boolean {
        if (openingTrigger.connectionMode == ConnectionMode.BLE_ONLY) {
            // Use BLE for communication.
            return true
        }
        val isNetworkOperational = if (context != null) NetworkTriggerHelper.isNetworkAvailable(context) else true
        if (reader.isNetworkSupported && isNetworkOperational) {
            if (openingTrigger.networkCondition == null || openingTrigger.networkCondition.shoudlUseNetwork(reader)) {
                var shouldUseBleAsFallback = false
                if (openingTrigger.failedNetworkShouldFallbackToBle() && openingTrigger.connectionMode !== ConnectionMode.NETWORK_ONLY) {
                    shouldUseBleAsFallback = true
                }
                resultCallback.run(reader, openingType, shouldUseBleAsFallback)
                return false
            } else if (openingTrigger.connectionMode == ConnectionMode.NETWORK_ONLY) {
                // Connection mode is network only and
                // reader doesn't meet network conditions -> run the fallback callback.
                useBackendApiCallback?.run()
                return false
            }
        } else if (openingTrigger.connectionMode == ConnectionMode.NETWORK_ONLY) {
            // Connection mode is network only and
            // network is not supported or available -> run the fallback callback.
            useBackendApiCallback?.run()
            return false
        }
        // Will use BLE for communication.
        return true
    }
}
