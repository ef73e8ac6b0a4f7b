/*
 * Turns a fetched page into a one-value flow of categories that have amenities, and stores on the
 * repository whether another page exists.
 */
package com.brilatix.app.data.amenities.repositories

import com.brilatix.app.data.amenities.entities.AmenitiesResponse
import com.brilatix.app.data.amenities.entities.AmenityCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class AmenityCategoriesPageTransform(
    private val impl: AmenitiesRepositoryImpl
) : suspend (AmenitiesResponse) -> Flow<List<AmenityCategory>> {

    override suspend fun invoke(amenities: AmenitiesResponse): Flow<List<AmenityCategory>> {
        // A further page exists only when the paging key is present and not empty
        val nextPageKey = amenities.paging?.next
        // This is shared repository state, so each transformed page overwrites the value set by
        // the page before it.
        impl.hasNext = nextPageKey != null && nextPageKey.isNotEmpty()
        // A missing data block or category list yields an empty list; sortedBy is stable, so equal
        // weights keep response order.
        return flowOf(
            amenities
                .data
                ?.amenities
                ?.filter { category -> !category.amenities.isNullOrEmpty() }
                ?.sortedBy(AmenityCategory::categoryWeight)
                .orEmpty()
        )
    }
}
