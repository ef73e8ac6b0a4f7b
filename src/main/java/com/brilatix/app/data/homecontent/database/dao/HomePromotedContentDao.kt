package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenPromotedContentDb

@Dao
abstract class HomePromotedContentDao {

    @Query("select * from home_screen_promoted_content WHERE building_uuid = :buildingUuid AND content_locale = :locale")
    @Transaction
    abstract suspend fun getHomeScreenPromotedContent(buildingUuid: String, locale: String): List<HomeScreenPromotedContentDb>

    @Insert(onConflict = REPLACE)
    @Transaction
    abstract suspend fun insertHomeScreenPromotedContent(content: List<HomeScreenPromotedContentDb>): List<Long>

    @Query("delete from home_screen_promoted_content")
    abstract fun clearDatabase()
}
