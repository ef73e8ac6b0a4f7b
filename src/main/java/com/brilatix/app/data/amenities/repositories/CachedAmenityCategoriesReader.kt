/*
 * Reads cached categories from the repository's local store and maps each stored row back to a
 * domain category.
 */
package com.brilatix.app.data.amenities.repositories

import com.brilatix.app.data.amenities.entities.AmenityCategory

class CachedAmenityCategoriesReader(
    private val impl: AmenitiesRepositoryImpl
) : suspend () -> List<AmenityCategory> {

    override suspend fun invoke(): List<AmenityCategory> {
        // The result keeps the order in which readResource returns the rows.
        return impl.amenityDb.readResource().map { amenityCategoryDb -> amenityCategoryDb.toDataEntity() }
    }
}
