package com.brilatix.core.data.repository.coroutines

import com.brilatix.core.data.repository.Resource
import kotlinx.coroutines.flow.Flow

/**
 * Loads the resource from the network and starts the resulting flow with
 * a loading resource that carries the data of the given resource.
 */
class RemoteResourceLoader<QueryType, ResultType>(private val owner: CoNetworkBoundResource<QueryType, ResultType>,
                                                                         private val query: QueryType) :
        suspend (Resource<ResultType>) -> Flow<Resource<ResultType>> {

    /**
     * Throws a NullPointerException if the owner has no remote binder, so call it only when one is
     * configured.
     */
    override suspend fun invoke(resource: Resource<ResultType>): Flow<Resource<ResultType>> {
        val resp = owner.fetchRemote(owner.remoteResourceBinder!!, query, resource)
        // The loading state keeps the data already held, so observers can still show it while the
        // fetch runs.
        return with(owner) { resp.startFromLoading(resource.data) }
    }
}
