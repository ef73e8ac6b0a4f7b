/*
 * Room entity for one collection row per event and collector; the factory fills in only the event
 * id, the collector class name and the creation time, leaving the processing, completion and error
 * columns null and error_count at zero.
 */
package co.rallaro.telemetry.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "pending_event_collections")
internal data class PendingEventCollectionsEntity(
  @PrimaryKey(autoGenerate = true) val id: Long = 0,

  @ColumnInfo(name = "pending_event_id") val pendingEventId: Long,

  @ColumnInfo(name = "collector") val collectorClass: String,

  @ColumnInfo(name = "created_at") val createdAt: Long,

  @ColumnInfo(name = "processing_at") val processingStartedAt: Long? = null,

  @ColumnInfo(name = "completed_at", index = true) val collectedAt: Long? = null,

  @ColumnInfo(name = "last_error_at", index = true) val erroredAt: Long? = null,

  @ColumnInfo(name = "error_count") val errorCount: Long = 0
) {
  companion object {
    /**
     * id keeps its default of 0, so Room generates a fresh key on insert; createdAt is epoch
     * milliseconds taken from Date().time.
     */
    fun toCollectionData(eventId: Long, collectorClassName: String): PendingEventCollectionsEntity {
      return PendingEventCollectionsEntity(
        pendingEventId = eventId,
        collectorClass = collectorClassName,
        createdAt = Date().time
      )
    }
  }
}
