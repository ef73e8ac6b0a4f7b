package com.brilatix.app.data.homecontent.database.entities.homescreen

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.CategoryInfo

/**
 * Each row is keyed by its own uuid alone. The same item under two content entries therefore fits
 * in one row only.
 */
@Entity(tableName = "home_screen_spotlight_content_list_item")
@Deprecated(message = "Deprecated. Use HomeScreenCategoryDb and HomeScreenContentDb")
class SpotlightCategoryInfoDb(
  @ColumnInfo(name = "uuid")
  @PrimaryKey(autoGenerate = false)
  var uuid: String,
  @ColumnInfo(name = "active")
  var active: Boolean? = false,
  @ColumnInfo(name = "content_type")
  var type: String? = "",
  @ColumnInfo(name = "title")
  var title: String? = "",
  @ColumnInfo(name = "subtitle")
  var subTitle: String? = "",
  @ColumnInfo(name = "description_title")
  var descriptionTitle: String? = "",
  @ColumnInfo(name = "image_url")
  var imageUrl: String? = "",
  @ColumnInfo(name = "start_at")
  var startAt: String? = "",
  @ColumnInfo(name = "rsvp_enabled")
  var rsvpEnabled: Boolean? = false,
  @ColumnInfo(name = "message")
  var message: String? = "",
  @ColumnInfo(name = "content_entry_uuid")
  var contentEntryUuid: String = "",
  @ColumnInfo(name = "content_locale")
  var contentLocale: String? = ""
) {
  /**
   * A null item uuid is stored as "", so all such items share one primary key. The default
   * categoryInfoUuid also leaves contentEntryUuid empty.
   */
  constructor(
    item: CategoryInfo,
    categoryInfoUuid: String = "",
    locale: String
  ) : this(
    uuid = item.uuid ?: "",
    active = item.active,
    type = item.type,
    title = item.title,
    subTitle = item.subTitle,
    descriptionTitle = item.descriptionTitle,
    imageUrl = item.imageUrl,
    startAt = item.startAt,
    rsvpEnabled = item.rsvpEnabled,
    message = item.message,
    contentEntryUuid = categoryInfoUuid,
    contentLocale = locale
  )

  /**
   * contentEntryUuid and contentLocale are not copied back, so the result cannot tell which entry
   * or locale it came from.
   */
  fun toDataEntity() = CategoryInfo(
    uuid = uuid,
    active = active,
    type = type,
    title = title,
    subTitle = subTitle,
    descriptionTitle = descriptionTitle,
    imageUrl = imageUrl,
    startAt = startAt,
    rsvpEnabled = rsvpEnabled,
    message = message,
  )
}
