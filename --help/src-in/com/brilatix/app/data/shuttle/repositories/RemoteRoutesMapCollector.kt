package com.brilatix.app.data.shuttle.repositories

import com.brilatix.app.data.shuttle.entities.Route
import com.brilatix.app.data.shuttle.entities.RoutesResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unwraps the route list from each RoutesResponse.
 */
internal class RemoteRoutesMapCollector<T>(
    private val unsafeFlow: FlowCollector<List<Route>>
) : FlowCollector<T> {

    /**
     * Throws NullPointerException when responseData or routes is null; an empty list passes
     * through.
     */
    override suspend fun emit(value: T) =
        unsafeFlow.emit(
            (value as RoutesResponse).let { result ->
                result.responseData?.routes!!
            }
        )

}
