package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Transaction

import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryDataDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryInfoDb

/**
 * Category entries and their list items are stored per building and content locale.
 */
@Deprecated(message = "Deprecated. Use HomeContentDao")
@Dao
abstract class HomeScreenContentDao {

    @Insert(onConflict = REPLACE)
    @Transaction
    abstract fun insertHomeScreenContentEntry(categoryData: CategoryDataDb): Long

    @Insert(onConflict = REPLACE)
    @Transaction
    abstract fun insertHomeScreenContentListItem(categoryInfo: CategoryInfoDb): Long

    @Query("select * from home_screen_content_entries WHERE building_uuid = :buildingUuid AND content_locale =:locale")
    @Transaction
    abstract fun getHomeScreenContentEntries(buildingUuid: String, locale: String): List<CategoryDataDb>

    @Query("select * from home_screen_content_list_items WHERE content_entry_uuid = :contentEntryUuid AND content_locale =:locale")
    @Transaction
    abstract fun getHomeScreenContentListItemDb(contentEntryUuid: String, locale: String): List<CategoryInfoDb>

    /**
     * List items are read again per entry and copied so the result carries them. A null item
     * locale becomes an empty string. An empty result for the building and locale throws
     * NullPointerException, never an empty list, so callers must treat that exception as a cache
     * miss.
     */
    fun readResource(buildingUuid: String, contentLocale: String): List<CategoryDataDb> {
        return getHomeScreenContentEntries(buildingUuid, contentLocale).map {
            CategoryDataDb(
                it.uuid,
                it.name,
                it.buildingUuid,
                getHomeScreenContentListItemDb(it.uuid, contentLocale).map categoryInfo@{ item ->
                    CategoryInfoDb(
                        item.uuid,
                        item.active,
                        item.type,
                        item.title,
                        item.subTitle,
                        item.descriptionTitle,
                        item.imageUrl,
                        item.startAt,
                        item.rsvpEnabled,
                        item.message,
                        item.contentLocale ?: EMPTY_STRING
                    )
                }
            )
        }.takeIf { it.isNotEmpty() } ?: throw NullPointerException(DATABASE_IS_NOT_VALID_ERROR_MSG)
    }

    /**
     * Returns the entry row ids only, in input order, and leaves out the list item ids. A null
     * resource returns an empty list. Each list item is tied to its entry's uuid and stamped with
     * contentLocale, which readResource filters on.
     */
    fun saveResource(resource: List<CategoryDataDb>?, contentLocale: String): List<Long> {
        val columnIds: MutableList<Long> = mutableListOf()

        resource?.forEach { data ->
            columnIds.add(insertHomeScreenContentEntry(data))
            data.contents?.forEach {
                insertHomeScreenContentListItem(
                    CategoryInfoDb(
                        it.toDataEntity(),
                        data.uuid,
                        contentLocale
                    )
                )
            }
        }

        return columnIds
    }

    private companion object {
        private const val DATABASE_IS_NOT_VALID_ERROR_MSG = "Database does not contain required data"
        private const val EMPTY_STRING = ""
    }
}
