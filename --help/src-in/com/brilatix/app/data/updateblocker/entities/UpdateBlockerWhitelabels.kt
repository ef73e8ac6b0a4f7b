package com.brilatix.app.data.updateblocker.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Absent "whitelabels" in the JSON leaves the list null, not empty, so readers must handle null.
 */
@JsonClass(generateAdapter = true)
data class UpdateBlockerWhitelabels(
    @Json(name = "whitelabels")
    val whitelabels: List<UpdateBlockerWhitelabel>? = null
) : Serializable
