package app.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattService

import java.lang.ref.WeakReference

import org.slf4j.Logger
import org.slf4j.LoggerFactory

@SuppressLint("MissingPermission")
class ServerCallback(
    handler: ServerEventHandler,
    private val eventSink: BleGattServer,
    private val serviceAddedListener: ((Int, BluetoothGattService) -> Unit)? = null,
) : LoggingGattServerCallback() {
    private val avatar: Logger = LoggerFactory.getLogger(ServerCallback::class.java)!!

    private val serverRef = WeakReference(handler)

    private var gattServer: BluetoothGattServer? = null

    fun attachGattServer(server: BluetoothGattServer) {
        gattServer = server
    }

    override fun onConnectionStateChange(device: BluetoothDevice, status: Int, newState: Int) {
        super.onConnectionStateChange(device, status, newState)
        serverRef.get()?.onEvent(ConnectionStateEvent(eventSink, newState, device))
    }

    override fun onNotificationSent(device: BluetoothDevice, status: Int) {
        super.onNotificationSent(device, status)
        serverRef.get()?.onEvent(NotificationSentEvent(eventSink, status, device))
    }

    override fun onCharacteristicWriteRequest(
        device: BluetoothDevice,
        requestId: Int,
        characteristic: BluetoothGattCharacteristic,
        preparedWrite: Boolean,
        responseNeeded: Boolean,
        offset: Int,
        value: ByteArray
    ) {
        super.onCharacteristicWriteRequest(
            device,
            requestId,
            characteristic,
            preparedWrite,
            responseNeeded,
            offset,
            value
        )
        serverRef.get()?.onEvent(CharacteristicWriteEvent(eventSink, device, value))
        if (responseNeeded) {
            respond(device, requestId, value)
        }
    }

    override fun onDescriptorWriteRequest(
        device: BluetoothDevice,
        requestId: Int,
        descriptor: BluetoothGattDescriptor,
        preparedWrite: Boolean,
        responseNeeded: Boolean,
        offset: Int,
        value: ByteArray
    ) {
        super.onDescriptorWriteRequest(
            device,
            requestId,
            descriptor,
            preparedWrite,
            responseNeeded,
            offset,
            value
        )
        if (BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE.contentEquals(value)) {
            avatar.debug(eefffe.b0424ФФ0424042404240424("", '\u00fe', '\u0017', '\u0003') + device)
            serverRef.get()?.onEvent(DescriptorSubscribeEvent(eventSink, device, descriptor))
        } else if (BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE.contentEquals(value)) {
            avatar.debug(eefffe.b042404240424Ф042404240424("", 'v', '\u0000') + device)
            serverRef.get()?.onEvent(DescriptorUnsubscribeEvent(eventSink, device))
        }

        if (responseNeeded) {
            descriptor.setValue(value)
            respond(device, requestId, value)
        }
    }

    override fun onMtuChanged(device: BluetoothDevice, mtu: Int) {
        serverRef.get()?.onEvent(MtuChangedEvent(eventSink, mtu, device))
    }

    override fun onServiceAdded(status: Int, service: BluetoothGattService) {
        super.onServiceAdded(status, service)
        serviceAddedListener?.also { it.invoke(status, service) }
    }

    private fun respond(device: BluetoothDevice?, requestId: Int, value: ByteArray?) {
        gattServer?.sendResponse(
            device,
            requestId,
            BluetoothGatt.GATT_SUCCESS,
            0,
            value
        )
    }
}
