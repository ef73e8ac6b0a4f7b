package co.rallaro.telemetry.core

import javax.inject.Inject

/**
 * Events left in processing (a collector killed mid-way) are marked as errors so they are tried
 * again on the next collection.
 */
internal class FixProcessingEventsUseCase @Inject constructor(
  private val repository: TelemetryRepository
) {
  operator fun invoke() {
    repository.getEventsProcessingLongerThan(MAX_PROCESSING_TIME_MS).forEach {
      repository.markEventAsError(it.id, it.collectorName)
    }
  }

  companion object {
    private const val MAX_PROCESSING_TIME_MS = 10 * 60 * 1000L
  }
}
