package com.brilatix.app.data

import com.brilatix.idleUntil
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue

/** For tests: subscribes, runs the main looper until the app's Rx chain (io work, main-thread delivery) ends, and returns what it emitted. */
fun <T> Observable<T>.await(): List<T> {
    val observer = test()
    assertTrue("timed out", idleUntil(20) { observer.isTerminated })
    observer.errors().firstOrNull()?.let { throw it }
    return observer.values()
}

fun <T> Single<T>.await(): T = toObservable().await().single()

fun Completable.await() {
    toObservable<Unit>().await()
}

/** Runs a repository's suspending call off the main thread, as the app's coroutines do, and returns its result. */
fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }
