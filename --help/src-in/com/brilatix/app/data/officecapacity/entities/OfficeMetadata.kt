package com.brilatix.app.data.officecapacity.entities

import com.brilatix.entities.officecapacity.OfficeMetadataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OfficeMetadata(
    @Json(name = "building_capacity") val buildingCapacity: Int? = null,
    @Json(name = "approved_requests_count") val approvedRequestsCount: Int? = null,
): Serializable {
    /**
     * Passes both counts through unchanged; null stays null and no range check is applied.
     */
    fun toDomainEntity() = OfficeMetadataEntity(
        buildingCapacity = buildingCapacity,
        approvedRequestsCount = approvedRequestsCount
    )
}
