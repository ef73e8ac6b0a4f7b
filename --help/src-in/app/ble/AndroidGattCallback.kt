package app.ble

import android.annotation.TargetApi
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import com.assaabloy.mobilekeys.api.ble.SessionState
import com.assaabloy.mobilekeys.api.ble.util.GattErrors
import com.assaabloy.mobilekeys.api.ble.util.UuidPair
import org.slf4j.Logger
import org.slf4j.LoggerFactory

@TargetApi(21)
open class AndroidGattCallback(
    context: Context,
    session: ConnectionOptions,
    serviceMap: Map<Int, UuidPair>,
    config: BleConfig,
    ioStreamFactory: ConnectionParams,
    gattPermits: ConnectionParams.Timeouts
) : LegacyGattConnector(context, session, serviceMap, config, ioStreamFactory, gattPermits) {

    private val logger4: Logger = LoggerFactory.getLogger(AndroidGattCallback::class.java)

    // Handles MTU negotiation
    override fun shouldReconnect(device: BluetoothGatt): Boolean {
        if (!config.shouldNegotiateMtu()) {
            return false
        }

        setState(SessionState.REQUESTING_MTU_UPDATE)
        return device.requestMtu(517)
    }

    // Requests the given connection priority; -1 means none
    override fun onConnectionStateChange(device: BluetoothGatt, status: Int) {
        if (status == -1) {
            return
        }

        GattErrors.connectionPriorityToString(status)
        setState(SessionState.REQUEST_CONNECTION_PRIORITY)
        device.requestConnectionPriority(status)
    }

    override fun logStatus(status: Int) {
        val currentOptions = androidConnectionOptions
        currentOptions?.updatePriority(status)
    }

    override fun connectGatt(device: BluetoothDevice, callback: SessionGattCallback): BluetoothGatt? {
        return device.connectGatt(context, config.autoConnect(), callback)
    }
}
