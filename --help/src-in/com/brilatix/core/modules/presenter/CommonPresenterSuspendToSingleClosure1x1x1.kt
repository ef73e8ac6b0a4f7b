package com.brilatix.core.modules.presenter

import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope

/**
 * Passes a computed result to the emitter of a Single.
 */
class CommonPresenterSuspendToSingleClosure1x1x1<T>(
    private val emitter: SingleEmitter<T>,
    private val result: T
) : suspend CoroutineScope.() -> Unit {
    /**
     * The scope argument is ignored; the result is already computed, and this only delivers it.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        emitter.onSuccess(result)
    }
}
