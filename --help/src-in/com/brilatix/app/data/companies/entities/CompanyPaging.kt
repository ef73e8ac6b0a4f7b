package com.brilatix.app.data.companies.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Both links default to null, so a response with no paging keys still parses. Serializable lets
 * the object be passed inside serialized holders.
 */
@JsonClass(generateAdapter = true)
data class CompanyPaging(
    @Json(name = "previous")
    val previous: String? = null,
    @Json(name = "next")
    val next: String? = null
) : Serializable
