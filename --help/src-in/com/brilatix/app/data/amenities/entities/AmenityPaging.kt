package com.brilatix.app.data.amenities.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Both links default to null, so an object with either key missing still parses.
 */
@JsonClass(generateAdapter = true)
data class AmenityPaging(
        @Json(name = "previous")
        val previous: String? = null,
        @Json(name = "next")
        val next: String? = null
) : Serializable
