/*
 * Converts domain categories to database rows and saves them in one call through the repository's
 * amenityDb, yielding a single number.
 */
package com.brilatix.app.data.amenities.repositories

import com.brilatix.app.data.amenities.database.entities.AmenityCategoryDb
import com.brilatix.app.data.amenities.entities.AmenityCategory

class AmenityCategoriesSaver(
    private val impl: AmenitiesRepositoryImpl,
    private val resource: List<AmenityCategory>
) : suspend () -> Long {

    // Stores the categories and returns the first result reported by the DAO
    override suspend fun invoke(): Long =
        impl.amenityDb.saveResource(buildAmenityCategoryDbs(resource)).first()

    /**
     * Builds one row per category, in input order, so an empty input gives an empty batch.
     */
    private fun buildAmenityCategoryDbs(resource: List<AmenityCategory>) = resource.map { category ->
        AmenityCategoryDb(category)
    }
}
