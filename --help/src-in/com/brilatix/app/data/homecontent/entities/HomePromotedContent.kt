package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Fields absent from the JSON take these defaults; only uuid has none, so a missing "uuid" key
 * becomes null rather than failing.
 */
@JsonClass(generateAdapter = true)
data class HomePromotedContent(
    @Json(name = "uuid") val uuid: String?,
    @Json(name = "type") val type: HomeContentType? = null,
    @Json(name = "active") val active: Boolean? = false,
    @Json(name = "title") val title: String? = "",
    @Json(name = "subtitle") val subTitle: String? = "",
    @Json(name = "description") val description: String? = "",
    @Json(name = "image_url") val imageUrl: String? = "",
    @Json(name = "price") val price: String? = "",
    @Json(name = "rsvp_enabled") val rsvpEnabled: Boolean? = false,
    @Json(name = "start_at") val startAt: String? = "",
    @Json(name = "end_at") val endAt: String? = "",
    @Json(name = "display_calendar_icon") val displayCalendarIcon: Boolean? = null,
    @Json(name = "display_start_at") val displayStartAt: String? = ""
) : Serializable {

    /**
     * Arguments are positional, so their order must match the CategoryInfoEntity constructor; the
     * nulls fill slots this payload has no data for.
     */
    fun toDomainEntity() = CategoryInfoEntity(
        uuid,
        active,
        null,
        title,
        subTitle,
        null,
        imageUrl,
        rsvpEnabled,
        null,
        type?.toDomainEntity(),
        description,
        null,
        null,
        null,
        null,
        displayCalendarIcon,
        displayStartAt,
        startAt,
        endAt,
        price
    )
}
