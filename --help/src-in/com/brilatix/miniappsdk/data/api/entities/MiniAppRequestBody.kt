package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is non-null, so the adapter rejects JSON where any key is missing or explicitly
 * null.
 */
@JsonClass(generateAdapter = true)
data class MiniAppRequestBody(
    @Json(name = "command") var command: MiniAppCommand,
    @Json(name = "timestamp") var timestamp: String,
    @Json(name = "ver") var ver: String,
    @Json(name = "transaction") var transaction: String,
    @Json(name = "meta") var meta: Meta,
    @Json(name="headers") var headers: Map<String, String>
)
