package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenPromotedContentDb
import com.brilatix.app.data.homecontent.entities.HomePromotedContent

@Dao
abstract class HomePromotedContentDao {

    @Query("select * from home_screen_promoted_content WHERE building_uuid = :buildingUuid AND content_locale = :locale")
    @Transaction
    abstract suspend fun getHomeScreenPromotedContent(buildingUuid: String, locale: String): List<HomeScreenPromotedContentDb>

    @Insert(onConflict = REPLACE)
    @Transaction
    abstract suspend fun insertHomeScreenPromotedContent(content: List<HomeScreenPromotedContentDb>): List<Long>

    @Query("delete from home_screen_promoted_content WHERE building_uuid = :buildingUuid AND content_locale = :locale")
    abstract suspend fun deleteHomeScreenPromotedContent(buildingUuid: String, locale: String)

    @Query("delete from home_screen_promoted_content")
    abstract fun clearDatabase()

    /**
     * Swaps the rows stored for the building and locale for the given list; returns the first new
     * row id, or Long.MIN_VALUE when the list is empty.
     */
    suspend fun replaceHomeScreenPromotedContent(
        buildingUuid: String,
        locale: String,
        content: List<HomePromotedContent>
    ): Long {
        deleteHomeScreenPromotedContent(buildingUuid, locale)
        val ids = insertHomeScreenPromotedContent(content.map { HomeScreenPromotedContentDb(it, buildingUuid, locale) })
        return ids.firstOrNull() ?: Long.MIN_VALUE
    }
}
