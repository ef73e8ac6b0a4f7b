package co.rallaro.radar.data

import java.util.UUID

/**
 * Service UUIDs and service-data indicators of the radar signalling in reader advertisements.
 */
object ServiceDataConstant {

    enum class ServiceUUID(val uuid: UUID) {
        // The readers' fixed service; radar data rides in its service data.
        SERVICE_RADAR(UUID.fromString("0000fdb0-0000-1000-8000-00805f9b34fb"))
    }

    enum class ServiceIndicator(val data: ByteArray) {
        // First byte of the service data that marks a radar payload.
        SERVICE_RADAR(byteArrayOf(0x01))
    }
}
