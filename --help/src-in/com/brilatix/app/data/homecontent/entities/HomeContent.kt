package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi maps each snake_case JSON key to its property; a key left out of the payload keeps the
 * Kotlin default, mostly an empty string rather than null.
 */
@JsonClass(generateAdapter = true)
data class HomeContent(
    @Json(name = "uuid") val uuid: String?,
    @Json(name = "type") val type: HomeContentType? = null,
    @Json(name = "title") val title: String? = "",
    @Json(name = "subtitle") val subTitle: String? = "",
    @Json(name = "description") val description: String? = "",
    @Json(name = "image_url") val imageUrl: String? = "",
    @Json(name = "cta_url") val ctaUrl: String? = "",
    @Json(name = "cta_label") val ctaLabel: String? = "",
    @Json(name = "url") val url: String? = "",
    @Json(name = "directions") val directions: String? = "",
    @Json(name = "display_calendar_icon") val displayCalendarIcon: Boolean? = false,
    @Json(name = "display_start_at") val displayStartAt: String? = "",
    @Json(name = "start_at") val startAt: String? = "",
    @Json(name = "end_at") val endAt: String? = "",
) : Serializable {
    /**
     * Positional arguments, so the order here must track the CategoryInfoEntity constructor; the
     * nulls fill slots this payload has no field for.
     */
    fun toDomainEntity(): CategoryInfoEntity {
        // The description is passed both as the description and as the content
        return CategoryInfoEntity(
            uuid,
            null,
            null,
            title,
            subTitle,
            description,
            imageUrl,
            null,
            null,
            type?.toDomainEntity(),
            description,
            ctaUrl,
            ctaLabel,
            url,
            directions,
            displayCalendarIcon,
            displayStartAt,
            startAt,
            endAt,
            null
        )
    }
}
