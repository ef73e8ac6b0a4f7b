package com.brilatix.miniappsdk.data.api.entities

import com.brilatix.miniappsdk.entities.AttendanceRequestsMetadataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Both counts are nullable, so an absent field stays null rather than becoming 0.
 */
@JsonClass(generateAdapter = true)
data class AttendanceRequestsMetadata(
    @field:Json(name = "building_capacity") var buildingCapacity: Int?,
    @field:Json(name = "approved_requests_count") var approvedRequestsCount: Int?
) : Serializable {
    fun toDomainEntity(): AttendanceRequestsMetadataEntity =
        AttendanceRequestsMetadataEntity(buildingCapacity, approvedRequestsCount)
}
