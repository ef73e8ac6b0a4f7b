package com.brilatix.orderahead.entities.category

import com.brilatix.orderahead.data.entities.MenuStatus
import com.brilatix.orderahead.data.entities.category.Category
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import java.io.Serializable

/**
 * Serializable so it can be passed whole; orderTypes and categories are Any? and must hold
 * serializable values or writing the object fails.
 */
data class CategoryEntity (
    val id: String?,
    val displayOrder: Int?,
    val displayInfo: DisplayInfoEntity?,
    val status: MenuStatus?,
    val orderTypes: Any?,
    val categories: Any?,
    val menuItems: List<MenuItemEntity>?
): Serializable {

    /**
     * Nulls carry through unchanged; a null menuItems stays null rather than becoming an empty
     * list.
     */
    fun toDataEntity() = Category (
        id = id,
        displayOrder = displayOrder,
        displayInfo = displayInfo?.toDataEntity(),
        status = status,
        orderTypes = orderTypes,
        categories = categories,
        menuItems = menuItems?.map { it.toDataEntity() }
    )
}
