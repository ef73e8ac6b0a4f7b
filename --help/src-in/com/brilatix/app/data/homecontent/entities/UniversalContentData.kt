package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Entity class represents the data of response for Universal Content.
 *
 * @property content the Universal Content.
 */
@JsonClass(generateAdapter = true)
data class UniversalContentData(
        @Json(name = "content")
        val content: UniversalContent? = null
)
