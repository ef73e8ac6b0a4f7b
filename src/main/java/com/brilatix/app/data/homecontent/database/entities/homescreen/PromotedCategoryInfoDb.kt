/*
 * Holds an older promoted category item as a Room row, deprecated in favour of
 * HomeScreenPromotedContentDb, and maps it to and from CategoryInfo. The secondary constructor
 * fills the row from a CategoryInfo, the uuid of the entry that owns it and a locale. toDataEntity
 * copies back only the CategoryInfo fields.
 */
package com.brilatix.app.data.homecontent.database.entities.homescreen

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.CategoryInfo

/**
 * Unlike the newer entity, type is kept as a raw string with no enum conversion. The building
 * column is named buildingUuid rather than building_uuid, which matters to any hand-written query.
 */
@Entity(tableName = "home_screen_content_list_promoted_items")
@Deprecated(message = "Deprecated. Use HomeScreenPromotedContentDb")
data class PromotedCategoryInfoDb(

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "uuid")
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

    @ColumnInfo(name = "buildingUuid")
    var buildingUuid: String? = null,

    @ColumnInfo(name = "content_locale")
    var contentLocale: String? = ""
) {
    /**
     * categoryInfoUuid is stored as contentEntryUuid and defaults to an empty string. buildingUuid
     * is never set here, so it stays null until it is assigned through the var.
     */
    constructor(item: CategoryInfo, categoryInfoUuid: String = "", contentLocale: String) : this(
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
        contentLocale = contentLocale
    )

    /**
     * contentEntryUuid, buildingUuid and contentLocale are left out, so the result does not show
     * which entry, building or locale it came from.
     */
    fun toDataEntity(): CategoryInfo =
        CategoryInfo(
            uuid = uuid,
            active = active,
            type = type,
            title = title,
            subTitle = subTitle,
            descriptionTitle = descriptionTitle,
            imageUrl = imageUrl,
            startAt = startAt,
            rsvpEnabled = rsvpEnabled,
            message = message
        )
}
