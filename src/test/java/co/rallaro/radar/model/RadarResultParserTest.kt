package co.rallaro.radar.model

import co.rallaro.radar.data.RadarResult.RadarSignallingFlag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class RadarResultParserTest {

    private val parser = RadarResultParser()

    @Test
    fun `full payload gives every field and the set flags`() {
        val data = byteArrayOf(
            0x01, 0x7f, 0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0x02, 0x12,
            0x0a, 0x0b, 0x0c, 0x0d, 0x0e, 0x0f, 0xca.toByte(), 0xfe.toByte(), 0xba.toByte(), 0xbe.toByte()
        )

        val result = parser.parse(data)!!

        assertEquals("7f", result.txPower)
        assertEquals("112233445566", result.partialDeviceId)
        assertEquals("02", result.version)
        assertEquals(listOf(RadarSignallingFlag.RECEIPT_AVAILABLE, RadarSignallingFlag.SUPPORT_READING_ROAMING_ID), result.flags)
        assertEquals("0a0b0c0d0e0f", result.address)
        assertEquals(true, result.matchRoamingId("0011cafebabe"))
    }

    @Test
    fun `short payload stops at the last whole field and other indicators are ignored`() {
        val short = parser.parse(byteArrayOf(0x01, 0x05, 0x11))!!
        assertEquals("05", short.txPower)
        assertNull(short.partialDeviceId)
        assertEquals(emptyList<RadarSignallingFlag>(), short.flags)

        assertNull(parser.parse(byteArrayOf(0x00, 0x05)))
        assertNull(parser.parse(ByteArray(0)))
    }
}
