package app.ble

import android.annotation.TargetApi
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.ParcelUuid
import com.assaabloy.mobilekeys.api.ble.ScanMode
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import java.util.Collections
import java.util.Comparator
import java.util.TreeMap

@TargetApi(21)
open class BleScanner2(context: Context, eventBus: EventBus, scanPolicy: ScanPolicy, scanDeviceProvider: ScanDeviceProvider) : ScanControllerBase(context, eventBus, scanPolicy, scanDeviceProvider) {

    private var scanCallback: ScanCallback? = null
    private var scanEnabled: Boolean = false
    var lastScanMode: Int = 0
        private set

    private val leScanner: BluetoothLeScanner?
        get() = bluetoothAdapter.bluetoothLeScanner

    fun isScanEnabled(): Boolean {
        return scanEnabled
    }

    private fun setScanEnabled(enabled: Boolean) {
        this.scanEnabled = enabled
    }

    override fun onPowerUp() {

    }

    override fun onPowerDown() {

    }

    override fun shouldStartScan(): Boolean {
        return isPowered() && !isRunning()
    }

    override fun startScan(): Boolean {
        try {
            val scanMode = resolveScanMode(scanEnabled)
            if (isRunning() && scanMode == lastScanMode) {
                return false
            }

            val scanner = leScanner ?: return false

            val uuids = scanPolicy.lockServiceCodeUuids().values

            var builder = scanPolicy.scanFilterBuilder()
            if (builder == null) {
                builder = ScanFilter.Builder()
            }
            val filters = uuids.map { uuid ->
                builder.setServiceUuid(ParcelUuid(uuid.serviceUuid)).build()
            }
            val settings = scanPolicy.scanSettings()
            val callback = ScanResultCallback()
            scanCallback = callback
            scanner.startScan(filters, settings ?: buildScanSettings(scanMode).build(), callback)
            lastScanMode = scanMode
            return true
        } catch (e: SecurityException) {
            return false
        } catch (e: Exception) {
            return false
        }
    }

    override fun enableScan() {
        scanEnabled = true
        start()
    }

    override fun disableScan() {
        scanEnabled = false
        start()
    }

    private fun resolveScanMode(enabled: Boolean): Int {
        return when (scanPolicy.scanMode()) {
            ScanMode.OPTIMIZE_PERFORMANCE -> ScanSettings.SCAN_MODE_LOW_LATENCY
            ScanMode.OPTIMIZE_POWER_CONSUMPTION -> if (enabled) {
                ScanSettings.SCAN_MODE_BALANCED
            } else {
                ScanSettings.SCAN_MODE_LOW_POWER
            }

            else -> throw UnsupportedOperationException(StringDecoder.decode("", '\u00b6', '\u0000'))
        }
    }

    override fun onStop() {
        stopScan()
    }

    override fun pauseScan() {
        stopScan()
    }

    @Throws(SecurityException::class)
    override fun stopScan(): Boolean {
        val callback = scanCallback // We need a local variable to let "if" smart cast for not null.
        if (callback != null) {
            val scanner = leScanner
            if (scanner != null) {
                scanner.stopScan(callback)
                scanCallback = null
            }
        }
        return true
    }

    open fun buildScanSettings(scanMode: Int): ScanSettings.Builder {
        return ScanSettings.Builder().setScanMode(scanMode).setReportDelay(0)
    }

    /* Callback handling */

    inner class ScanResultCallback : ScanCallback() {

        override fun onBatchScanResults(results: List<ScanResult>) {
            Collections.sort(results, BleScanner2.resultOrder)
            for (scanResult in results) {
                eventBus.post(BatchResultAction(this, scanResult))
            }
        }

        override fun onScanFailed(errorCode: Int) {
            start()
        }

        override fun onScanResult(callbackType: Int, result: ScanResult) {
            eventBus.post(SingleResultAction(this, result))
        }

    }

    companion object {

        private val logger: Logger = LoggerFactory.getLogger(BleScanner2::class.java)

        fun handleResult(scanner: BleScanner2, action: ScanResultBatch) {
            scanner.processResult(action)
        }

        // Lower RSSI bound (exclusive) of each signal level, 10 being the strongest
        val rssiThresholds: TreeMap<Int, Int> = {
            val map = TreeMap<Int, Int>()
            map[-43] = 10
            map[-46] = 9
            map[-49] = 8
            map[-52] = 7
            map[-55] = 6
            map[-58] = 5
            map[-61] = 4
            map[-64] = 3
            map[-67] = 2
            map[-70] = 1
            map[Integer.MIN_VALUE] = 0
            map
        }()

        val resultOrder: Comparator<ScanResult> = ScanResultOrdering.DEFAULT

        fun levelFor(rssi: Int): Int {
            val level = rssiThresholds.lowerEntry(rssi)
            return level.value
        }
    }
}
