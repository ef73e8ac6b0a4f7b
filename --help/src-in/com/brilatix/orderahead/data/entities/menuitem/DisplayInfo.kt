package com.brilatix.orderahead.data.entities.menuitem

import com.brilatix.orderahead.entities.menuitem.DisplayInfoEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every property defaults to null, so a missing key or an empty object gives a DisplayInfo with
 * all nulls.
 */
@JsonClass(generateAdapter = true)
data class DisplayInfo(
    @Json(name = "title") val title: String? = null,
    @Json(name = "description_1") val description1: String? = null,
    @Json(name = "description_2") val description2: String? = null,
    @Json(name = "image_1") val image1: String? = null,
    @Json(name = "image_2") val image2: String? = null,
) : Serializable {
    /**
     * Copies each field as is, nulls included.
     */
    fun toDomainEntity() =
        DisplayInfoEntity(
            title = title,
            description1 = description1,
            description2 = description2,
            image1 = image1,
            image2 = image2
        )
}
