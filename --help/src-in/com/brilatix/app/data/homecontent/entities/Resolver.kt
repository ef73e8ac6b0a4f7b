package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.ResolverEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field is nullable with a default, so a missing key and an explicit null yield different
 * values: "" or 0 versus null.
 */
@JsonClass(generateAdapter = true)
data class Resolver(
    @Json(name = "parentType") val parentType: String? = "",
    @Json(name = "fieldName") val fieldName: String? = "",
    @Json(name = "returnType") val returnType: String? = "",
    @Json(name = "startOffset") val startOffset: Long? = 0L,
    @Json(name = "duration") val duration: Long? = 0L,
    @Json(name = "path") val path: List<String>? = emptyList()
) : Serializable {

    /**
     * Copies fields as they are; nulls pass through to ResolverEntity unchanged.
     */
    fun toDomainEntity(): ResolverEntity =
        ResolverEntity(
            parentType = parentType,
            fieldName = fieldName,
            returnType = returnType,
            startOffset = startOffset,
            duration = duration,
            path = path
        )
}
