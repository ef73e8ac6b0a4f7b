package com.brilatix.core.data.repository.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers that presenters and repositories run on, so tests can hand in their own.
 */
interface DispatchersProvider {
    val default: CoroutineDispatcher
    val io: CoroutineDispatcher
    val main: CoroutineDispatcher
    val unconfined: CoroutineDispatcher
}
