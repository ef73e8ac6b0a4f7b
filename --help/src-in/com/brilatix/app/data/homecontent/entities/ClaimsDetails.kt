package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.ClaimsDetailsEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ClaimsDetails(
  @Json(name = "count") val count: Int? = null,
  @Json(name = "user_count") val userCount: Int? = null,
  @Json(name = "status") val status: ClaimableStatus? = null,
  @Json(name = "is_claimable") val isClaimable: Boolean? = null
) : Serializable {
  /**
   * Status is converted only when present, so a missing or unknown status stays null in the domain
   * entity.
   */
  fun toDomainEntity(): ClaimsDetailsEntity =
      ClaimsDetailsEntity(count, userCount, status?.toDomainEntity(), isClaimable)
}
