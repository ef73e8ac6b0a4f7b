package co.rallaro.telemetry.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import co.rallaro.telemetry.core.Event
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Data model representing an event that is pending processing.
 *
 * @property id The unique identifier for the pending event.
 * @property createdAt The timestamp of when the event was created.
 * @property eventData The serialized JSON string of the collected event data.
 */
@Entity(tableName = "pending_events")
internal data class PendingEventEntity(
    /**
     * The unique identifier for the pending event.
     */
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    /**
     * The timestamp of when the event was created.
     */
    @ColumnInfo(name = "created_at", index = true)
    val createdAt: Long,

    /**
     * The serialized JSON string of the event data.
     */
    @ColumnInfo(name = "event_data")
    val eventData: String,
) {

    /**
     * Companion object for [PendingEventEntity].
     */
    companion object {

        /**
         * Creates a pending entity from [event], stamped with the current time.
         */
        fun fromEvent(
            event: Event,
        ): PendingEventEntity {
            // The id is left at 0 so Room generates a new key on insert; createdAt is taken at
            // conversion time, not from the event, so ordering follows persistence order.
            return PendingEventEntity(
                createdAt = System.currentTimeMillis(),
                eventData = Json.encodeToString<Event>(event),
            )
        }
    }
}
