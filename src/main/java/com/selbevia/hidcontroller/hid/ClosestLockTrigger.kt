package com.selbevia.hidcontroller.hid

import com.selbevia.origo.api.ble.OrigoOpeningTrigger
import com.selbevia.origo.api.ble.OrigoOpeningType
import com.selbevia.origo.api.ble.OrigoReader

/**
 * Opening trigger that keeps the readers the scan currently sees, tells the listener when the
 * first one comes into range or the last one leaves, and opens the one with the strongest signal
 * on request.
 */
class ClosestLockTrigger(private val lockInRangeListener: LockInRangeListener) : OrigoOpeningTrigger() {

    interface LockInRangeListener {
        fun onLockInRange(isInRange: Boolean)
    }

    private val readersInRange = LinkedHashMap<String, OrigoReader>()

    override fun onReaderSeen(reader: OrigoReader) {
        val wasInRange = synchronized(readersInRange) {
            val before = readersInRange.isNotEmpty()
            readersInRange[reader.address] = reader
            before
        }
        if (!wasInRange) lockInRangeListener.onLockInRange(true)
    }

    override fun onReaderLost(reader: OrigoReader) {
        val nowOutOfRange = synchronized(readersInRange) {
            readersInRange.remove(reader.address) != null && readersInRange.isEmpty()
        }
        if (nowOutOfRange) lockInRangeListener.onLockInRange(false)
    }

    override fun onScanningStopped() {
        val wasInRange = synchronized(readersInRange) {
            val before = readersInRange.isNotEmpty()
            readersInRange.clear()
            before
        }
        if (wasInRange) lockInRangeListener.onLockInRange(false)
    }

    /**
     * Opens the closest reader in range. Returns false when no reader is in range; throws
     * IllegalStateException when no scan is running.
     */
    fun openClosestReader(): Boolean {
        check(isScanning()) { "Not scanning" }
        val closest = synchronized(readersInRange) { readersInRange.values.maxByOrNull { it.rssi } }
            ?: return false
        return openReader(closest, OrigoOpeningType.APPLICATION_SPECIFIC)
    }
}
