package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.RouteResponseDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RouteResponseData(
  @Json(name = "route")
  val route: Route? = null
) : Serializable {
  /**
   * A missing route maps to a null route in the domain entity.
   */
  fun toDomainEntity() = RouteResponseDataEntity(
    route = route?.toDomainEntity()
  )
}
