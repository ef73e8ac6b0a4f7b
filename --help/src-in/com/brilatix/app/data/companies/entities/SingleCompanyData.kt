package com.brilatix.app.data.companies.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * A wrapper for a single company under "data". It is null when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class SingleCompanyData(
  @Json(name = "data")
    val data: Company? = null
) : Serializable
