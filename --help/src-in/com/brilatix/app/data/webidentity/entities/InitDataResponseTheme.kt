package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both colours are optional strings; missing keys become null through the defaults.
 */
@JsonClass(generateAdapter = true)
data class InitDataResponseTheme(
  @Json(name = "primary1") val primary1: String? = null,
  @Json(name = "primary2") val primary2: String? = null
)
