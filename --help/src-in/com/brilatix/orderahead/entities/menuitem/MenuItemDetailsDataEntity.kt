package com.brilatix.orderahead.entities.menuitem

import com.brilatix.orderahead.data.entities.menuitem.MenuItemDetailsData
import java.io.Serializable

data class MenuItemDetailsDataEntity(val menuItem: MenuItemEntity? = null, val checksum: String? = null) : Serializable {
    /**
     * A null menuItem stays null in the result, while the checksum is passed through unchanged.
     */
    fun toDataEntity() = MenuItemDetailsData(menuItem?.toDataEntity(), checksum)
}
