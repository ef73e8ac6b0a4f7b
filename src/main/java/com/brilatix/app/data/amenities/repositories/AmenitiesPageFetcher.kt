/*
 * Wraps one request as a no-argument suspend function that fetches a single page from the
 * repository's service.
 */
package com.brilatix.app.data.amenities.repositories

import com.brilatix.app.data.amenities.entities.AmenitiesRequest
import com.brilatix.app.data.amenities.entities.AmenitiesResponse

class AmenitiesPageFetcher(
    private val impl: AmenitiesRepositoryImpl,
    private val query: AmenitiesRequest
) : suspend () -> AmenitiesResponse {

    /**
     * Every invocation passes the same building, limit and offset stored at construction.
     */
    override suspend fun invoke(): AmenitiesResponse =
        impl.service.getAmenitiesByCategory(query.buildingUuid, query.limit, query.offset)
}
