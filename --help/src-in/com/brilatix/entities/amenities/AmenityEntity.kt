package com.brilatix.entities.amenities

import com.brilatix.app.data.amenities.entities.Amenity
import com.brilatix.entities.homecontent.AttachableEntity

import java.io.Serializable

/**
 * Entity known only by its uuid leaves the other ten fields null.
 */
data class AmenityEntity(
        val uuid: String?,
        val name: String?,
        val description: String?,
        val imageUrl: String?,
        val amenityWeight: Int?,
        val userRating: Int?,
        val ctaUrl: String?,
        val ctaLabel: String?,
        val attachableType: String?,
        val attachableId: Long?,
        val attachable: AttachableEntity?) : Serializable {

        constructor(uuid: String?) : this(uuid, null, null, null, null, null, null, null, null, null, null)

        /**
         * Arguments go by position, so their order must match Amenity's constructor; a null
         * attachable stays null.
         */
        fun toDataEntity() =
                Amenity(
                        uuid, name, description, imageUrl, amenityWeight, userRating, ctaUrl, ctaLabel, attachableType, attachableId, attachable?.toDataEntity()
                )
}
