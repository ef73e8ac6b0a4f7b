package com.brilatix.orderahead.data.entities.menuitem

import com.brilatix.orderahead.entities.menuitem.MenuItemDetailsDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Wraps the item and its checksum as sent under "data".
 */
@JsonClass(generateAdapter = true)
data class MenuItemDetailsData(

    @Json(name = "item")
    val menuItem: MenuItem? = null,

    @Json(name = "checksum")
    val checksum: String? = null

) : Serializable {

    /**
     * Null menuItem passes through as a null domain item.
     */
    fun toDomainEntity() = MenuItemDetailsDataEntity(
        menuItem?.toDomainEntity(),
        checksum
    )

}
