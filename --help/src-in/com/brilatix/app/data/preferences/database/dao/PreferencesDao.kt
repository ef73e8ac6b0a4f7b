package com.brilatix.app.data.preferences.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.preferences.database.entities.PreferencesDb

@Dao
abstract class PreferencesDao {

    @Query("select * from preferences")
    @Transaction
    abstract fun getPreferences(): List<PreferencesDb>

    /**
     * REPLACE overwrites rows with the same id; returns one row id per inserted item, in list
     * order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract fun insertPreferences(items: List<PreferencesDb>): List<Long>

    fun saveResource(preferences: List<PreferencesDb>): List<Long> {
        return insertPreferences(preferences)
    }

    /**
     * Copies every row into a fresh PreferencesDb and throws NullPointerException when the table
     * is empty, so callers must treat an empty cache as a miss.
     */
    fun readResource(): List<PreferencesDb> =
        getPreferences().map {
            PreferencesDb(
                id = it.id,
                buildingId = it.buildingId,
                isEnabled = it.isEnabled,
                title = it.title,
                description = it.description
            )
        }.takeIf { it.isNotEmpty() } ?: throw NullPointerException("Database does not contain required data")

    @Query("UPDATE preferences SET is_enabled = :isEnabled WHERE id = :id")
    @Transaction
    abstract fun setPreferenceEnabled(id: Long, isEnabled: Boolean)

    /**
     * Removes every row; readResource throws until new rows are saved.
     */
    @Query("delete from preferences")
    abstract fun clearPreferenceDatabase()

}
