package co.rallaro.geofence.data

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are keyed by id, so saving an existing id replaces that row instead of adding a second one.
 */
@Entity(tableName = "geoFence_info")
data class GeoFenceInfo (
    @PrimaryKey
    val id: String,
    val lat: Double,
    val lon: Double,
    var isUnderWatch: Boolean = false,
) {
    /**
     * Builds the same text as the generated data class form, field by field.
     */
    override fun toString(): String {
        return StringBuilder().append("GeoFenceInfo(id=")
            .append(id)
            .append(", lat=")
            .append(lat)
            .append(", lon=")
            .append(lon)
            .append(", isUnderWatch=")
            .append(isUnderWatch)
            .append(")")
            .toString()
    }
}
