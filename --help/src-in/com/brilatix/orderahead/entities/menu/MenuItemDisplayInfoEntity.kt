package com.brilatix.orderahead.entities.menu

import com.brilatix.orderahead.data.entities.menu.MenuItemDisplayInfo
import java.io.Serializable

data class MenuItemDisplayInfoEntity(
    val title: String?,
    val description1: String?,
    val image1: String?,
    val image2: String?
): Serializable {
    /**
     * The two images go to separate slots in the same order, so image1 and image2 must not be
     * swapped.
     */
    fun toDataEntity() = MenuItemDisplayInfo(title, description1, image1, image2)
}
