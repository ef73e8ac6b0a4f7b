package com.selbevia.hidcontroller.hid

import com.selbevia.origo.api.ble.OrigoOpeningResult
import com.selbevia.origo.api.ble.OrigoOpeningStatus
import com.selbevia.origo.api.ble.OrigoOpeningTriggerMediator
import com.selbevia.origo.api.ble.OrigoOpeningType
import com.selbevia.origo.api.ble.OrigoReader
import com.selbevia.origo.api.ble.OrigoReaderConnectionCallback
import com.selbevia.origo.api.ble.OrigoReaderConnectionListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ClosestLockTriggerTest {

    private val rangeChanges = mutableListOf<Boolean>()
    private val trigger = ClosestLockTrigger(object : ClosestLockTrigger.LockInRangeListener {
        override fun onLockInRange(isInRange: Boolean) {
            rangeChanges.add(isInRange)
        }
    })
    private val mediator = OrigoOpeningTriggerMediator().apply { add(trigger) }

    @Test
    fun `opens the reader with the strongest signal and reports range changes once`() {
        val opened = mutableListOf<String>()
        OrigoReaderConnectionCallback(null).registerReceiver(object : OrigoReaderConnectionListener {
            override fun onReaderConnectionOpened(reader: OrigoReader?, openingType: OrigoOpeningType?) {
                opened.add(reader.toString())
            }
            override fun onReaderConnectionClosed(reader: OrigoReader?, openingResult: OrigoOpeningResult?) {}
            override fun onReaderConnectionFailed(reader: OrigoReader?, type: OrigoOpeningType?, status: OrigoOpeningStatus?) {}
        })
        mediator.setScanning(true)
        assertFalse(trigger.openClosestReader())

        mediator.readerSeen(OrigoReader("far", -80))
        mediator.readerSeen(OrigoReader("near", -40))
        assertTrue(trigger.openClosestReader())
        assertEquals(listOf("near"), opened)

        mediator.readerLost(OrigoReader("far", -80))
        mediator.readerLost(OrigoReader("near", -40))
        assertEquals(listOf(true, false), rangeChanges)
    }

    @Test(expected = IllegalStateException::class)
    fun `opening while not scanning is an error`() {
        mediator.readerSeen(OrigoReader("near", -40))
        trigger.openClosestReader()
    }
}
