package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.PostDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field but id has a default, so a missing key falls back to it. Only a missing id fails, as
 * it has no default; an explicit JSON null is kept as null.
 */
@JsonClass(generateAdapter = true)
data class PostData(
    @Json(name = "message") val message: String? = "",
    @Json(name = "id") val id: Long?,
    @Json(name = "uuid") val uuid: String? = "",
    @Json(name = "title") val title: String? = "",
    @Json(name = "attachable_type") val attachableType: String? = "",
    @Json(name = "attachable_id") val attachableId: Long? = 0L,
    @Json(name = "attachable") val attachable: Attachable? = null,
    @Json(name = "description") val description: String? = "",
    @Json(name = "subtitle") val subtitle: String? = "",
    @Json(name = "image_url") val imageUrl: String? = "",
    @Json(name = "is_today_screen") val isTodayScreen: Boolean? = false,
    @Json(name = "is_published") val isPublished: Boolean? = false,
    @Json(name = "start_at") val startAt: String? = "",
    @Json(name = "end_at") val endAt: String? = "",
    @Json(name = "directions") val directions: String? = "",
    @Json(name = "cta_url") val ctaUrl: String? = "",
    @Json(name = "cta_label") val ctaLabel: String? = "",
    @Json(name = "created_at") val createdAt: String? = "",
    @Json(name = "updated_at") val updatedAt: String? = "",
    @Json(name = "deleted_at") val deletedAt: String? = ""
) : Serializable {
    /**
     * Fields are copied one to one; only attachable is converted, and a null attachable stays
     * null.
     */
    fun toDomainEntity(): PostDataEntity {
        return PostDataEntity(
            message = message,
            id = id,
            uuid = uuid,
            title = title,
            attachableType = attachableType,
            attachableId = attachableId,
            attachable = attachable?.toDomainEntity(),
            description = description,
            subtitle = subtitle,
            imageUrl = imageUrl,
            isTodayScreen = isTodayScreen,
            isPublished = isPublished,
            startAt = startAt,
            endAt = endAt,
            directions = directions,
            ctaUrl = ctaUrl,
            ctaLabel = ctaLabel,
            createdAt = createdAt,
            updatedAt = updatedAt,
            deletedAt = deletedAt
        )
    }
}
