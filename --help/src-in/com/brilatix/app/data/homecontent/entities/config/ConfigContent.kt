package com.brilatix.app.data.homecontent.entities.config

import com.brilatix.entities.homecontent.config.ConfigContentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property is nullable with a default, so a missing JSON key takes the default while an
 * explicit null stays null.
 */
@JsonClass(generateAdapter = true)
data class ConfigContent(
  @Json(name = "name") val name: ConfigContentName? = ConfigContentName.NONE,
  @Json(name = "endpoint") val endpoint: String? = "",
  @Json(name = "categories") val categories: String? = "",
  @Json(name = "content") val content: String? = ""
) : Serializable {

  /**
   * A null name maps to a null domain name rather than NONE.
   */
  fun toDomainEntity() = ConfigContentEntity(
    name = name?.toDomainEntity(),
    endpoint = endpoint,
    categories = categories,
    content = content
  )
}
