package com.brilatix.app.data.richtext.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * data stays null when the response omits it or sends null.
 */
@JsonClass(generateAdapter = true)
data class SanitizedTagResponse(
    @Json(name = "data") var data: SanitizedTagResponseData?
) : Serializable
