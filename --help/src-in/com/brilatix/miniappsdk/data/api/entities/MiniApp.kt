package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both strings are non-null, so their JSON keys must be present and not null.
 */
@JsonClass(generateAdapter = true)
data class MiniApp(@Json(name = "mapp") var mapp: String, @Json(name = "mappver") var mappver: String)
