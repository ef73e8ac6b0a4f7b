package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Entity class represents the response for Universal Content.
 *
 * @property data the data from the response.
 */
@JsonClass(generateAdapter = true)
data class UniversalContentResponse(
        @Json(name = "data")
        val data: UniversalContentData? = null
)
