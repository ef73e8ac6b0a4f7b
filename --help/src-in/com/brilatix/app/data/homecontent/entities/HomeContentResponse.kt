package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates HomeContentResponseJsonAdapter from this annotation.
 */
@JsonClass(generateAdapter = true)
data class HomeContentResponse(
    @Json(name = "data") val data: HomeContentData? = null
) : Serializable
