package com.brilatix.app.data.amenities.entities

import com.brilatix.app.data.homecontent.entities.Attachable
import com.brilatix.entities.amenities.AmenityEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Only the cta and attachable fields default to non-null values ("" and 0L), and only when the key
 * is absent from the JSON.
 */
@JsonClass(generateAdapter = true)
data class Amenity(
    @Json(name = "amenity_uuid")
    val uuid: String? = null,
    @Json(name = "amenity_name")
    val name: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "image_url")
    val imageUrl: String? = null,
    @Json(name = "amenity_weight")
    val amenityWeight: Int? = null,
    @Json(name = "user_rating")
    val userRating: Int? = null,
    @Json(name = "cta_url")
    val ctaUrl: String? = "",
    @Json(name = "cta_label")
    val ctaLabel: String? = "",
    @Json(name = "attachable_type")
    val attachableType: String? = "",
    @Json(name = "attachable_id")
    val attachableId: Long? = 0L,
    @Json(name = "attachable")
    val attachable: Attachable? = null
) : Serializable {
    /**
     * Copies fields one to one into the domain entity; a null attachable stays null instead of
     * being converted.
     */
    fun toDomainEntity() = AmenityEntity(
        uuid = uuid,
        name = name,
        description = description,
        imageUrl = imageUrl,
        userRating = userRating,
        amenityWeight = amenityWeight,
        ctaUrl = ctaUrl,
        ctaLabel = ctaLabel,
        attachableType = attachableType,
        attachableId = attachableId,
        attachable = attachable?.toDomainEntity()
    )
}
