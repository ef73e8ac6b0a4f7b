package com.brilatix.app.data.traits.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.traits.database.entities.TraitDb

@Dao
abstract class UtilityButtonDao {

    @Transaction
    @Query("SELECT * FROM trait WHERE building_uuid = :buildingUuid AND content_locale = :locale")
    abstract suspend fun getUtilityButtons(buildingUuid: String, locale: String): List<TraitDb>

    @Transaction
    @Query("DELETE FROM trait")
    abstract fun clearUtilityButtonsDatabase()

    /**
     * A trait with an existing uuid overwrites the stored row.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertUtilityButton(trait: TraitDb): Long

    /**
     * An empty result for the building and locale is reported as a NullPointerException, so
     * callers cannot tell "nothing stored" from a real result.
     */
    suspend fun readResource(buildingUUID: String, locale: String): List<TraitDb> {
        return getUtilityButtons(buildingUUID, locale).also {
            if (it.isEmpty()) throw NullPointerException("Database does not contain required data")
        }
    }

    /**
     * Rows are inserted one by one, each in its own transaction, so a failure part way leaves
     * earlier rows saved.
     */
    suspend fun saveResource(utilityButtons: List<TraitDb>): List<Long> {
        return utilityButtons.map { insertUtilityButton(it) }
    }
}
