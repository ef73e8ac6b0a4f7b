package co.rallaro.telemetry.core

import javax.inject.Inject

internal class ResetCollectorsUseCase @Inject constructor(
  private val telemetryRepository: TelemetryRepository
) {
  /**
   * Delegates entirely to the repository; what a reset clears is decided there.
   */
  suspend operator fun invoke() {
    telemetryRepository.resetCollectors()
  }
}
