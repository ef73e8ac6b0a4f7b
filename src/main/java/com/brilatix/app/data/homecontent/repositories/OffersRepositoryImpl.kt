/*
 * Serves offers looked up by a string query. It hands a local binder backed by the DAO and a
 * remote binder backed by the API service to the inherited CoNetworkBoundResource. It then maps
 * each Resource emitted by fetchResource to one holding an OfferResponseEntity.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.app.data.homecontent.database.dao.OffersDao
import com.brilatix.app.data.homecontent.database.entities.articles.offers.OfferDb
import com.brilatix.app.data.homecontent.entities.OfferResponse
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoLocalResourceBinder
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.entities.homecontent.OfferResponseEntity
import com.brilatix.services.OffersRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class OffersRepositoryImpl @Inject constructor(
    private val service: HomeScreenContentApiService,
    private val dao: OffersDao
) : CoNetworkBoundResource<String, OfferResponse>(), OffersRepository {

    /**
     * This is a getter with an object expression, so each access builds a new binder object; it
     * keeps no state besides the injected dao.
     */
    override val localResourceBinder: CoLocalResourceBinder<String, OfferResponse>? get() = object : CoLocalResourceBinder<String, OfferResponse> {

        override suspend fun getResource(query: String): Flow<OfferResponse> {
            return emitFlow { dao.readResource(query).toDataEntity() }
        }

        override fun saveResource(
            query: String,
            resource: OfferResponse
        ): Flow<Long> {
            // The query is not used when saving; the stored row is an OfferDb built from the
            // resource alone.
            return emitFlow { dao.saveResource(OfferDb(resource)) }
        }
    }

    override val remoteResourceBinder: CoRemoteResourceBinder<String, OfferResponse>? get() = object : CoRemoteResourceBinder<String, OfferResponse> {

        override suspend fun getResource(query: String): Flow<OfferResponse> {
            // The query is passed unchanged to the API service.
            return emitFlow { service.getOffer(query) }
        }
    }

    override suspend fun loadOffer(query: String): Flow<Resource<OfferResponseEntity>> {
        return fetchResource(query).map {
            // Each emitted Resource keeps its status and error, and only its data is converted;
            // null data stays null in all three cases.
            when (it.status) {
                Status.LOADING -> Resource.loading(it.data?.toDomainEntity())
                Status.ERROR -> Resource.error(it.error, it.data?.toDomainEntity())
                Status.SUCCESS -> Resource.success(it.data?.toDomainEntity())
            }
        }
    }
}
