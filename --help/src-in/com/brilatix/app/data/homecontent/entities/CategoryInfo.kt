package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CategoryInfo(
    @Json(name = "uuid") val uuid: String?,
    @Json(name = "active") val active:  Boolean? = false,
    @Json(name = "type") val  type:  String? = "",
    @Json(name = "title")val  title: String?= "",
    @Json(name = "subtitle")val  subTitle: String? = "",
    @Json(name = "description_title")val descriptionTitle: String? = "",
    @Json(name = "image_url")val  imageUrl: String? = "",
    @Json(name = "start_at") val startAt: String? = "",
    @Json(name = "rsvp_enabled") val rsvpEnabled: Boolean? = false,
    @Json(name = "message") val message: String? = ""
) : Serializable {

    /**
     * The arguments are positional, so their order must match the CategoryInfoEntity constructor.
     * startAt goes into the slot after the run of eight nulls, and every slot left null receives
     * no data from this class.
     */
    fun toDomainEntity() =
        CategoryInfoEntity(
            uuid,
            active,
            type,
            title,
            subTitle,
            descriptionTitle,
            imageUrl,
            rsvpEnabled,
            message,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            startAt,
            null,
            null
        )
}
