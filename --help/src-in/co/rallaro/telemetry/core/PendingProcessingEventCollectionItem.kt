package co.rallaro.telemetry.core

/**
 * Identifies an item left in processing by its id and collector name, without the event itself.
 */
data class PendingProcessingEventCollectionItem(
    val id: Long,
    val collectorName: String
)
