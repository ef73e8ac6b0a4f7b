/*
 * Exposes a flow of stop responses as a flow of domain stop entities, mapping each response
 * through LoadStopMapCollector only while the flow is collected.
 */
package com.brilatix.app.data.shuttle.repositories

import com.brilatix.app.data.shuttle.entities.StopResponse
import com.brilatix.entities.shuttle.StopEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LoadStopMapFlow(
    private val source: Flow<StopResponse>
) : Flow<StopEntity> {

    override suspend fun collect(collector: FlowCollector<StopEntity>) =
        source.collect(
            LoadStopMapCollector<StopResponse>(collector)
        )

}
