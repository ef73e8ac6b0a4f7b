package com.brilatix.core.modules.presenter

import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope

/**
 * Passes a computed result to the emitter of a Single.
 */
class SingleResultEmitter<T : Any>(
    private val emitter: SingleEmitter<T>,
    private val result: T
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the result is already computed, and this only delivers it.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        emitter.onSuccess(result)
    }
}
