package com.brilatix.orderahead.data.entities.menu

import com.brilatix.orderahead.data.entities.category.Category
import com.brilatix.orderahead.entities.menu.MenuItemResponseDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Payload holding a category and its checksum; both are null when absent.
 */
@JsonClass(generateAdapter = true)
data class MenuItemResponseData(

    @Json(name = "category")
    val category: Category? = null,

    @Json(name = "checksum")
    val checksum: String? = null

): Serializable {

    /**
     * Category is converted to its domain form only when present; checksum passes through
     * unchanged.
     */
    fun toDomainEntity(): MenuItemResponseDataEntity = MenuItemResponseDataEntity(
        category = category?.toDomainEntity(),
        checksum = checksum
    )

}
