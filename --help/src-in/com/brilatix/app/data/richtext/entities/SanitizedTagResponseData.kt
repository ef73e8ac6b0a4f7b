package com.brilatix.app.data.richtext.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * sanitizedTags is empty when the key is absent; an explicit null fails parsing.
 */
@JsonClass(generateAdapter = true)
data class SanitizedTagResponseData(
    @Json(name = "sanitized_tags") var sanitizedTags: List<SanitizedTag> = emptyList()
) : Serializable
