package co.rallaro.telemetry.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The coroutine dispatchers telemetry work runs on.
 */
interface DispatcherProvider {
  val io: CoroutineDispatcher
  val main: CoroutineDispatcher
  val default: CoroutineDispatcher
}
