/*
 * Adapts a flow of route resources into a flow of domain route resources by collecting the source
 * through LoadRoutesMapCollector, which maps each value before passing it on.
 */
package com.brilatix.app.data.shuttle.repositories

import com.brilatix.app.data.shuttle.entities.Route
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.shuttle.RouteEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoadRoutesMapFlow(
    private val source: Flow<Resource<List<Route>>>
) : Flow<Resource<out List<RouteEntity>>> {

    override suspend fun collect(collector: FlowCollector<Resource<out List<RouteEntity>>>) =
        source.collect(
            LoadRoutesMapCollector<Resource<List<Route>>>(collector)
        )

}
