package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.AttachableEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a payload missing any key still deserializes and
 * leaves that field null.
 */
@JsonClass(generateAdapter = true)
data class Attachable(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "start_at") val startAt: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "duration") val duration: Long? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "price") val price: Int? = null,
    @Json(name = "end_at") val endAt: String? = null,
    @Json(name = "rsvp_enabled") val rsvpEnabled: Boolean? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "description_title") val descriptionTitle: String? = null
) : Serializable {

    /**
     * Arguments are passed by position, so this order must match the AttachableEntity constructor;
     * swapping two same-typed fields would compile silently.
     */
    fun toDomainEntity() = AttachableEntity(
        uuid,
        title,
        name,
        imageUrl,
        startAt,
        type,
        description,
        duration,
        subtitle,
        price,
        endAt,
        rsvpEnabled,
        status,
        descriptionTitle
    )
}
