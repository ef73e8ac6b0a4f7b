package com.brilatix.app.data.amenities.entities

import com.brilatix.entities.amenities.AmenityDetailsEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field is nullable with a null default, so any subset of keys in the payload deserializes
 * without error.
 */
@JsonClass(generateAdapter = true)
data class AmenityDetails(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "slug") val slug: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "name_uuid") val name_uuid: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "description_uuid") val description_uuid: String? = null,
    @Json(name = "html_description") val html_description: String? = null,
    @Json(name = "image_url") val image_url: String? = null,
    @Json(name = "image_url_uuid") val image_url_uuid: String? = null,
    @Json(name = "icon_class") val icon_class: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "directions") val directions: String? = null
) : Serializable {

    /**
     * A field-for-field copy into the domain entity; nulls pass through unchanged, so consumers
     * must handle each field being absent.
     */
    fun toDomainEntity(): AmenityDetailsEntity = AmenityDetailsEntity(
        uuid = uuid,
        slug = slug,
        name = name,
        name_uuid = name_uuid,
        description = description,
        description_uuid = description_uuid,
        html_description = html_description,
        image_url = image_url,
        image_url_uuid = image_url_uuid,
        icon_class = icon_class,
        type = type,
        directions = directions
    )

}
