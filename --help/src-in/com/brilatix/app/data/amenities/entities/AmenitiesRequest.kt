package com.brilatix.app.data.amenities.entities

/**
 * Paging parameters for an amenity list request for one building.
 */
data class AmenitiesRequest(
    val buildingUuid: String,
    val limit: Int,
    val offset: Int
)
