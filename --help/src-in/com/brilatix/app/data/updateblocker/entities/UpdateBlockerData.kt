package com.brilatix.app.data.updateblocker.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Wrapper for the response envelope; a missing "data" key leaves data null.
 */
@JsonClass(generateAdapter = true)
data class UpdateBlockerData(
    @Json(name = "data")
    val data: UpdateBlockerWhitelabels? = null
) : Serializable
