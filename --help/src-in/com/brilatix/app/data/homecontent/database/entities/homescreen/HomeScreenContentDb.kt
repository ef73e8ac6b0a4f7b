package com.brilatix.app.data.homecontent.database.entities.homescreen

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.HomeContent
import com.brilatix.app.data.homecontent.entities.HomeContentType

/**
 * Room table of home-screen content rows; each row is keyed by uuid alone, so the same uuid stored
 * again under another category, building or locale replaces the earlier row when inserted with a
 * replacing conflict strategy.
 */
@Entity(tableName = "home_screen_content")
data class HomeScreenContentDb(
    @ColumnInfo(name = "uuid") @PrimaryKey(autoGenerate = false) val uuid: String,
    @ColumnInfo(name = "category_uuid") var categoryUuid: String = "",
    @ColumnInfo(name = "building_uuid") var buildingUuid: String = "",
    @ColumnInfo(name = "type") val type: String? = "",
    @ColumnInfo(name = "title") val title: String? = "",
    @ColumnInfo(name = "subtitle") val subTitle: String? = "",
    @ColumnInfo(name = "description") val description: String? = "",
    @ColumnInfo(name = "image_url") val imageUrl: String? = "",
    @ColumnInfo(name = "cta_url") val ctaUrl: String? = "",
    @ColumnInfo(name = "cta_label") val ctaLabel: String? = "",
    @ColumnInfo(name = "url") val url: String? = "",
    @ColumnInfo(name = "directions") val directions: String? = "",
    @ColumnInfo(name = "display_calendar_icon") val displayCalendarIcon: Boolean? = false,
    @ColumnInfo(name = "display_start_at") val displayStartAt: String? = "",
    @ColumnInfo(name = "start_at") val startAt: String? = "",
    @ColumnInfo(name = "end_at") val endAt: String? = "",
    @ColumnInfo(name = "index") val index: Long? = null,
    @ColumnInfo(name = "content_locale") val contentLocale: String? = ""
) {
    /**
     * A null content uuid becomes an empty string, so every content without a uuid shares one
     * primary key. A null type is stored as an empty string rather than null.
     */
    constructor(homeContent: HomeContent, categoryUuid: String, buildingUuid: String, index: Long, contentLocale: String) : this(
        uuid = homeContent.uuid.orEmpty(),
        categoryUuid = categoryUuid,
        buildingUuid = buildingUuid,
        type = homeContent.type?.type.orEmpty(),
        title = homeContent.title,
        subTitle = homeContent.subTitle,
        description = homeContent.description,
        imageUrl = homeContent.imageUrl,
        ctaUrl = homeContent.ctaUrl,
        ctaLabel = homeContent.ctaLabel,
        url = homeContent.url,
        directions = homeContent.directions,
        displayCalendarIcon = homeContent.displayCalendarIcon,
        displayStartAt = homeContent.displayStartAt,
        startAt = homeContent.startAt,
        endAt = homeContent.endAt,
        index = index,
        contentLocale = contentLocale
    )

    /**
     * Drops category, building, index and locale; those only select and order rows. The type
     * string is mapped back through HomeContentType.forTypeName, so an empty or unrecognised
     * stored type depends on what that lookup returns.
     */
    fun toDataEntity() = HomeContent(
        uuid = uuid,
        type = HomeContentType.forTypeName(type),
        title = title,
        subTitle = subTitle,
        description = description,
        imageUrl = imageUrl,
        ctaUrl = ctaUrl,
        ctaLabel = ctaLabel,
        url = url,
        directions = directions,
        displayCalendarIcon = displayCalendarIcon,
        displayStartAt = displayStartAt,
        startAt = startAt,
        endAt = endAt
    )
}
