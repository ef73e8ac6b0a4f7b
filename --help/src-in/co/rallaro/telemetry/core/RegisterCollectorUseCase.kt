package co.rallaro.telemetry.core

import javax.inject.Inject

internal class RegisterCollectorUseCase @Inject constructor(
  private val classLoader: TelemetryClassLoader,
  private val repository: TelemetryRepository
) {

  // Instantiating first makes sure the collector class exists before it is registered
  suspend operator fun invoke(collectorsClassName: String) {
    // A missing or broken class throws here, so nothing is stored for it.
    Collector.instantiate(classLoader, collectorsClassName)

    // Stores only the class name; the collector is rebuilt from it later.
    repository.registerCollector(collectorsClassName)
  }
}
