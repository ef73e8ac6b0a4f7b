package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable with a null default, so any subset of keys, including an empty object,
 * parses successfully.
 */
@JsonClass(generateAdapter = true)
data class InitDataResponseUser(
  @Json(name = "first_name") val firstName: String? = null,
  @Json(name = "last_name") val lastName: String? = null,
  @Json(name = "email") val email: String? = null,
  @Json(name = "uuid") val uuid: String? = null,
  @Json(name = "company") val company: InitDataResponseCompany? = null
)
