package co.rallaro.telemetry.core

internal interface TelemetryRepository {
  fun getPendingEventCollections(): List<PendingEventCollectionItem>
  fun markEventAsCollected(pendingEventId: Long, collector: Collector)
  fun markEventAsProcessing(pendingEventId: Long, collector: Collector)

  /**
   * Name-only overload for when the collector could not be instantiated.
   */
  fun markEventAsError(pendingEventId: Long, collector: Collector)
  fun markEventAsError(pendingEventId: Long, collectorName: String)
  /**
   * Returns collections whose processing started at or before a computed cutoff.
   */
  fun getEventsProcessingLongerThan(maxTimeInProcessingMs: Long): List<PendingProcessingEventCollectionItem>
  suspend fun deleteEvents()
  /**
   * Removes collections that failed at least maxErrors times.
   */
  suspend fun purgeEvents(maxErrors: Int)
  suspend fun resetCollectors()
  suspend fun registerCollector(collectorClassName: String)
  suspend fun logEvent(event: Event)
}
