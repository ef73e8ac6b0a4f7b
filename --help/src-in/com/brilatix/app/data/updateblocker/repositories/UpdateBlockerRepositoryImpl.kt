package com.brilatix.app.data.updateblocker.repositories

import com.brilatix.app.data.updateblocker.entities.UpdateBlockerData
import com.brilatix.app.data.updateblocker.services.UpdateBlockerApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.entities.updateblocker.UpdateBlockerWhitelabelEntity
import com.brilatix.services.UpdateBlockerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UpdateBlockerRepositoryImpl @Inject constructor(
    private val service: UpdateBlockerApiService
) : CoNetworkBoundResource<String, UpdateBlockerData>(), UpdateBlockerRepository {

    override val remoteResourceBinder: CoRemoteResourceBinder<String, UpdateBlockerData> get() {
        return object : CoRemoteResourceBinder<String, UpdateBlockerData>{
            override suspend fun getResource(query: String): Flow<UpdateBlockerData> {
                // The brand id passed to fetchResource is the query sent to the service.
                return emitFlow { service.getBrandUpdateBlockerData(query) }
            }
        }
    }

    /**
     * Every status keeps whatever cached or partial data exists, so loading and error states can
     * still show whitelabels.
     */
    override suspend fun getUpdateBlockerWhitelabel(brandId: String): Flow<Resource<out List<UpdateBlockerWhitelabelEntity>>> {
        return fetchResource(brandId).map {
            when (it.status) {
                // Any null along data, data, whitelabels yields a null list rather than an empty
                // one.
                Status.LOADING -> Resource.loading(it.data?.data?.whitelabels?.map { it.toDomainEntity() })
                Status.ERROR -> Resource.error(it.error, it.data?.data?.whitelabels?.map { it.toDomainEntity() })
                Status.SUCCESS -> Resource.success(it.data?.data?.whitelabels?.map { it.toDomainEntity() })
            }
        }
    }
}
