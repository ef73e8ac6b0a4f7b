package com.brilatix.app.data.traits.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response wrapper whose data stays null when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class TraitData(
    @Json(name = "data") val data: TraitUtilityButtons? = null
)
