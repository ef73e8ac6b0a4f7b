/*
 * Holds a menu item's title, one description and two image strings as read from JSON, all nullable
 * and defaulting to null.
 */
package com.brilatix.orderahead.data.entities.menu

import com.brilatix.orderahead.entities.menu.MenuItemDisplayInfoEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MenuItemDisplayInfo(
    @Json(name = "title") val title: String? = null,
    @Json(name = "description_1") val description1: String? = null,
    @Json(name = "image_1") val image1: String? = null,
    @Json(name = "image_2") val image2: String? = null
) : Serializable {
    /**
     * The fields are passed positionally, so their order must match MenuItemDisplayInfoEntity's
     * constructor.
     */
    fun toDomainEntity() = MenuItemDisplayInfoEntity(
        title,
        description1,
        image1,
        image2
    )
}
