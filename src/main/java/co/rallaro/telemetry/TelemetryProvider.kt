package co.rallaro.telemetry

import android.content.Context
import co.rallaro.telemetry.core.PxTelemetry
import co.rallaro.telemetry.di.DaggerTelemetryComponent

/**
 * The process's telemetry, for code that runs outside the SDK's component (the worker).
 */
object TelemetryProvider {
  private var telemetry: PxTelemetry? = null

  @JvmStatic
  @Synchronized
  fun getInstance(context: Context): PxTelemetry =
    telemetry ?: DaggerTelemetryComponent.factory().create(context.applicationContext).telemetry()
      .also { telemetry = it }
}
