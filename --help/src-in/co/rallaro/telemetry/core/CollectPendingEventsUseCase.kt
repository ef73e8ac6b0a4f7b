package co.rallaro.telemetry.core

import javax.inject.Inject
import timber.log.Timber

/**
 * Hands each pending event to the collector it is queued for, until all are handled or a stop is
 * requested.
 */
internal class CollectPendingEventsUseCase @Inject constructor(
  private val repository: TelemetryRepository,
  private val classLoader: TelemetryClassLoader
) {
  @Volatile
  private var stopRequested = false

  fun onStopRequested() {
    stopRequested = true
  }

  operator fun invoke() {
    stopRequested = false
    val collectors = HashMap<String, Collector?>()
    for (item in repository.getPendingEventCollections()) {
      if (stopRequested) {
        Timber.i("Telemetry collection stopped")
        return
      }
      val collector = collectors.getOrPut(item.collectorName) {
        try {
          Collector.instantiate(classLoader, item.collectorName)
        } catch (e: Exception) {
          Timber.e(e, "Can not instantiate collector ${item.collectorName}")
          null
        }
      }
      if (collector == null) {
        repository.markEventAsError(item.id, item.collectorName)
        continue
      }
      repository.markEventAsProcessing(item.id, collector)
      val collected = try {
        collector.collect(item.event)
      } catch (e: Exception) {
        Timber.e(e, "Collector ${item.collectorName} failed")
        false
      }
      if (collected) {
        repository.markEventAsCollected(item.id, collector)
      } else {
        repository.markEventAsError(item.id, collector)
      }
    }
  }
}
