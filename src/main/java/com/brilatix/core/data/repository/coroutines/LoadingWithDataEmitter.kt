/*
 * A suspend function object that emits one loading resource with the given data, which may be
 * null, to its collector.
 */
package com.brilatix.core.data.repository.coroutines

import com.brilatix.core.data.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

class LoadingWithDataEmitter<ResultType>(private val resource: ResultType?) :
        suspend (FlowCollector<Resource<ResultType>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<ResultType>>) {
        collector.emit(Resource.loading(resource))
    }
}
