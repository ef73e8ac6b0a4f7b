package co.rallaro.radar.data

/**
 * Represents a conversion of BLE advertisement data containing radar signalling data.
 */
data class RadarResult(

    // Transmission power (value in hex)
    val txPower: String?,

    // Partial device id (value in hex)
    val partialDeviceId: String?,

    // Signalling format version  (value in hex)
    val version: String?,

    // Signalling flags set in the advertisement data
    val flags: List<RadarSignallingFlag>,

    // Address of advertising device (value in hex)
    val address: String?,

    // Last characters of Roaming ID (value in hex)
    val partialRoamingId: String?
) {

    // Checks whether the given Roaming ID ends with the partial Roaming ID
    fun matchRoamingId(roamingId: String): Boolean {
        return partialRoamingId?.let {
            // A roaming ID shorter than the partial ID makes the start index negative and throws;
            // with an 8-char partial, "ab12cd34ef" compares "12cd34ef".
            val left = roamingId.substring(roamingId.length - it.length)
            left == partialRoamingId
        } ?: false
    }

    // Internal map of what potential values for flags can come from advertisement data.
    enum class RadarSignallingFlag(val flag: Int) {
        /**
         * Values are single bits, so several flags can be set in one advertisement byte; e.g. 0x12
         * gives RECEIPT_AVAILABLE and SUPPORT_READING_ROAMING_ID.
         */
        NO_TOKEN(1),
        RECEIPT_AVAILABLE(2),
        RECEIPT_EXHAUSTED(4),
        RECEIPT_SENT_VIA_WIFI(8),
        SUPPORT_READING_ROAMING_ID(16),
        LAST_HEALTH_READ_OVER_30MIN(32)
    }
}
