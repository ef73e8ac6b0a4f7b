package com.brilatix.app.data.userinfo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Nested error body; the generated MessageJsonAdapter uses these defaults for any key missing from
 * the JSON.
 */
@JsonClass(generateAdapter = true)
data class Message(
    @Json(name = "statusCode") val statusCode: Int? = null,
    @Json(name = "message") val message: String? = null,
    @Json(name = "error") val error: String? = null
)
