package com.brilatix.app.data.theme.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.brilatix.app.data.theme.database.entities.ThemeDb

@Dao
abstract class ThemeDao {

    /**
     * Return type is non-null, so a building with no stored theme cannot yield null here; callers
     * should expect a failure instead.
     */
    @Query("select * from theme WHERE building_uuid = :buildingUuid LIMIT 1")
    @Transaction
    abstract fun getTheme(buildingUuid: String): ThemeDb

    /**
     * REPLACE overwrites any row with the same primary key, so saving a theme again replaces it
     * rather than throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract fun insertTheme(themeDb: ThemeDb): Long

    @Query("delete from theme")
    abstract fun clearThemeDatabase()


    fun readResource(buildingUuid: String): ThemeDb = getTheme(buildingUuid)

    fun saveResource(theme: ThemeDb): Long = insertTheme(theme)
}
