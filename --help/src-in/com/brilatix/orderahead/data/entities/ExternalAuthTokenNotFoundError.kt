package com.brilatix.orderahead.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wraps the error payload found under the "data" key.
 */
@JsonClass(generateAdapter = true)
data class ExternalAuthTokenNotFoundError(
    @Json(name = "data") val errorData: ErrorData? = null
)
