package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.RouteResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RouteResponse(
  @Json(name = "data")
  val responseData: RouteResponseData? = null
) : Serializable {
  /**
   * A missing data block becomes a null responseData rather than an error.
   */
  fun toDomainEntity() = RouteResponseEntity(
    responseData = responseData?.toDomainEntity()
  )
}
