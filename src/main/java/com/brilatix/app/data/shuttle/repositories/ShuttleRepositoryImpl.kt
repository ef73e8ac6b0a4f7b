/*
 * Loads shuttle routes, paths and stops from ShuttleApiService and converts each reply to a domain
 * entity. Only the route list goes through the inherited fetchResource(Unit), which reads
 * remoteResourceBinder and emits Resource values; the single-item loaders call the service
 * directly.
 */
package com.brilatix.app.data.shuttle.repositories

import com.brilatix.app.data.shuttle.services.ShuttleApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.app.data.shuttle.entities.Route
import com.brilatix.entities.shuttle.PathEntity
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.entities.shuttle.StopEntity
import com.brilatix.services.ShuttleRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ShuttleRepositoryImpl @Inject constructor(
    val service: ShuttleApiService
) : CoNetworkBoundResource<Unit, List<Route>>(), ShuttleRepository {
    /**
     * The getter builds a new binder on every access, and the Unit params are ignored.
     */
    override val remoteResourceBinder: CoRemoteResourceBinder<Unit, List<Route>>
        get() = object : CoRemoteResourceBinder<Unit, List<Route>> {
            // A missing responseData or routes list becomes an empty list, but a null service
            // reply throws NullPointerException at the !!.
            override suspend fun getResource(params: Unit): Flow<List<Route>> = emitFlow {
                service.getRoutes()!!
            }.map { it.responseData?.routes.orEmpty() }
        }

    /**
     * If the reply, responseData or path is null, the !! throws NullPointerException inside the
     * flow.
     */
    override suspend fun loadInboundOutboundRoutes(
        routeId: String?,
        pathId: String?
    ): Flow<PathEntity> = emitFlow {
            service.getInboundOutboundRoutes(
                routeId, pathId
            )!!
        }.map { it.responseData?.path?.toDomainEntity()!! }

    override suspend fun loadRoute(routeId: String?): Flow<RouteEntity> = emitFlow {
        service.getRoute(routeId)!!
    }.map { it.responseData?.route?.toDomainEntity()!! }

    /**
     * Converts the Route list inside each emitted Resource to RouteEntity items.
     */
    override suspend fun loadRoutes(): Flow<Resource<List<RouteEntity>>> =
        fetchResource(Unit).map { resource ->
            resource.map { routes -> routes.map { it.toDomainEntity() } }
        }

    override suspend fun loadStop(
        routeId: String?,
        pathId: String?,
        stopId: String?
    ): Flow<StopEntity> = emitFlow { service.getStop(routeId, pathId, stopId)!! }
        .map { it.responseData?.stop?.toDomainEntity()!! }
}
