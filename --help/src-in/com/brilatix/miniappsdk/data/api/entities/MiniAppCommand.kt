package com.brilatix.miniappsdk.data.api.entities

import com.brilatix.miniappsdk.data.api.annotations.RequestPayload
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses a generated adapter for this class. Fields with defaults may be absent from the JSON,
 * but verb, base_url and rurl are required.
 */
@JsonClass(generateAdapter = true)
data class MiniAppCommand(
        @Json(name = "verb") var verb: Verb,
        @Json(name = "base_url") var baseUrl: String,
        @Json(name = "rurl") var rurl: String,
        @Json(name = "params") var params: Map<String, String>? = null,
        @Json(name = "headers") var headers: Map<String, String>? = null,
        @Json(name = "operation") var operation: Operation? = null,
        @RequestPayload @Json(name = "payload") var payload: Any? = null
)
