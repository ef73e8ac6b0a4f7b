/*
 * Fetches the farm list from the API through the CoNetworkBoundResource base and exposes it as
 * resources of domain FarmEntity objects. The binder supplies the one remote call. loadFarms maps
 * the data of each emitted Resource to domain entities and keeps its status and error.
 */
package com.brilatix.app.data.farms.repositories

import com.brilatix.app.data.farms.entities.Farm
import com.brilatix.app.data.farms.services.FarmsApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.services.FarmsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class FarmsRepositoryImpl @Inject constructor(
    private val service: FarmsApiService
) : CoNetworkBoundResource<Unit, List<Farm>>(), FarmsRepository {

    /**
     * A new binder object is built on every access, and its Unit parameter is ignored.
     */
    override val remoteResourceBinder: CoRemoteResourceBinder<Unit, List<Farm>>? get() =
        object : CoRemoteResourceBinder<Unit, List<Farm>> {
            override suspend fun getResource(p: Unit): Flow<List<Farm>> {
                // A null API response throws NullPointerException here instead of being emitted.
                return flowOf(service.getFarms()!!)
            }
        }

    override suspend fun loadFarms(): Flow<Resource<List<FarmEntity>>> {
        return fetchResource(Unit)
            .map {
                when (it.status) {
                    // Data may be null while loading; it then stays null rather than becoming an
                    // empty list.
                    Status.LOADING -> Resource.loading(it.data?.map { f -> f.toDomainEntity() })
                    Status.ERROR -> Resource.error(it.error, it.data?.map { f -> f.toDomainEntity() })
                    Status.SUCCESS -> Resource.success(it.data?.map { f -> f.toDomainEntity() })
                }
            }
    }

}
