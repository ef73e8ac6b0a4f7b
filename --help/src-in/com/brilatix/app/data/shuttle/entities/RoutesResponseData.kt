package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.RoutesResponseDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RoutesResponseData(
  @Json(name = "routes")
  val routes: List<Route>? = null
) : Serializable {
  /**
   * A null route list stays null instead of becoming an empty list; each route is mapped in order.
   */
  fun toDomainEntity() = RoutesResponseDataEntity(
    routes = routes?.map { it.toDomainEntity() }
  )
}
