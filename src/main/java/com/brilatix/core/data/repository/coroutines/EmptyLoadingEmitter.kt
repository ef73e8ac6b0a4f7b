/*
 * A suspend function object that, when invoked with a collector, emits one loading resource with
 * no data.
 */
package com.brilatix.core.data.repository.coroutines

import com.brilatix.core.data.repository.Resource
import kotlinx.coroutines.flow.FlowCollector

class EmptyLoadingEmitter<ResultType> :
        suspend (FlowCollector<Resource<ResultType>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<ResultType>>) {
        collector.emit(Resource.loading(null))
    }
}
