package co.rallaro.telemetry.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

internal interface TelemetryScope: CoroutineScope {
  companion object {
    val INSTANCE: TelemetryScope = object : TelemetryScope {
        // Unconfined runs work on the caller's thread until its first suspension; the plain Job
        // lets one failure cancel the whole scope.
        val scope = CoroutineScope(Job() + Dispatchers.Unconfined)
        override val coroutineContext: CoroutineContext
          get() = scope.coroutineContext
      }
  }
}
