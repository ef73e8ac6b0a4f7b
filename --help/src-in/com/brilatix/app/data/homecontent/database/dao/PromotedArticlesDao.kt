package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.homecontent.database.entities.homescreen.PromotedCategoryInfoDb

@Deprecated(message = "Deprecated. Use HomePromotedContentDao")
@Dao
abstract class PromotedArticlesDao {

    @Insert(onConflict = REPLACE)
    @Transaction
    abstract fun insertArticle(content: PromotedCategoryInfoDb): Long

    @Query("delete from home_screen_content_list_promoted_items")
    @Transaction
    abstract fun clearPromotedArticles()

    @Query("select * from home_screen_content_list_promoted_items WHERE buildingUuid = :buildingUuid AND content_locale = :locale LIMIT 1")
    @Transaction
    abstract fun getArticle(buildingUuid: String, locale: String): PromotedCategoryInfoDb

    fun clearDatabase() {
        clearPromotedArticles()
    }
}
