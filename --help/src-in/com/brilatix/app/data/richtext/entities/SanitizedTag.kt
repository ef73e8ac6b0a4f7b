package com.brilatix.app.data.richtext.entities

import com.brilatix.entities.richtext.SanitizedTagEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Fields default to "" when absent but stay null if the JSON value is null.
 */
@JsonClass(generateAdapter = true)
data class SanitizedTag(
    @Json(name = "uuid") val uuid: String? = "",

    @Json(name = "tag") val tag: String? = ""
) : Serializable {
    /**
     * Nulls pass through unchanged into the domain entity.
     */
    fun toDomainEntity(): SanitizedTagEntity {
        return SanitizedTagEntity(uuid, tag)
    }
}
