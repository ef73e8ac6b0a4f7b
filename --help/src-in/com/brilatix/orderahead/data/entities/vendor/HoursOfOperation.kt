package com.brilatix.orderahead.data.entities.vendor

import com.brilatix.orderahead.entities.vendor.HoursOfOperationEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.time.DayOfWeek

/**
 * Nullable defaults let partial or empty objects parse; an unrecognised day name fails in the enum
 * adapter.
 */
@JsonClass(generateAdapter = true)
data class HoursOfOperation(
        @Json(name = "day") val day: DayOfWeek? = null,
        @Json(name = "start_time") val startTime: String? = null,
        @Json(name = "end_time") val endTime: String? = null
) : Serializable{

    /**
     * Times stay as raw strings; no format is checked here.
     */
    fun toDomainEntity(): HoursOfOperationEntity {
        return HoursOfOperationEntity(day, startTime, endTime)
    }
}
