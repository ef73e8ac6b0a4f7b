package com.brilatix.entities.amenities

import com.brilatix.app.data.amenities.entities.AmenityCategory

import java.io.Serializable

data class AmenityCategoryEntity(
    val uuid: String?,
    val name: String?,
    val categoryWeight: Int?,
    val typename: String?,
    val amenities: List<AmenityEntity>?
) : Serializable {
    /**
     * Null amenities stay null rather than becoming an empty list, and each element is converted
     * through its own toDataEntity.
     */
    fun toDataEntity() : AmenityCategory{
        return AmenityCategory(
            uuid,
            name,
            categoryWeight,
            typename,
            amenities?.map { it.toDataEntity() }
        )
    }
}
