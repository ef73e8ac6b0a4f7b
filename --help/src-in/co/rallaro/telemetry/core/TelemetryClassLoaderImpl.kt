package co.rallaro.telemetry.core

import android.content.Context
import javax.inject.Inject

internal class TelemetryClassLoaderImpl @Inject constructor(override val context: Context) :
  TelemetryClassLoader {

  override fun loadClass(className: String): Class<*> {
    // Uses the app's class loader; an unknown name throws ClassNotFoundException.
    return context.classLoader.loadClass(className)
  }
}
