package co.rallaro.radar.model

import co.rallaro.radar.data.RadarResult
import co.rallaro.radar.data.ServiceDataConstant
import co.rallaro.radar.util.Hex

import javax.inject.Inject

/**
 * Convert raw advertisement data into model that can be used in application.
 */
class RadarResultParser @Inject constructor() {

    val radarServiceIndicator: ByteArray = ServiceDataConstant.ServiceIndicator.SERVICE_RADAR.data

    fun parse(serviceData: ByteArray): RadarResult? {
        // Byte 0 must equal the radar indicator; other service data yields null rather than a
        // partial result.
        if (serviceData.isNotEmpty() && serviceData.copyOfRange(0, 1).contentEquals(radarServiceIndicator)) {
            val flags = mutableListOf<RadarResult.RadarSignallingFlag>()

            // Fields are filled from a fixed layout only as far as the payload reaches, so a short
            // advertisement gives nulls for later fields instead of failing.
            val txPower = if (serviceData.size >= 2) String(Hex.encodeHex(serviceData.copyOfRange(1, 2))) else null

            val partialDeviceId = if (serviceData.size >= 8) String(Hex.encodeHex(serviceData.copyOfRange(2, 8))) else null

            val version = if (serviceData.size >= 9) String(Hex.encodeHex(serviceData.copyOfRange(8, 9))) else null

            if (serviceData.size >= 10) {
                RadarResult.RadarSignallingFlag.values().forEach { radarFlag ->
                    if (serviceData[9].toInt().and(radarFlag.flag) == radarFlag.flag) {
                        flags.add(radarFlag)
                    }
                }
            }

            val address = if (serviceData.size >= 16) String(Hex.encodeHex(serviceData.copyOfRange(10, 16))) else null

            val partialRoamingId = if (serviceData.size >= 20) String(Hex.encodeHex(serviceData.copyOfRange(16, 20))) else null

            return RadarResult(txPower, partialDeviceId, version, flags.toList(), address, partialRoamingId)
        }
        return null
    }
}
