package com.brilatix.app.data.homecontent.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field defaults to null, so any field may be absent from the JSON and the object still
 * parses.
 */
@JsonClass(generateAdapter = true)
data class HomeScreenContentData(
    @Json(name = "data")
    val data: HomeScreenContent? = null,
    @Json(name = "total")
    val total: Int? = null,
    @Json(name = "count")
    val count: Int? = null,
    @Json(name = "paging")
    val paging: HomeScreenContentPaging? = null,
) : Serializable
