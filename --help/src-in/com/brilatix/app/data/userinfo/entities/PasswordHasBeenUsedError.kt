package com.brilatix.app.data.userinfo.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Error body whose "message" is an object parsed as Message rather than a plain string; a missing
 * key leaves it null.
 */
@JsonClass(generateAdapter = true)
data class PasswordHasBeenUsedError(
    @Json(name = "statusCode") val statusCode: Int? = null,
    @Json(name = "timestamp") val timestamp: String? = null,
    @Json(name = "path") val path: String? = null,
    @Json(name = "message") val message: Message? = null,
)
