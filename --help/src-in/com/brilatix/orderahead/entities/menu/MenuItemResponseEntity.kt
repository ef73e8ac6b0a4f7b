package com.brilatix.orderahead.entities.menu

import com.brilatix.orderahead.data.entities.menu.MenuItemResponse
import java.io.Serializable

data class MenuItemResponseEntity(
    val responseData: MenuItemResponseDataEntity?
) : Serializable{
    /**
     * A missing responseData maps to a response holding null, so callers must handle an empty
     * payload.
     */
    fun toDataEntity() = MenuItemResponse(responseData?.toDataEntity())
}
