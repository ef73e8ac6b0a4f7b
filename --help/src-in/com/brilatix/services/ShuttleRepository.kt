package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.shuttle.PathEntity
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.entities.shuttle.StopEntity
import kotlinx.coroutines.flow.Flow

/**
 * What the screens ask of the Shuttle data; ShuttleRepositoryImpl implements it.
 */
interface ShuttleRepository {
    suspend fun loadInboundOutboundRoutes(routeId: String?, pathId: String?): Flow<PathEntity>

    suspend fun loadRoute(routeId: String?): Flow<RouteEntity>

    suspend fun loadRoutes(): Flow<Resource<List<RouteEntity>>>

    suspend fun loadStop(routeId: String?, pathId: String?, stopId: String?): Flow<StopEntity>
}
