package com.brilatix.app.data.shuttle.repositories

import com.brilatix.app.data.shuttle.entities.StopResponse
import com.brilatix.entities.shuttle.StopEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each StopResponse to its StopEntity.
 */
internal class LoadStopMapCollector<T>(
    private val unsafeFlow: FlowCollector<StopEntity>
) : FlowCollector<T> {

    /**
     * Throws NullPointerException if responseData or stop is null, ending the flow.
     */
    override suspend fun emit(value: T) =
        unsafeFlow.emit(
            (value as StopResponse).responseData?.stop?.toDomainEntity()!!
        )

}
