package com.brilatix.app.data.amenities.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A missing "amenities" key gives null, not an empty list, so callers must handle both cases.
 */
@JsonClass(generateAdapter = true)
data class DataAmenities(
        @Json(name = "amenities")
        val amenities: List<AmenityCategory>? = null
) : Serializable
