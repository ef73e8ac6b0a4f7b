package com.brilatix.entities.amenities

import com.brilatix.app.data.amenities.entities.AmenityDetails

import java.io.Serializable

/**
 * Serializable lets instances travel in a Bundle or Intent; every field is nullable, so incoming
 * data may omit any of them.
 */
data class AmenityDetailsEntity(
        val uuid: String?,
        val slug: String?,
        val name: String?,
        val name_uuid: String?,
        val description: String?,
        val description_uuid: String?,
        val html_description: String?,
        val image_url: String?,
        val image_url_uuid: String?,
        val icon_class: String?,
        val type: String?,
        val directions: String?
) : Serializable {
    /**
     * Arguments are positional, so their order must match the AmenityDetails constructor; swapping
     * two adjacent String fields would still compile.
     */
    fun toDataEntity() : AmenityDetails {
        return AmenityDetails(
                uuid,
                slug,
                name,
                name_uuid,
                description,
                description_uuid,
                html_description,
                image_url,
                image_url_uuid,
                icon_class,
                type,
                directions
        )
    }
}
