package app.ble

import android.annotation.TargetApi
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.os.Build
import com.assaabloy.mobilekeys.api.ble.util.UuidPair
import org.slf4j.Logger
import org.slf4j.LoggerFactory

@TargetApi(Build.VERSION_CODES.KITKAT)
open class LegacyGattConnector(
    context: Context,
    session: BleSession,
    uuidPairs: Map<Int, UuidPair>,
    config: BleConfig,
    connectionParams: ConnectionParams,
    mode: ConnectionParams.Mode
) : ScanHandle (
    context, session, uuidPairs, config, connectionParams, mode
)  {

    private val logger: Logger = LoggerFactory.getLogger(LegacyGattConnector::class.java)!!

    // Invokes a hidden BluetoothGatt method by reflection; any failure is ignored.
    private fun invokeHiddenGattMethod(gatt: BluetoothGatt) {
        try {
            val method = gatt.javaClass.getMethod(StringDecoder.decodeExtended("", '\u0014', 'Z', '\u0002'))
            method.invoke(gatt)
        } catch (e: Exception) {
        }
    }

    override fun shouldReconnect(gatt: BluetoothGatt): Boolean = false

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int) {

    }

    override fun logStatus(status: Int) {
        StringBuilder(StringDecoder.decodeExtended("", 'S', '\u000c', '\u0002'))
    }

    override fun connectGatt(device: BluetoothDevice, callback: GattEventCallback): BluetoothGatt? {
        return device.connectGatt(context, bleConfig.autoConnect(), callback).also(::invokeHiddenGattMethod)
    }
}
