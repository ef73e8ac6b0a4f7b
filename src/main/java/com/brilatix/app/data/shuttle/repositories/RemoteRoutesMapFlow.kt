/*
 * Exposes a flow of routes responses as a flow of route lists, unwrapping each response through
 * RemoteRoutesMapCollector only while the flow is collected.
 */
package com.brilatix.app.data.shuttle.repositories

import com.brilatix.app.data.shuttle.entities.Route
import com.brilatix.app.data.shuttle.entities.RoutesResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RemoteRoutesMapFlow(
    private val source: Flow<RoutesResponse>
) : Flow<List<Route>> {

    override suspend fun collect(collector: FlowCollector<List<Route>>) =
        source.collect(
            RemoteRoutesMapCollector<RoutesResponse>(collector)
        )

}
