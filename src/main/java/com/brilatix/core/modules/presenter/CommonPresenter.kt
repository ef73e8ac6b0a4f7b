package com.brilatix.core.modules.presenter

import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import io.reactivex.Observable
import io.reactivex.Single
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import timber.log.Timber

abstract class CommonPresenter(
    val coroutinesScope: CoroutineScope,
    val dispatchersProvider: DispatchersProvider
) : BasePresenter {


    // Starts an async coroutine, on the IO dispatcher of the presenter's scope by default
    fun <T> asyncCoroutine(
            coroutineScope: CoroutineScope = this.coroutinesScope,
            start: CoroutineStart = CoroutineStart.DEFAULT,
            context: CoroutineContext = dispatchersProvider.io,
            block: suspend CoroutineScope.() -> T
    ): Deferred<T> {
        // Both helpers default to the presenter's scope and IO dispatcher, so work is cancelled by
        // onViewDestroyed.
        return coroutineScope.async(context, start, block)
    }

    // Launches a coroutine, on the IO dispatcher of the presenter's scope by default
    fun launchCoroutine(
        coroutineScope: CoroutineScope = this.coroutinesScope,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        context: CoroutineContext = dispatchersProvider.io,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        return coroutineScope.launch(context, start, block)
    }

    /**
     * The scope argument is not used; only the context decides where the function runs.
     */
    suspend fun <T> inContext(
            scope: CoroutineScope,
            context: CoroutineContext,
            function: suspend CoroutineScope.() -> T
    ): T = withContext(context, function)

    suspend fun <T> inMain(
            scope: CoroutineScope = this.coroutinesScope,
            function: suspend CoroutineScope.() -> T
    ): T = inContext(scope, dispatchersProvider.main, function)

    // Wraps a suspending block into an Rx Single
    fun <T : Any> suspendToSingle(coroutineBlock: suspend () -> T): Single<T> =
            Single.create { emitter ->
                launchCoroutine(block = SuspendToSingleRunner(coroutineBlock, this, emitter))
            }

    //Closes involved coroutines in Coroutines Scope
    override fun onViewDestroyed() {
        coroutinesScope.run {
            // Cancelling the shared scope stops every coroutine started through these helpers; it
            // is skipped once the scope is already inactive.
            if (isActive) cancel()
        }
    }

    // Creates Rx observable from invoking a coroutine on a flow
    fun <T : Any> flowToObservable(coroutineBlock: suspend () -> Flow<T>): Observable<T> =
            Observable.create { emitter ->
                val job = launchCoroutine {
                    try {
                        coroutineBlock()
                            .onCompletion { cause ->
                                // Runs when the flow finishes normally and also when it fails or
                                // is cancelled; onComplete is signalled only on normal completion,
                                // on the main dispatcher like the items, leaving failures to the
                                // catch block.
                                if (cause == null) inMain { emitter.onComplete() }
                                }
                            .collect {
                                // Each item is handed to the emitter on the main dispatcher, so
                                // Observable subscribers receive onNext on that dispatcher rather
                                // than on IO.
                                inMain(this) {
                                    emitter.onNext(it)
                                }
                            }
                    } catch (e: Throwable) {
                        Timber.e(e, "Unable to convert flow to Observable")
                        // Errors thrown by the block or the flow are logged and forwarded on the
                        // main dispatcher instead of failing the launched coroutine.
                        inMain(this) {
                            emitter.onError(e)
                        }
                    }
                }
                emitter.setCancellable { job.cancel() }
            }

    /**
     * No-op defaults, so subclasses override only what they need.
     */
    override fun onViewCreated() = Unit
    override fun loadLocalization(languageIsoCodes: List<String>?) = Unit
}
