package co.rallaro.telemetry.data

import androidx.room.ColumnInfo
import co.rallaro.telemetry.core.PendingProcessingEventCollectionItem

/**
 * Data class representing the result of a query for pending processing event collections.
 *
 * @property id The unique identifier for the pending event, read from the `id` column.
 * @property collectorName The name of the collector, read from the `collector` column.
 */
data class PendingProcessingEventCollectionQueryEntity(
    @ColumnInfo(name = "id")
    val id: Long,

    @ColumnInfo(name = "collector")
    val collectorName: String,
) {
    /**
     * Converts this query result to a [PendingProcessingEventCollectionItem].
     */
    fun toPendingProcessingEventCollectionItem() =
        PendingProcessingEventCollectionItem(
            id = id,
            collectorName = collectorName,
        )
}
