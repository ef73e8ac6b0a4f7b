package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.RoutesResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RoutesResponse(
  @Json(name = "data")
  val responseData: RoutesResponseData? = null
) : Serializable {
  /**
   * A missing data block yields an entity whose responseData is null.
   */
  fun toDomainEntity() = RoutesResponseEntity(
    responseData = responseData?.toDomainEntity()
  )
}
