/*
 * Room entity for the deprecated home-screen category table, converting between the CategoryData
 * domain type and a stored row. The row holds uuid, name, building_uuid and content_locale, while
 * contents is marked @Ignore, so the items are not stored in this row. The items travel as
 * CategoryInfoDb objects, each linked back through content_entry_uuid. toDataEntity rebuilds
 * CategoryData from whatever contents the instance currently holds.
 */
package com.brilatix.app.data.homecontent.database.entities.homescreen

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.CategoryData

@Deprecated(message = "Deprecated. Use HomeScreenCategoryDb and HomeScreenContentDb")
@Entity(tableName = "home_screen_content_entries")
class CategoryDataDb(
    @ColumnInfo(name = "uuid") @PrimaryKey(autoGenerate = false) var uuid: String = "",
    @ColumnInfo(name = "name") var name: String? = "",
    @ColumnInfo(name = "building_uuid") var buildingUuid: String? = "",
    @Ignore var contents: List<CategoryInfoDb>? = emptyList(),
    @ColumnInfo(name = "content_locale") var contentLocale: String? = "",
) {
    /**
     * Takes exactly the four stored columns and sets contents to an empty list, so an instance
     * built this way carries no items.
     */
    constructor(uuid: String, name: String?, buildingUuid: String?, contentLocale: String?) : this(
        uuid = uuid,
        name = name,
        buildingUuid = buildingUuid,
        contents = emptyList(),
        contentLocale = contentLocale
    )

    /**
     * A null category uuid becomes "", so several such categories would share one primary key.
     * Each item gets this category's uuid as its content_entry_uuid.
     */
    constructor(categoryData: CategoryData, buildingUuid: String?, contentLocale: String) : this(
        uuid = categoryData.uuid ?: "",
        name = categoryData.name,
        buildingUuid = buildingUuid,
        contents = categoryData.contents?.map {
            // If categoryData.contents is null, the safe call leaves contents null instead of an
            // empty list.
            CategoryInfoDb(
                it,
                categoryData.uuid ?: "",
                contentLocale
            )
        },
        contentLocale = contentLocale
    )

    /**
     * buildingUuid and contentLocale are dropped, and null contents stays null in the result.
     */
    fun toDataEntity(): CategoryData {
        return CategoryData(uuid, name, contents?.map { it.toDataEntity() })
    }
}
