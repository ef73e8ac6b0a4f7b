package co.rallaro.telemetry.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * This interface represents the data access object for registered collectors
 */
@Dao
internal interface RegisteredCollectorDao {

    /**
     * Inserts a new registered collector
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(collector: RegisteredCollectorEntity): Long

    /**
     * Removes all registered collectors from the database
     */
    @Query("DELETE from registered_collectors")
    suspend fun clear()

    /**
     * Returns all registered collectors
     */
    @Query("SELECT name from registered_collectors")
    suspend fun all(): List<String>

    /**
     * Returns true if the named collector is registered
     */
    @Query("SELECT EXISTS (SELECT 1 FROM registered_collectors WHERE name = :name)")
    suspend fun collectorExists(name: String): Boolean
}
