package com.brilatix.app.data.homecontent.database.entities.homescreen

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.brilatix.app.data.homecontent.entities.HomeContentType
import com.brilatix.app.data.homecontent.entities.HomePromotedContent

/**
 * Rows are keyed by uuid alone, so the same item saved for another building or locale occupies the
 * same row rather than adding a second one. Every column except uuid is nullable and may come back
 * null when read.
 */
@Entity(tableName = "home_screen_promoted_content")
data class HomeScreenPromotedContentDb(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "uuid")
    val uuid: String,

    @ColumnInfo(name = "type")
    val type: String? = null,

    @ColumnInfo(name = "active")
    val active: Boolean? = false,

    @ColumnInfo(name = "title")
    val title: String? = "",

    @ColumnInfo(name = "subtitle")
    val subTitle: String? = "",

    @ColumnInfo(name = "description")
    val description: String? = "",

    @ColumnInfo(name = "image_url")
    val imageUrl: String? = "",

    @ColumnInfo(name = "price")
    val price: String? = "",

    @ColumnInfo(name = "rsvp_enabled")
    val rsvpEnabled: Boolean? = false,

    @ColumnInfo(name = "start_at")
    val startAt: String? = "",

    @ColumnInfo(name = "end_at")
    val endAt: String? = "",

    @ColumnInfo(name = "display_calendar_icon")
    val displayCalendarIcon: Boolean? = null,

    @ColumnInfo(name = "building_uuid")
    var buildingUuid: String? = null,

    @ColumnInfo(name = "content_locale")
    var contentLocale: String? = ""
) {
    /**
     * A missing uuid is stored as "", so all such items share one primary key and collide in the
     * table. A missing type is stored as "", not null.
     */
    constructor(
        homePromotedContent: HomePromotedContent,
        buildingUuid: String,
        contentLocale: String
    ) : this(
        uuid = homePromotedContent.uuid ?: "",
        type = homePromotedContent.type?.type ?: "",
        active = homePromotedContent.active,
        title = homePromotedContent.title,
        subTitle = homePromotedContent.subTitle,
        description = homePromotedContent.description,
        imageUrl = homePromotedContent.imageUrl,
        price = homePromotedContent.price,
        rsvpEnabled = homePromotedContent.rsvpEnabled,
        startAt = homePromotedContent.startAt,
        endAt = homePromotedContent.endAt,
        displayCalendarIcon = homePromotedContent.displayCalendarIcon,
        buildingUuid = buildingUuid,
        contentLocale = contentLocale
    )

    /**
     * buildingUuid and contentLocale are left behind here, because HomePromotedContent has no
     * fields for them. The stored type string is turned back into a HomeContentType by its name.
     */
    fun toDataEntity(): HomePromotedContent =
        HomePromotedContent(
            uuid = uuid,
            type = HomeContentType.forTypeName(type),
            active = active,
            title = title,
            subTitle = subTitle,
            description = description,
            imageUrl = imageUrl,
            price = price,
            rsvpEnabled = rsvpEnabled,
            startAt = startAt,
            endAt = endAt,
            displayCalendarIcon = displayCalendarIcon
        )
}
