package com.brilatix.app.data.homecontent.database.entities.homescreen

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.CategoryInfo

/**
 * One row per list item; uuid is the primary key, so items with equal uuids overwrite each other.
 */
@Deprecated(message = "Deprecated. Use HomeScreenCategoryDb and HomeScreenContentDb")
@Entity(tableName = "home_screen_content_list_items")
class CategoryInfoDb(
    @ColumnInfo(name = "uuid") @PrimaryKey(autoGenerate = false) var uuid: String,
    @ColumnInfo(name = "active") var active: Boolean? = false,
    @ColumnInfo(name = "content_type") var type: String? = "",
    @ColumnInfo(name = "title") var title: String? = "",
    @ColumnInfo(name = "subtitle") var subTitle: String? = "",
    @ColumnInfo(name = "description_title") var descriptionTitle: String? = "",
    @ColumnInfo(name = "image_url") var imageUrl: String? = "",
    @ColumnInfo(name = "start_at") var startAt: String? = "",
    @ColumnInfo(name = "rsvp_enabled") var rsvpEnabled: Boolean? = false,
    @ColumnInfo(name = "message") var message: String? = "",
    @ColumnInfo(name = "content_entry_uuid") var contentEntryUuid: String = "",
    @ColumnInfo(name = "content_locale") var contentLocale: String? = "",
) {
    /**
     * A null item uuid is stored as "", the same key for every such item. categoryInfoUuid fills
     * content_entry_uuid and defaults to "", which links the row to no category.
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
     * content_entry_uuid and content_locale are not passed on, so grouping and locale are lost in
     * the result.
     */
    fun toDataEntity(): CategoryInfo {
        return CategoryInfo(
            uuid, active, type, title, subTitle,
            descriptionTitle, imageUrl, startAt, rsvpEnabled, message
        )
    }
}
