/*
 * Runs a Bluetooth LE GATT server that serves one client device at a time and moves data through a
 * per-connection session object. startServer opens the server and adds one primary service per
 * profile instance id, each holding a characteristic and a descriptor. The public handle methods
 * take events for a device and check it against the single stored connection. Written data is
 * appended to the session, and any pending reply goes back as a notification on the characteristic
 * saved at subscribe time. Each step reports a SessionState to the listener, and stopServer or
 * disconnect clear the shared state.
 */
package app.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattService
import android.content.Context
import com.assaabloy.mobilekeys.api.ble.SessionState
import com.assaabloy.mobilekeys.common.tools.HexUtils
import java.util.UUID
import java.util.concurrent.Semaphore
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class BleGattServer(
    config: BleConfig,
    context: Context,
    listener: ConnectionListener2,
    profile: GattServerProfile
) : BleConnector(config, context, listener, profile) {

    private val logger: Logger = LoggerFactory.getLogger(BleGattServer::class.java)
    /**
     * The single client currently connected, or null when there is none; every device-specific
     * handler compares addresses against this record.
     */
    private var connection: ConnectedDevice? = null
    private var gattServer: BluetoothGattServer? = null
    private var gattCallback: ServerCallback? = null
    /**
     * Set when a client subscribes and read by sendNotification to find the characteristic; null
     * before any subscribe and after stopServer.
     */
    private var serviceUuid: UUID? = null
    private var characteristicUuid: UUID? = null
    /**
     * The last reported state, handed to onDeviceDisconnected so the listener learns what the
     * session was doing when it ended.
     */
    private var state: SessionState = SessionState.CLOSED

    data class ConnectedDevice(
        val info: DeviceInfo2,
        val device: BluetoothDevice,
        val session: SessionListener
    )

    /**
     * Stores the state before calling the listener, so the listener never runs ahead of the
     * recorded state.
     */
    private fun setState(newState: SessionState) {
        state = newState
        listener.onStateChanged(newState)
    }

    /**
     * Keeps info and session but swaps in the newest BluetoothDevice object for the same address.
     */
    private fun updateConnection(connection: ConnectedDevice, device: BluetoothDevice) {
        this.connection = connection.copy(device = device)
    }

    fun handleSubscribe(device: BluetoothDevice, descriptor: BluetoothGattDescriptor) {
        StringDecoder.decode("", '\u00f6', '\u0003')
        val connection = requireConnection(device) ?: return

        // sendNotification refuses to send until this flag is true.
        connection.info.subscribed = true

        // Save these for later to generate the correct notifications
        serviceUuid = descriptor.characteristic.service.uuid
        characteristicUuid = descriptor.characteristic.uuid

        setState(SessionState.SUBSCRIBED)
        updateConnection(connection, device)
    }

    /**
     * Checks the address itself instead of using requireConnection; a different device leaves the
     * stored connection and state untouched.
     */
    fun unsubscribeDevice(device: BluetoothDevice) {
        StringDecoder.decodeKeyed("", '<', '\'', '\u0002')

        val connection = connection
        if (connection == null) {
            StringDecoder.decode("", '\u0090', '\u0001')
            return
        }

        if (device.address == connection.device.address) {
            connection.info.subscribed = false
            updateConnection(connection, device)
            setState(SessionState.UNSUBSCRIBED)
        } else {
            StringDecoder.decodeKeyed("", '\u00cb', '\u00b8', '\u0002') + device.address +
                StringDecoder.decodeKeyed("", 'F', '\u00fd', '\u0002') + connection.device.address
        }
    }

    fun handleDisconnect(device: BluetoothDevice) {
        StringDecoder.decode("", '\u0082', '\u0002')
        val connection = requireConnection(device) ?: return

        // The listener is told before the session closes and before DISCONNECTED is set, so it
        // receives the previous state.
        listener.onDeviceDisconnected(connection.info, state)
        connection.session.close()
        setState(SessionState.DISCONNECTED)
        // With the record cleared, requireConnection rejects later events for this device.
        this.connection = null
    }

    fun receiveData(device: BluetoothDevice, value: ByteArray) {
        StringDecoder.decode("", '\u00e3', '\u0002')
        val connection = requireConnection(device) ?: return

        // The session is moved into its receive phase before the new bytes are appended.
        connection.session.startReceive()
        updateConnection(connection, device)

        StringDecoder.decode("", '\u0098', '\u0001') + HexUtils.toHex(value) +
            StringDecoder.decode("", '\u009a', '\u0003') + device.address
        val session = connection.session
        session.appendData(value)

        // Each write is answered right away: queued data goes out as a notification, otherwise the
        // state becomes RECEIVE.
        sendPendingData(session, device.address)
    }

    private fun sendPendingData(session: SessionListener, address: String) {
        if (session.hasPendingData()) {
            // TRANSMIT is reported before the notification is attempted, whatever sendNotification
            // returns.
            setState(SessionState.TRANSMIT)
            val pendingData = session.getPendingData()
            sendNotification(address, pendingData)
        } else {
            setState(SessionState.RECEIVE)
        }
    }

    fun handleCharacteristicRead(device: BluetoothDevice) {
        StringDecoder.decode("", '\u009f', '\u0002')

        val connection = requireConnection(device) ?: return

        updateConnection(connection, device)

        // Send pending data in response to a read request
        val session = connection.session
        // A read request triggers the same reply path as a write, without appending any data.
        sendPendingData(session, device.address)
    }

    /**
     * Returns the stored connection only when the event's device has the same address. For
     * example, if AA is connected and BB sends an event, the result is null and the caller
     * returns.
     */
    private fun requireConnection(
        device: BluetoothDevice
    ): ConnectedDevice? {
        val connection = connection
        // Message text is built without being logged
        if (connection == null) {
            StringDecoder.decode("", '\u00c8', '\u0004')
            return null
        } else if (device.address == connection.device.address) {
            return connection
        } else {
            StringDecoder.decode("", '\u0004', '\u0004') + device.address +
                StringDecoder.decode("", '\u0016', '\u0000') + connection.device.address
            return null
        }
    }

    fun handleMtuChanged(device: BluetoothDevice, mtu: Int) {
        StringDecoder.decode("", '\u0088', '\u0000')
        val connection = requireConnection(device) ?: return

        updateConnection(connection, device)
        // Passes the negotiated MTU on to the session.
        connection.session.setMtu(mtu)
    }

    override fun startServer(): Boolean {
        val config = config
        val profile = profile
        // With zero permits, each acquire below blocks until a permit is released, so services are
        // registered one after another.
        val semaphore = Semaphore(0)
        val semaphoreCallback = SemaphoreCallback(semaphore)
        val callback = ServerCallback(config, this@BleGattServer, semaphoreCallback)
        gattCallback = callback

        val server = bluetoothManager.openGattServer(context, callback)
        if (server != null) {
            gattServer = server
            StringDecoder.decode("", 'l', '\u0005') + server.hashCode().toHex()

            // One service per instance id; ids 1 and 2 give two services, each with its own
            // derived service and characteristic UUIDs.
            for (num in profile.instanceIds()) {
                val instanceId = num.toInt()
                val svcUuid = TransportOptions.buildServiceUuid(profile.serviceBaseUuid(), instanceId)
                val chrUuid = TransportOptions.buildCharacteristicUuid(profile.characteristicBaseUuid(), instanceId)
                val descUuid = UUID.fromString(profile.descriptorUuidString())

                StringDecoder.decodeKeyed("", '\u00ce', '!', '\u0002') + svcUuid +
                    StringDecoder.decode("", '\u0002', '\u0005') + chrUuid +
                    StringDecoder.decodeKeyed("", '\u0080', 'X', '\u0000') + descUuid

                callback.setGattServer(server)

                val descriptor = BluetoothGattDescriptor(
                    descUuid,
                    BluetoothGattDescriptor.PERMISSION_WRITE or BluetoothGattDescriptor.PERMISSION_READ
                )

                // The descriptor starts out holding the enable-notification value.
                descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE

                // Clients write without response, and replies come back only as notifications.
                val characteristic = BluetoothGattCharacteristic(
                    chrUuid,
                    (BluetoothGattCharacteristic.PROPERTY_NOTIFY or
                        BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE),
                    BluetoothGattCharacteristic.PERMISSION_READ or
                        BluetoothGattCharacteristic.PERMISSION_WRITE
                )
                characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
                characteristic.addDescriptor(descriptor)

                val service = BluetoothGattService(
                    svcUuid,
                    BluetoothGattService.SERVICE_TYPE_PRIMARY
                )
                service.addCharacteristic(characteristic)

                // A refused service makes startServer return false without calling
                // onServerStarted, while gattServer stays set.
                if (!server.addService(service)) return false
                // Android accepts only one pending addService at a time, so the loop waits here
                // before adding the next service.
                semaphore.acquire()
            }

            listener.onServerStarted()
            return true
        } else {
            return false
        }
    }

    fun connectDevice(device: BluetoothDevice) {
        val server = gattServer ?: return

        // The connect request is issued before deciding whether to keep this client.
        server.connect(device, false)

        // Built for this server and device, and called with a message on both rejection paths
        // below.
        val rejectConnection = ServiceCallbackFunction(this@BleGattServer, server, device)

        val connection = connection
        if (connection != null) {
            // This implementation only allows one client device at a time
            rejectConnection(
                StringDecoder.decode("", 'G', '\u0003') + connection.device.address +
                    StringDecoder.decode("", '\u00e8', '\u0003') + device.address
            )
        } else {
            StringDecoder.decodeKeyed("", '\u00ef', 'u', '\u0001') + device.address

            val info = DeviceInfo2(device.address, device.name)
            val session = listener.openSession(info)

            // A device is kept only if the listener opens a session and that session accepts the
            // device info.
            if (session != null && session.acceptConnection(info)) {
                this@BleGattServer.connection = ConnectedDevice(
                    info = info,
                    device = device,
                    session = session
                )
                setState(SessionState.CONNECTED)
            } else {
                rejectConnection(StringDecoder.decode("", '\u0080', '\u0004') + info.address());
            }
        }
    }

    override fun disconnect(restartAdvertising: Boolean) {
        val server = gattServer
        if (server != null) {
            val connection = connection
            if (connection != null) {
                StringDecoder.decodeKeyed("", '\u00f0', '\u00a8', '\u0002') + connection.device.address
                server.cancelConnection(connection.device)
                // TIMEOUT is set before handleDisconnect, so onDeviceDisconnected receives TIMEOUT
                // as the state.
                setState(SessionState.TIMEOUT)
                handleDisconnect(connection.device)
                this.connection = null
            }
        }

        // Runs even when there was no server or no connection.
        if (restartAdvertising) {
            restartAdvertising()
        }
    }

    /**
     * Returns false when there is no server, the address differs from the connected device, or the
     * client has not subscribed.
     */
    override fun sendNotification(deviceAddress: String, value: ByteArray): Boolean {
        val server = gattServer
        if (server == null) {
            return false
        }

        val connection = connection
        if (connection == null || connection.info.address() != deviceAddress) {
            return false
        }

        if (!connection.info.subscribed) {
            return false
        }

        // Uses the UUIDs saved in handleSubscribe; the subscribed check above means a subscribe
        // has set them.
        val service = server.getService(this.serviceUuid)
        val characteristic = service.getCharacteristic(this.characteristicUuid)

        characteristic.value = value

        // Passing false for confirm sends a notification rather than an indication.
        return server.notifyCharacteristicChanged(
            connection.device,
            characteristic,
            false
        )
    }

    /**
     * Always returns true, including when no server is open.
     */
    override fun stopServer(): Boolean {
        val server = gattServer
        if (server != null) {
            StringDecoder.decode("", '\u00cf', '\u0004') + server.hashCode().toHex()
            // An active client is torn down through handleDisconnect first, so the listener hears
            // about the disconnect before onServerStopped.
            connection?.let { handleDisconnect(it.device) }
            server.close()
            gattServer = null
            gattCallback = null
            serviceUuid = null
            characteristicUuid = null
            listener.onServerStopped()
        }
        return true
    }
}
