package com.brilatix.app.data.homecontent.entities.config

import com.brilatix.entities.homecontent.config.HomeContentConfigEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Missing keys fall back to defaults; explicit nulls stay null.
 */
@JsonClass(generateAdapter = true)
data class HomeContentConfig(
  @Json(name = "header") val header: String? = "",
  @Json(name = "utility-buttons") val utilityButtons: List<Any>? = emptyList(),
  @Json(name = "content") val content: List<ConfigContent>? = emptyList()
) : Serializable {

  /**
   * Content entries are mapped one by one; a null list stays null instead of becoming empty.
   */
  fun toDomainEntity() = HomeContentConfigEntity(
    header = header,
    utilityButtons = utilityButtons,
    content = content?.map { it.toDomainEntity() }
  )
}
