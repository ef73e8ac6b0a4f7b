package app.ble

import android.annotation.TargetApi
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.os.Build

import com.assaabloy.mobilekeys.api.ble.util.UuidPair

/**
 * Connects to a peer device using Generic Attribute Profile (GATT).
 */
@TargetApi(Build.VERSION_CODES.O)
class GattConnector(
        context: Context,
        scheduler: TaskScheduler,
        uuidPairs: Map<Int, UuidPair>,
        config: BleConfig,
        connectionParams: ConnectionParams,
        gattOptions: ConnectionParams.Options
) : BaseConnector(context, scheduler, uuidPairs, config, connectionParams, gattOptions) {

    override fun connectGatt(device: BluetoothDevice, callback: GattEventCallback): BluetoothGatt? =
            device.connectGatt(
                    context,
                    gattOptions.autoConnect(),
                    callback,
                    gattOptions.transportFlags(),
                    gattOptions.physicalFlags()
            )
}
