package com.brilatix.core.utils.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The flow is cold: callback runs again on every collection and emits exactly one value.
 */
fun <T> emitFlow(callback: suspend () -> T): Flow<T> = flow {
    emit(callback())
}
