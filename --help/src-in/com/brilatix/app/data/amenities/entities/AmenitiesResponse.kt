package com.brilatix.app.data.amenities.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Every field is nullable with a null default, so an empty JSON object still parses.
 */
@JsonClass(generateAdapter = true)
data class AmenitiesResponse(
    @Json(name = "data")
    val data: DataAmenities? = null,
    @Json(name = "total")
    val total: Int? = null,
    @Json(name = "count")
    val count: Int? = null,
    @Json(name = "paging")
    val paging: AmenityPaging? = null
):Serializable
