/*
 * Serializable menu item, converted together with its nested display info into the data-layer
 * MenuItem.
 */
package com.brilatix.orderahead.entities.menu

import com.brilatix.orderahead.data.entities.menu.MenuItem
import java.io.Serializable

data class MenuItemEntity(
    val id: String?,
    val parentIds: List<String>?,
    val displayOrder: Int?,
    val displayInfo: MenuItemDisplayInfoEntity?,
    val status: String?,
    val price: Int?
) : Serializable {
    /**
     * parentIds becomes a new mutable list, and a null parentIds or displayInfo stays null.
     */
    fun toDataEntity() = MenuItem(id, parentIds?.toMutableList(), displayOrder, displayInfo?.toDataEntity(), status, price)
}
