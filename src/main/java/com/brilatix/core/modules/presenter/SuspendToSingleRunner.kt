package com.brilatix.core.modules.presenter

import io.reactivex.SingleEmitter
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Runs the given [coroutineBlock] coroutine and hands its result to a RxJava2 Single through the [emitter]. When the
 * [coroutineBlock] throws an exception, `onError` is called on the [emitter].
 *
 * @param coroutineBlock     A coroutine that will produce the return value.
 * @param presenter          The presenter whose `inMain` delivers the result to the [emitter].
 * @param emitter            The actual [SingleEmitter].
 */
class SuspendToSingleRunner<T : Any>(
    private val coroutineBlock: suspend () -> T,
    private val presenter: CommonPresenter,
    private val emitter: SingleEmitter<T>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Any Throwable from the block, including cancellation, falls through to the catch and
            // becomes onError on the emitter.
            val result = coroutineBlock()
            with(presenter) {
                // The result is delivered through the presenter's inMain on the same scope, so
                // success and error reach the emitter the same way.
                inMain(scope, SingleResultEmitter(emitter, result))
            }
        } catch (t: Throwable) {
            Timber.e(t, "Unable to convert coroutine to Single")
            with(presenter) {
                // The error is logged first, then forwarded on the main path so subscribers see it
                // like a normal result.
                inMain(scope) {
                    emitter.onError(t)
                }
            }
        }
    }
}
