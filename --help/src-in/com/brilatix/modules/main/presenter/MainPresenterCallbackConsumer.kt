package com.brilatix.modules.main.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status

import io.reactivex.functions.Consumer

import timber.log.Timber

class MainPresenterCallbackConsumer(private val onCompletion: () -> Unit) : Consumer<Resource<*>> {
    /**
     * Only SUCCESS and ERROR call onCompletion. Any other status does nothing.
     */
    override fun accept(response: Resource<*>) = when (response.status) {
        Status.SUCCESS, Status.ERROR -> onCompletion()
        else -> Unit
    }
}

class MainPresenterCallbackErrorConsumer(private val onCompletion: () -> Unit) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // The error is logged and still runs onCompletion, the same path a success takes.
        Timber.e(error, "Unable to load buildings")
        onCompletion()
    }
}
