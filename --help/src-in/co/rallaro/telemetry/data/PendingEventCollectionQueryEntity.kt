package co.rallaro.telemetry.data

import androidx.room.ColumnInfo
import co.rallaro.telemetry.core.Event
import co.rallaro.telemetry.core.PendingEventCollectionItem
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal data class PendingEventCollectionQueryEntity(
  @ColumnInfo(name = "id") val id: Long,
  @ColumnInfo(name = "collector") val collectorName: String,
  @ColumnInfo(name = "event_data") val eventData: String
) {
  fun toPendingEventCollectionItem(): PendingEventCollectionItem {
    return PendingEventCollectionItem(
      id = id,
      collectorName = collectorName,
      event = Json.decodeFromString<Event>(eventData)
    )
  }
}
