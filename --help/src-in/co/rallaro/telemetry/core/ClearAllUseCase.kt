package co.rallaro.telemetry.core

import javax.inject.Inject

internal class ClearAllUseCase @Inject constructor(
  private val repository: TelemetryRepository
) {
  suspend operator fun invoke() {
    repository.deleteEvents()
    repository.resetCollectors()
  }
}
