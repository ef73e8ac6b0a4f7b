package co.rallaro.telemetry.collectors

import android.content.Context
import co.rallaro.telemetry.core.Collector
import co.rallaro.telemetry.core.Event
import timber.log.Timber

/**
 * Writes every event to the log.
 */
class DebugCollector(context: Context) : Collector(context) {
  override fun collect(event: Event): Boolean {
    Timber.d("[%s] %s %s", event.tag, event.name, event.attrs)
    return true
  }
}

fun debugEvent(name: String, attrs: Map<String, String> = HashMap()): Event =
  Event.Development(name = name, attrs = attrs)
