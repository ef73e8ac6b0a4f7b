package com.brilatix.app.data.track.entities

import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.entities.track.TrackEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
internal data class Track(
    @Json(name = "event_type")
    val eventType: String? = null,
    @Json(name = "properties")
    val properties: Map<String, Any>? = null
) : Serializable {
    fun toDomainEntity(): TrackEntity {
        return TrackEntity(
            eventType?.let { TrackEventType.valueOf(it) },
            properties
        )
    }
}
