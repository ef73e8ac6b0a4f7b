package com.brilatix.app.data.shuttle.repositories

import com.brilatix.app.data.shuttle.entities.Route
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.shuttle.RouteEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each Resource of Route to a Resource of RouteEntity, keeping its status and, for errors,
 * its error.
 */
internal class LoadRoutesMapCollector<T>(
    private val unsafeFlow: FlowCollector<Resource<out List<RouteEntity>>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) =
        unsafeFlow.emit(
            (value as Resource<List<Route>>).let { result ->
                when (result.status) {
                    // A null data list stays null in every status, so an empty or missing payload
                    // passes through unmapped.
                    Status.LOADING -> Resource.loading(result.data?.map { profile ->
                        profile.toDomainEntity()
                    })
                    Status.ERROR -> Resource.error(result.error, result.data?.map { profile ->
                        profile.toDomainEntity()
                    })
                    Status.SUCCESS -> Resource.success(result.data?.map { profile ->
                        profile.toDomainEntity()
                    })
                }
            }
        )

}
