package com.renviren.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable with a null default, so any subset of keys in the JSON decodes.
 */
@JsonClass(generateAdapter = true)
data class Photo(
    @Json(name = "albumId") val albumId: Int? = null,
    @Json(name = "id") val id: Int? = null,
    @Json(name = "thumbnailUrl") val thumbnailUrl: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "url") val url: String? = null
)
