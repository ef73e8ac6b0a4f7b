/*
 * Turns a failed remote fetch into error emissions, keeping fallback or local data visible when
 * the failure is a missing connection.
 */
package com.brilatix.core.data.repository.coroutines

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.utils.extensions.isNoConnectionError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class RemoteFetchErrorHandler<QueryType, ResultType>(private val fallbackData: Resource<ResultType>?,
                                                                       private val owner: CoNetworkBoundResource<QueryType, ResultType>,
                                                                       private val query: QueryType) :
        suspend (FlowCollector<Resource<ResultType>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<ResultType>>, e: Throwable) {

        // Any other failure yields a plain error without data, even when fallback data exists.
        val errorFlow: Flow<Resource<ResultType>>? = if (!e.isNoConnectionError()) {
          flowOf(Resource.error(e, null))
        } else {
            if (fallbackData != null) {
                val mapped = with(owner) { fallbackData.mapResourceWithError(e) }
                flowOf(mapped)
            } else {
                // With no fallback, local storage is re-read through the owner's binder, and
                // errorFlow stays null when no binder is set.
                owner.localResourceBinder?.let { binder -> owner.fetchLocal(binder, this.query) }
                        ?.map { localResource -> with(owner) { localResource.mapResourceWithError(e) } }
            }
        }

        // errorFlow is null only when fallbackData is null, so this error never carries data.
        collector.emitAll(errorFlow ?: flowOf(Resource.error(e, fallbackData?.data)))
    }
}
