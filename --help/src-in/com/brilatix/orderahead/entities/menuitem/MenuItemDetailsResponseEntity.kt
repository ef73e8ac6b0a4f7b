package com.brilatix.orderahead.entities.menuitem

import com.brilatix.orderahead.data.entities.menuitem.MenuItemDetailsResponse
import java.io.Serializable

/**
 * A missing detailsData maps to a response holding null instead of failing, so callers must check
 * it.
 */
data class MenuItemDetailsResponseEntity(val detailsData: MenuItemDetailsDataEntity?): Serializable {
    fun toDataEntity() = MenuItemDetailsResponse(detailsData?.toDataEntity())
}
