package co.rallaro.telemetry.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
internal interface PendingEventCollectionsDao {

  /**
   * Only rows neither claimed nor finished; rows stuck in processing are found by
   * getProcessingPendingEvents.
   */
  @Query("SELECT pec.id, pe.event_data, pec.collector FROM pending_event_collections pec INNER JOIN pending_events pe ON pe.id = pec.pending_event_id WHERE processing_at IS NULL AND completed_at IS NULL")
  fun getPendingEventCollections(): List<PendingEventCollectionQueryEntity>

  @Query("SELECT * FROM pending_event_collections WHERE id = :id AND collector = :collectorName")
  fun getPendingEventCollection(
    id: Long,
    collectorName: String
  ): List<PendingEventCollectionsEntity>

  @Update
  fun update(pendingCollection: PendingEventCollectionsEntity)

  /**
   * processingSince is a cutoff timestamp; rows with null processing_at never match.
   */
  @Query("SELECT pec.id, pec.collector FROM pending_event_collections pec WHERE pec.processing_at <= :processingSince")
  fun getProcessingPendingEvents(processingSince: Long): List<PendingProcessingEventCollectionQueryEntity>

  /**
   * REPLACE lets an entity with an existing id overwrite that row.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insert(collection: PendingEventCollectionsEntity)

  @Query("DELETE FROM pending_event_collections")
  fun deleteAll()

  @Query("DELETE FROM pending_event_collections WHERE completed_at IS NOT NULL")
  suspend fun purgeCollected()

  /**
   * Matches purgeErrors' filter, so calling this first lists the collectors about to be removed.
   */
  @Query("SELECT collector FROM pending_event_collections WHERE completed_at IS NULL AND error_count >= :maxErrorCount")
  suspend fun getErrorCollectors(maxErrorCount: Int): List<String>

  /**
   * Returns the number of rows deleted.
   */
  @Query("DELETE FROM pending_event_collections WHERE completed_at IS NULL AND error_count >= :maxErrorCount")
  suspend fun purgeErrors(maxErrorCount: Int): Int
}
