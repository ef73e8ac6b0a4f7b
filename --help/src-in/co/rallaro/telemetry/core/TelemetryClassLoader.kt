package co.rallaro.telemetry.core

import android.content.Context

/**
 * Lets collectors be loaded by name and given a Context.
 */
internal interface TelemetryClassLoader {
  val context: Context
  fun loadClass(className: String): Class<*>
}
