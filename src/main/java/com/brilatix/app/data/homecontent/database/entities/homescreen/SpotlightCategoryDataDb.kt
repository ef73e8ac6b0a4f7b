/*
 * Maps a spotlight category between the CategoryData model and a Room row holding uuid, name,
 * building and locale. Room ignores the contents list, so only the CategoryData constructor fills
 * it, building one SpotlightCategoryInfoDb per item tagged with the category uuid; toDataEntity
 * maps back and drops building and locale.
 */
package com.brilatix.app.data.homecontent.database.entities.homescreen

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.CategoryData

@Entity(tableName = "home_screen_content_list_spotlight_item")
@Deprecated(message = "Deprecated. Use HomeScreenCategoryDb and HomeScreenContentDb")
class SpotlightCategoryDataDb(
  @ColumnInfo(name = "uuid")
  @PrimaryKey(autoGenerate = false)
  var uuid: String = "",
  @ColumnInfo(name = "name")
  var name: String? = "",
  @ColumnInfo(name = "building_uuid")
  var buildingUuid: String? = "",
  @Ignore
  var contents: List<SpotlightCategoryInfoDb>? = emptyList(),
  @ColumnInfo(name = "content_locale")
  var contentLocale: String? = ""
) {
  /**
   * Omits the ignored contents so Room can build rows from stored columns alone; contents starts
   * empty.
   */
  constructor(
    uuid: String,
    name: String?,
    buildingUuid: String?,
    contentLocale: String?
  ) : this(
    uuid = uuid,
    name = name,
    buildingUuid = buildingUuid,
    contents = emptyList(),
    contentLocale = contentLocale
  )

  /**
   * A null category uuid becomes "" both here and in every child's contentEntryUuid, and a null
   * contents list stays null rather than becoming empty.
   */
  constructor(
    categoryData: CategoryData,
    buildingUuid: String? = "",
    contentLocale: String
  ) : this(
    uuid = categoryData.uuid ?: "",
    name = categoryData.name,
    buildingUuid = buildingUuid,
    contents = categoryData.contents?.map { SpotlightCategoryInfoDb(it, categoryData.uuid ?: "", contentLocale) },
    contentLocale = contentLocale
  )

  fun toDataEntity() = CategoryData(
    uuid = uuid,
    name = name,
    contents = contents?.map { it.toDataEntity() }
  )
}
