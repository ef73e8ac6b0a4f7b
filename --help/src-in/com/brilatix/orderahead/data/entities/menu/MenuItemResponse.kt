package com.brilatix.orderahead.data.entities.menu

import com.brilatix.orderahead.entities.menu.MenuItemResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Wraps the payload found under the JSON key "data".
 */
@JsonClass(generateAdapter = true)
data class MenuItemResponse(

    @Json(name = "data")
    val responseData: MenuItemResponseData? = null

): Serializable {

    /**
     * A missing or null data object maps to an entity holding null.
     */
    fun toDomainEntity(): MenuItemResponseEntity = MenuItemResponseEntity(responseData?.toDomainEntity())

}
