package com.brilatix.app.data.homecontent.database.entities.homescreen

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.CategoryData

/**
 * Category row without items; index keeps the display position and stays null unless given.
 */
@Entity(tableName = "home_screen_content_categories")
class HomeScreenCategoryDb(
    @ColumnInfo(name = "uuid") @PrimaryKey(autoGenerate = false) var uuid: String = "",
    @ColumnInfo(name = "name") var name: String? = "",
    @ColumnInfo(name = "building_uuid") var buildingUuid: String? = "",
    @ColumnInfo(name = "category_type") var categoryType: String? = "",
    @ColumnInfo(name = "index") var index: Long? = null,
    @ColumnInfo(name = "content_locale") var contentLocale: String? = "",
) {
    /**
     * A null category uuid becomes "", sharing one key; the index here is non-null.
     */
    constructor(
        categoryData: CategoryData,
        buildingUuid: String?,
        categoryType: String?,
        index: Long,
        contentLocale: String
    ) : this(
        uuid = categoryData.uuid ?: "",
        name = categoryData.name,
        buildingUuid = buildingUuid,
        categoryType = categoryType,
        index = index,
        contentLocale = contentLocale
    )

    /**
     * Only uuid and name are copied; type, index, building and locale are dropped, and contents
     * stay unset.
     */
    fun toDataEntity(): CategoryData {
        return CategoryData(uuid = uuid, name = name)
    }
}
