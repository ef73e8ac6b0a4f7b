/*
 * Wraps the repository's routes request as a suspending no-argument function; a null response
 * throws NullPointerException.
 */
package com.brilatix.app.data.shuttle.repositories

import com.brilatix.app.data.shuttle.entities.RoutesResponse

internal class ShuttleRoutesFetcher(
    private val repository: ShuttleRepositoryImpl
) : suspend () -> RoutesResponse {

    override suspend fun invoke(): RoutesResponse = repository.service.getRoutes()!!

}
