/*
 * Serves amenity categories page by page, and single amenity details, as Flows of domain entities.
 * Category pages go through the inherited fetchResource with an AmenitiesRequest, using the local
 * and remote binders defined here, and each Resource is then converted according to its status.
 * The mutable hasNext flag is shared across calls: page 0 resets it, and while it is false, later
 * requests fail. Details come straight from the service without the local store.
 */
package com.brilatix.app.data.amenities.repositories

import com.brilatix.app.data.amenities.database.dao.AmenityDao
import com.brilatix.app.data.amenities.entities.AmenitiesRequest
import com.brilatix.app.data.amenities.entities.AmenityCategory
import com.brilatix.app.data.amenities.services.AmenitiesApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoLocalResourceBinder
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.entities.amenities.AmenityCategoryEntity
import com.brilatix.entities.amenities.AmenityDetailsEntity
import com.brilatix.services.AmenitiesRepository
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class AmenitiesRepositoryImpl @Inject constructor(
    @JvmField val service: AmenitiesApiService,
    @JvmField val amenityDb: AmenityDao
) : CoNetworkBoundResource<AmenitiesRequest, List<AmenityCategory>>(), AmenitiesRepository {

    // Reset when the first page is requested; no more pages are fetched once it is false
    @JvmField
    var hasNext = true

    override suspend fun loadAmenitiesByCategory(
        categoryUuid: String,
        pg: Int
    ): Flow<Resource<List<AmenityCategoryEntity>>>? {
        // Requesting page 0 restarts paging, so a list can load again after it was exhausted.
        if (pg == 0) hasNext = true
        // The exception is thrown only when the returned flow is collected, not when this method
        // returns.
        if (!hasNext) return flow { throw (AmenitiesAllEntitiesException()) }

        // The page size is fixed at 20 and the offset is pg * 20, so pg = 3 asks for rows 60 to
        // 79.
        val request = AmenitiesRequest(categoryUuid, 20, pg * 20)
        return fetchResource(request).map { resource ->
            when (resource.status) {
                Status.SUCCESS -> Resource.success(resource.data?.map { it.toDomainEntity() })
                // A NoSuchElementException is reported as success with an empty list rather than
                // as an error.
                Status.ERROR ->
                    when (resource.error) {
                        is NoSuchElementException -> Resource.success(emptyList<AmenityCategoryEntity>())
                        else -> Resource.error(resource.error, resource.data?.map { it.toDomainEntity() })
                    }
                // Loading always carries an empty list, never partial data.
                Status.LOADING -> Resource.loading(emptyList<AmenityCategoryEntity>())
            }
        }
    }

    override suspend fun getAmenityByUuid(amenityUuid: String): Flow<AmenityDetailsEntity>? =
        emitFlow { service.getAmenityByUuid(amenityUuid) }.map { it.toDomainEntity() }

    /**
     * Each read of this property builds a new binder object that is bound to this repository.
     */
    override val localResourceBinder: CoLocalResourceBinder<AmenitiesRequest, List<AmenityCategory>>?
        get() = object : CoLocalResourceBinder<AmenitiesRequest, List<AmenityCategory>> {
            override suspend fun getResource(request: AmenitiesRequest): Flow<List<AmenityCategory>> =
                emitFlow(CachedAmenityCategoriesReader(this@AmenitiesRepositoryImpl))
            override fun saveResource(query: AmenitiesRequest, resource: List<AmenityCategory>): Flow<Long> =
                emitFlow(AmenityCategoriesSaver(this@AmenitiesRepositoryImpl, resource))
        }

    /**
     * The FlowPreview annotation marks the opt-in that flatMapMerge needs; inner flows are merged
     * concurrently, so their emission order is not fixed.
     */
    @FlowPreview
    override val remoteResourceBinder: CoRemoteResourceBinder<AmenitiesRequest, List<AmenityCategory>>?
        get() = object : CoRemoteResourceBinder<AmenitiesRequest, List<AmenityCategory>> {
            override suspend fun getResource(request: AmenitiesRequest): Flow<List<AmenityCategory>> {
                return emitFlow(AmenitiesPageFetcher(this@AmenitiesRepositoryImpl, request))
                    .flatMapMerge(transform = AmenityCategoriesPageTransform(this@AmenitiesRepositoryImpl))
            }
        }

    class AmenitiesAllEntitiesException : RuntimeException()
}
