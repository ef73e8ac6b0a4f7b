package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.TracingEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A missing key gets its default (0, "", 0L or null); an explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class Tracing(
    @Json(name = "version") val version: Int? = 0,
    @Json(name = "startTime") val startTime: String? = "",
    @Json(name = "endTime") val endTime: String? = "",
    @Json(name = "duration") val duration: Long? = 0L,
    @Json(name = "execution") val execution: Execution? = null
) : Serializable {

    /**
     * Execution is converted only when present; a null stays null in TracingEntity.
     */
    fun toDomainEntity(): TracingEntity =
        TracingEntity(
            version = version,
            startTime = startTime,
            endTime = endTime,
            duration = duration,
            execution = execution?.toDomainEntity()
        )
}
