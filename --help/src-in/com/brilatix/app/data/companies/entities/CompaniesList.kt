package com.brilatix.app.data.companies.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Moshi generates an adapter for this type instead of using reflection.
 */
@JsonClass(generateAdapter = true)
data class CompaniesList(
    @Json(name = "companies")
    val companies: List<Company>? = null
) : Serializable
