package com.brilatix.orderahead.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields default to null, so an empty JSON object still parses.
 */
@JsonClass(generateAdapter = true)
data class ErrorData(
    @Json(name = "code") val code: String? = null
)
