package co.rallaro.telemetry.core

import android.content.Context

/**
 * Receives every logged event once it is registered. Collectors are stored by class name and made
 * again from it, so each one has a public constructor that takes a Context.
 */
abstract class Collector(protected val context: Context) {

  /**
   * Handles one event; true when it is done with, false to have it tried again later.
   */
  abstract fun collect(event: Event): Boolean

  companion object {
    internal fun instantiate(classLoader: TelemetryClassLoader, className: String): Collector {
      val type = classLoader.loadClass(className)
      require(Collector::class.java.isAssignableFrom(type)) { "$className is not a Collector" }
      return type.getConstructor(Context::class.java).newInstance(classLoader.context) as Collector
    }
  }
}
