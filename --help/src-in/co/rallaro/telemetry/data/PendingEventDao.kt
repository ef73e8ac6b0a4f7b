package co.rallaro.telemetry.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import co.rallaro.telemetry.core.Event

/**
 * Data Access Object for database operations related to [PendingEventEntity].
 */
@Dao
internal interface PendingEventDao {

    /**
     * Inserts a new event into the database.
     *
     * @param event The [PendingEventEntity] to insert.
     * @return The row ID of the inserted item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(event: PendingEventEntity): Long

    /**
     * Removes orphan records from the database.
     *
     * This function deletes records in the `pending_events` table that do not have
     * any associated collector in the `pending_event_collections` table.
     */
    @Query("DELETE from pending_events WHERE id IN (SELECT pe.id FROM pending_events pe LEFT JOIN pending_event_collections pec on pe.id = pec.pending_event_id WHERE pec.pending_event_id is null)")
    suspend fun purgeOrphans()

    /**
     * Deletes all records from the `pending_events` table.
     */
    @Query("DELETE FROM pending_events")
    fun deleteAll()

    /**
     * Persists the Event to the database and associates each registered event collector with the
     * Event.
     *
     * @param db The [TelemetryDatabase] instance.
     * @param event The [Event] to register.
     *
     */
    companion object {
        // The Transaction annotation here sits on a companion function, not a generated DAO
        // method, so the insert and the collector links below may commit separately; a failure
        // partway can leave an event with only some collectors, or none.
        @Transaction
        suspend fun registerPendingEvent(
            db: TelemetryDatabase,
            event: Event,
        ) {

            // The entity is built with id 0, so autoGenerate assigns a fresh row ID and the
            // returned value is the new key linked below.
            val eventInsertedID = PendingEventEntity.fromEvent(event).run {
                db.pendingEvents.insert(this)
            }

            // With no registered collectors the event keeps no link rows and is removed by the
            // next purgeOrphans call.
            db.collectors.all().forEach {
                val entity = PendingEventCollectionsEntity.toCollectionData(eventInsertedID, it)
                db.pendingEventCollections.insert(entity)
            }
        }
    }
}
