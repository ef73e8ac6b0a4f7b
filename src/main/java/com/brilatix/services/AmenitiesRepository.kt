package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.amenities.AmenityCategoryEntity
import com.brilatix.entities.amenities.AmenityDetailsEntity
import kotlinx.coroutines.flow.Flow

/**
 * What the screens ask of the Amenities data; AmenitiesRepositoryImpl implements it.
 */
interface AmenitiesRepository {
    suspend fun loadAmenitiesByCategory(categoryUuid: String, pg: Int): Flow<Resource<List<AmenityCategoryEntity>>>?

    suspend fun getAmenityByUuid(amenityUuid: String): Flow<AmenityDetailsEntity>?
}
