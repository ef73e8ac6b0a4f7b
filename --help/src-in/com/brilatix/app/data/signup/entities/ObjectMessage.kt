package com.brilatix.app.data.signup.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Both fields default to null, so a payload missing either key still decodes.
 */
@JsonClass(generateAdapter = true)
data class ObjectMessage(
    @Json(name = "error")
    val error: String? = null,
    @Json(name = "statusCode")
    val statusCode: Int? = null
) : Serializable
