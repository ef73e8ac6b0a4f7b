package co.rallaro.telemetry.core

/**
 * One queued event paired with the name of the collector it is waiting for.
 */
data class PendingEventCollectionItem(
    val id: Long,
    val event: Event,
    val collectorName: String
)
