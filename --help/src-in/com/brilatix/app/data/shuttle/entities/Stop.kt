package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.StopEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property defaults to null, so any subset of keys, or an empty object, parses without
 * error.
 */
@JsonClass(generateAdapter = true)
data class Stop(
    @Json(name = "id") val id: String? = null,
    @Json(name = "path_id") val pathId: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "latitude") val latitude: Double? = null,
    @Json(name = "longitude") val longitude: Double? = null,
    @Json(name = "schedule") val schedule: Any? = null,
    @Json(name = "custom_schedule") val customSchedule: List<CustomSchedule>? = null,
    @Json(name = "vehicles") val vehicles: List<Any>? = null
) : Serializable {

  /**
   * customSchedule stays null when absent rather than becoming an empty list; the other fields
   * pass through unchanged.
   */
  fun toDomainEntity(): StopEntity =
      StopEntity(
          id = this@Stop.id,
          pathId = this@Stop.pathId,
          name = this@Stop.name,
          description = this@Stop.description,
          latitude = this@Stop.latitude,
          longitude = this@Stop.longitude,
          schedule = this@Stop.schedule,
          customSchedule = this@Stop.customSchedule?.map { it.toDomainEntity() },
          vehicles = this@Stop.vehicles
      )
}
