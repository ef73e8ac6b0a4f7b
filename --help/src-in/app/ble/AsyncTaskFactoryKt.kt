package app.ble

import android.os.AsyncTask

import java.util.concurrent.Executor

fun <T> execute(
    execute: () -> T,
    onError: (Throwable) -> Unit,
    onResult: (result: T) -> Unit
): AsyncTask<Void, Void, T?> {
    return executeOn(AsyncTask.THREAD_POOL_EXECUTOR, execute, onError, onResult)
}

fun <T> executeOn(
    executor: Executor,
    execute: () -> T,
    onError: (Throwable) -> Unit,
    onResult: (result: T) -> Unit
): AsyncTask<Void, Void, T?> {
    return createTask(execute, onError, onResult).executeOnExecutor(executor)
}

fun <T> createTask(
    execute: () -> T,
    onError: (Throwable) -> Unit,
    onResult: (result: T) -> Unit
): AsyncTask<Void, Void, T?> {
    return CallbackTask<T>(execute, onResult, onError)
}
