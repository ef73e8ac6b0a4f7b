package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.EventEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Event(@Json(name = "data") val data: EventPost? = null) : Serializable {
  /**
   * A missing "data" object gives an EventEntity holding null rather than failing.
   */
  fun toDomainEntity(): EventEntity = EventEntity(data?.toDomainEntity())
}
