package com.brilatix.orderahead.entities.menu

import com.brilatix.orderahead.data.entities.menu.MenuItemResponseData
import com.brilatix.orderahead.entities.category.CategoryEntity
import java.io.Serializable

data class MenuItemResponseDataEntity(
    val category: CategoryEntity?,
    val checksum: String?
): Serializable {
    /**
     * A null category yields a null data category, and the checksum is copied alongside it as is.
     */
    fun toDataEntity() = MenuItemResponseData(category?.toDataEntity(), checksum)
}
