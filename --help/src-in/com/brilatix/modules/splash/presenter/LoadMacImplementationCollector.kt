package com.brilatix.modules.splash.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

/**
 * Logs only ERROR resources; other statuses are dropped.
 */
internal object LoadMacImplementationCollector : FlowCollector<Resource<*>> {
    override suspend fun emit(resource: Resource<*>) {
        when (resource.status) {
            Status.ERROR -> {
                Timber.e(resource.error)
            }
            else -> {}
        }
    }
}
