package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction

import com.brilatix.app.data.homecontent.database.entities.homescreen.SpotlightCategoryDataDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.SpotlightCategoryInfoDb

/**
 * Spotlight counterpart of HomeScreenContentDao, with the same per-building, per-locale layout.
 */
@Deprecated(message = "Deprecated. Use HomeContentDao")
@Dao
abstract class HomeScreenSpotlightContentDao {

    @Insert(onConflict = REPLACE)
    @Transaction
    abstract fun insertHomeScreenSpotlightContentEntry(spotlightCategoryData: SpotlightCategoryDataDb): Long

    @Insert(onConflict = REPLACE)
    @Transaction
    abstract fun insertHomeScreenSpotlightContentListItem(spotlightCategoryInfo: SpotlightCategoryInfoDb): Long

    /**
     * Entries and list items live in two similarly named tables. Swapping them breaks every query
     * here.
     */
    @Query("select * from home_screen_content_list_spotlight_item WHERE building_uuid = :buildingUuid AND content_locale = :locale")
    @Transaction
    abstract fun getHomeScreenSpotlightContentEntry(buildingUuid: String, locale: String): List<SpotlightCategoryDataDb>

    @Query("select * from home_screen_spotlight_content_list_item WHERE content_entry_uuid = :contentEntryUuid AND content_locale = :locale")
    @Transaction
    abstract fun getHomeScreenSpotlightContentListItem(contentEntryUuid: String, locale: String): List<SpotlightCategoryInfoDb>

    @Query("delete from home_screen_content_list_spotlight_item")
    @Transaction
    abstract fun clearSpotlightContentEntries()

    @Query("delete from home_screen_spotlight_content_list_item")
    @Transaction
    abstract fun clearSpotlightContentListItems()

    /**
     * Runs as two separate deletes. If the second fails, entries are gone while list items remain.
     */
    fun clearDatabase() {
        clearSpotlightContentEntries()
        clearSpotlightContentListItems()
    }

    /**
     * An empty result throws NullPointerException rather than returning an empty list. Item locale
     * is not copied back into the rebuilt items.
     */
    fun readSpotlightCategoryInfo(buildingUuid: String, contentLocale: String): List<SpotlightCategoryDataDb> {
        return getHomeScreenSpotlightContentEntry(buildingUuid, contentLocale).map {
            SpotlightCategoryDataDb(
                it.uuid,
                it.name,
                it.buildingUuid,
                getHomeScreenSpotlightContentListItem(it.uuid, contentLocale).map categoryInfo@{ item ->
                    SpotlightCategoryInfoDb(
                        item.uuid,
                        item.active,
                        item.type,
                        item.title,
                        item.subTitle,
                        item.descriptionTitle,
                        item.imageUrl,
                        item.startAt,
                        item.rsvpEnabled,
                        item.message)
                }
            )
        }.takeIf { it.isNotEmpty() } ?: throw NullPointerException(DATABASE_IS_NOT_VALID_ERROR_MSG)
    }

    /**
     * Returns entry row ids only, and an empty list for null input. List items are stamped with
     * the parent uuid and contentLocale so the locale filter in reads matches them.
     */
    fun saveSpotlightCategoryInfo(resource: List<SpotlightCategoryDataDb>?, contentLocale: String): List<Long> {
        val columnIds: MutableList<Long> = mutableListOf()

        resource?.forEach { data ->
            columnIds.add(insertHomeScreenSpotlightContentEntry(data))
            data.contents?.forEach {
                insertHomeScreenSpotlightContentListItem(SpotlightCategoryInfoDb(it.toDataEntity(), data.uuid, contentLocale))
            }
        }

        return columnIds
    }

    private companion object {
        private const val DATABASE_IS_NOT_VALID_ERROR_MSG = "Database does not contain required data"

    }
}
