package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.OfferResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class OfferResponse(
  @Json(name = "data")
  val data: OfferData? = null
) : Serializable {
  /**
   * A missing data maps to a null domain data instead of throwing.
   */
  fun toDomainEntity() = OfferResponseEntity(
    data = data?.toDomainEntity()
  )
}
