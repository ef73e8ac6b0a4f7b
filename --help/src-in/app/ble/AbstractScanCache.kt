package app.ble

import java.util.Collections

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Abstract device cache.
 * Maintains list of [BaseDevice] items as they are added by BLE scanners and are removed when they timeout.
 */
abstract class AbstractScanCache<T : BaseDevice>(
        config: ScanDeviceProvider,
        scheduler: TaskScheduler,
        private val eventListener: ScanEventListener,
        private val scanController: ReaderListener
) {
    private val config: ScanDeviceProvider
    private val logger: Logger = LoggerFactory.getLogger(AbstractScanCache::class.java)
    private val devices: MutableMap<String, T>
    private val evictingCache: EmptyMapNotifier<T>
    private val cleanupScheduler: CleanupScheduler<T>
    private var activeConnectionCount: Int = 0
    private val advertisementVendorData: AdvertisementVendorData

    init {
        this.config = config
        this.devices = Collections.synchronizedMap(LinkedHashMap<String, T>())
        val mapEntryListener = MapEntryListener(this)
        this.evictingCache = EmptyMapNotifier(devices, mapEntryListener)
        this.cleanupScheduler = CleanupScheduler(scheduler, evictingCache, config.scanCleanupInterval())
        advertisementVendorData = AdvertisementVendorData(config.defaultAdvertisementVendorData())
    }

    abstract fun createDevice(address: String, transportState: TransportState): T

    abstract fun wrapDevice(device: T) : T

    /**
     * Gets all devices currently in the cache.
     * This method returns a sorted list.
     * <h3>
     * This method results in array allocation and should generally not be invoked from a scan callback from the
     * Android BLE API. The recommended way to inspect cache contents is via listeners.
     * </h3>
     */
    fun getDevices(): List<T> = sortedDeviceList()

    /**
     * Adds a BLE [ScanResultBatch] to this device cache, creating a new BLE device or appending to an existing one.
     */
    fun addScanResult(scanResult: ScanResultBatch): T {
        val initialDeviceNotFound = !hasDevices()
        val firstDevice: Boolean
        var firstConnectableDevice = false
        val address = scanResult.address()
        val transportState = advertisementVendorData.transportStateFor(scanResult.transport())
        var device: T? = devices[address]
        if (device == null) {
            // new device
            firstDevice = true
            device = createDevice(address, transportState)
            if (device.connection().transportOptions().isConnectable) {
                activeConnectionCount++
                firstConnectableDevice = activeConnectionCount == 1
            }
            devices[address] = device
        } else {
            firstDevice = false
        }
        device.updateFrom(scanResult, transportState, config.rssiSensitivity())

        if (initialDeviceNotFound) {
            scanController.onFirstDeviceFound()
        }
        if (firstConnectableDevice) {
            scanController.onFirstConnectableDevice()
        }

        val wrappedDevice = wrapDevice(device)
        if (firstDevice) {
            eventListener.onDeviceAdded(wrappedDevice)
        } else {
            eventListener.onDeviceUpdated(wrappedDevice)
        }

        return wrappedDevice
    }

    open fun stop() {
        cleanupScheduler.stopCleanup()
    }

    fun removeExpiredDevices(now: Long) {
        var hasPrevious = false
        if (hasDevices()) {
            hasPrevious = true
        }
        val timeout = config.scanTimeout()
        val filter = CacheEvictionFilter<T>(this, now - timeout)
        devices.entries.removeAll(filter)
        if (!hasDevices() && hasPrevious) {
            scanController.onAllDevicesRemoved()
        }
    }

    /**
     * Clears device cache
     */
    open fun clear() {
        devices.clear()
        activeConnectionCount = 0
    }

    open fun shutdown() {
        cleanupScheduler.stopCleanup()
        stopCleanupTimer()
    }

    fun findByAddress(address: String): T? =
            devices.values.firstOrNull { candidate -> candidate.address().equals(address, ignoreCase = true) }

    private fun stopCleanupTimer() {
        cleanupScheduler.cancelCleanup()
    }

    private fun hasDevices(): Boolean = devices.isNotEmpty()

    private fun sortedDeviceList(): List<T> = devices.values.sortedWith(DeviceComparator())
}
