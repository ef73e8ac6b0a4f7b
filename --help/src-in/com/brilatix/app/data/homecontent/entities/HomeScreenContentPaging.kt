package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Both links are optional; a missing key falls back to the null default.
 */
@JsonClass(generateAdapter = true)
data class HomeScreenContentPaging(
  @Json(name = "previous")
  val previous: String? = null,
  @Json(name = "next")
  val next: String? = null
): Serializable
