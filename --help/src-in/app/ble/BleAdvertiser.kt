package app.ble

import android.annotation.TargetApi
import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.BluetoothLeAdvertiser
import android.content.Context
import android.os.Build
import android.os.ParcelUuid
import com.assaabloy.mobilekeys.api.ble.BleSupportHelper
import com.assaabloy.mobilekeys.api.ble.util.AdvertisementErrorCodeUtils
import com.assaabloy.mobilekeys.common.tools.HexUtils
import com.assaabloy.mobilekeys.common.tools.StringUtils
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import org.slf4j.Logger
import org.slf4j.LoggerFactory

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class BleAdvertiser(
    context: Context,
    scheduler: TaskScheduler,
    sink: CallbackSink,
    options: ServerOptions
) : BleServer(scheduler, context, sink, options), TimerListener<Any?> {

    companion object {
        private val logger: Logger = LoggerFactory.getLogger(BleAdvertiser::class.java)
        private val timeoutMillis = TimeUnit.MINUTES.toMillis(10) // max time to be in adv mode
    }

    private val advertiser: BluetoothLeAdvertiser
    private val timeoutTask = TimeoutTimer(scheduler, this, timeoutMillis)
    private var connectableCallbacks = emptyList<AdvertiseCallback>()
    private var nonConnectableCallbacks = emptyList<AdvertiseCallback>()

    init {
        val bluetoothManager = getBluetoothManager()
        val bluetoothAdapter = bluetoothManager.adapter

        advertiser = bluetoothAdapter.bluetoothLeAdvertiser
    }

    override fun isBleEnabled(): Boolean = BleSupportHelper.isBleEnabled(getContext())

    override fun startAdvertising(): Boolean {
        timeoutTask.start() // start timeout timer
        startConnectable()

        if (getSink().isNonConnectableAdvertisingEnabled()) {
            startNonConnectable()
        }
        return true
    }

    override fun stopAdvertising(): Boolean {
        timeoutTask.cancel() // cancel timeout timer
        stopConnectable()
        stopNonConnectable()
        return true
    }

    override fun onEvent(e: Any?) {
        if (isStarted()) {
            stop()
        }
    }

    private fun startConnectable() {
        val sink = getSink()

        if (!sink.deviceName().isNullOrEmpty()) {
            getBluetoothManager().adapter.name = sink.deviceName()
        }

        val callbacks = ArrayList<AdvertiseCallback>()
        for (t in sink.serviceIndexes()) {
            val i = t.toInt()
            val bldRspCallback: AdvertiseCallback

            val settings = AdvertiseSettings.Builder()
                .setAdvertiseMode(sink.advertiseMode())
                .setTxPowerLevel(sink.txPowerLevel())
                .setConnectable(true)
                .build()
            val serviceUuid = TransportOptions.createServiceUuid(sink.serviceUuidBase(), i)
            val advData = AdvertiseData.Builder()
                .setIncludeTxPowerLevel(true)
                .setIncludeDeviceName(!StringUtils.isEmpty(sink.deviceName()))
                .addServiceUuid(ParcelUuid(serviceUuid))

            bldRspCallback = ConnectableCallback()
            var manufData: ByteArray?
            if (sink.isManufacturerDataInAdvertisement()) {
                manufData = TransportOptions.createManufacturerData(sink.payloadVersion(), sink.payloadIdentifier())
                advData.addManufacturerData(sink.manufacturerId(), manufData)

                val advertiseData = advData.build()
                logger.debug("UUID: {} ADV DATA: {}", serviceUuid.toString(), HexUtils.toHex(manufData))

                advertiser.startAdvertising(settings, advertiseData, bldRspCallback)
            } else {
                val advDataResponse: AdvertiseData
                manufData = TransportOptions.createScanResponseManufacturerData(
                    sink.payloadVersion(),
                    sink.payloadIdentifier(),
                    sink.supportedFeatures(),
                    sink.featureOptions(),
                    sink.primarySignalThreshold(),
                    sink.secondarySignalThreshold(),
                    sink.signalOffset(),
                    sink.isManufacturerDataInAdvertisement(),
                    sink.deviceType(),
                    sink.deviceModel(),
                    sink.deviceFlags()
                )

                val legacyAdvertiseData = advData.build()
                logger.debug("UUID: {} ADV DATA: {}", serviceUuid.toString(), HexUtils.toHex(manufData))

                advDataResponse = AdvertiseData.Builder()
                    .addManufacturerData(getSink().manufacturerId(), manufData)
                    .build()

                advertiser.startAdvertising(settings, legacyAdvertiseData, advDataResponse, bldRspCallback)
            }

            callbacks.add(bldRspCallback)
        }
        connectableCallbacks = callbacks
    }

    private fun startNonConnectable() {
        val sink = getSink()

        getBluetoothManager().adapter.name = sink.deviceName()

        val callbacks = ArrayList<AdvertiseCallback>()
        for (t in sink.serviceIndexes()) {
            val i = t.toInt()

            val settings = AdvertiseSettings.Builder()
                .setAdvertiseMode(sink.advertiseMode())
                .setConnectable(false)
                .setTimeout(60000)
                .setTxPowerLevel(sink.txPowerLevel())
                .build()

            val data = buildAdvertisement(sink, i)
            val callback = NonConnectableCallback()
            advertiser.startAdvertising(settings, data, callback)

            callbacks.add(callback)
        }
        nonConnectableCallbacks = callbacks
    }

    private fun stopConnectable() {
        for (connectableCallback in connectableCallbacks) {
            advertiser.stopAdvertising(connectableCallback)
        }

        super.onConnectableAdvertisingStopped()
    }

    private fun stopNonConnectable() {
        for (nonConnectableCallback in nonConnectableCallbacks) {
            advertiser.stopAdvertising(nonConnectableCallback)
        }

        super.onNonConnectableAdvertisingStopped()
    }

    private fun buildAdvertisement(sink: CallbackSink, i: Int): AdvertiseData {
        // iBeacon layout: type, length, UUID, major/minor, measured power
        val payload = ByteBuffer.allocate(24)
            .put(2)
            // 0x15
            .put(21)
            .put(UuidConverter.toByteArray(TransportOptions.createBeaconUuid(sink.beaconUuidBase(), i)))
            .put(HexUtils.toBytes(sink.beaconMajorMinorHex()).take(4).toByteArray())
            // 0xB5
            .put((-75).toByte())
            .array()

        // 76 (0x004C) is Apple's company identifier
        return AdvertiseData.Builder()
            .addManufacturerData(76, payload)
            .build()
    }

    inner class ConnectableCallback : AdvertiseCallback() {
        override fun onStartSuccess(settingsInEffect: AdvertiseSettings?) {
            onConnectableAdvertisingStarted()
            logger.debug("Advertising connectable, with settings: {}", settingsInEffect)
        }

        override fun onStartFailure(errorCode: Int) {
            logger.error("Failed to advertise connectable: {}", AdvertisementErrorCodeUtils.asString(errorCode))
            onConnectableAdvertisingFailed()
        }
    }

    inner class NonConnectableCallback : AdvertiseCallback() {
        override fun onStartSuccess(settingsInEffect: AdvertiseSettings?) {
            onNonConnectableAdvertisingStarted()
            logger.debug("Advertising non connectable, with settings: {}", settingsInEffect)
        }

        override fun onStartFailure(errorCode: Int) {
            logger.error("Failed to advertise non connectable: {}", AdvertisementErrorCodeUtils.asString(errorCode))
            onNonConnectableAdvertisingFailed()
        }
    }
}
