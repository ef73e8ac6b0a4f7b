package app.ble

// Evicts entries older than the threshold and reports them to the owner's listener.
class CacheEvictionFilter(private val owner: AbstractScanCache, private val threshold: Long) : (Map.Entry<*, *>) -> Boolean {

    fun shouldEvict(entry: Map.Entry<*, *>): Boolean {
        val cachedDevice = entry.value as CachedDevice
        if (threshold > cachedDevice.scanInfo().timestamp()) {
            AbstractScanCache.logger(owner)
            val scanConfig = cachedDevice.settings().scanConfig()
            if (scanConfig.isTracked()) {
                AbstractScanCache.setActiveConnectionCount(owner, AbstractScanCache.getActiveConnectionCount(owner) - 1)
                if (AbstractScanCache.getActiveConnectionCount(owner) <= 0) {
                    AbstractScanCache.logger(owner)
                    AbstractScanCache.getScanController(owner).stopScan()
                }
            }
            val scanResult = owner.wrapDevice(cachedDevice)
            AbstractScanCache.getEventListener(owner).onDeviceEvicted(scanResult)
            return true
        } else {
            return false
        }
    }

    override fun invoke(entry: Map.Entry<*, *>): Boolean = shouldEvict(entry)
}
