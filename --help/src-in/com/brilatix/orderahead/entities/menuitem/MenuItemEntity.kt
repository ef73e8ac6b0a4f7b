package com.brilatix.orderahead.entities.menuitem

import com.brilatix.orderahead.data.entities.MenuStatus
import com.brilatix.orderahead.data.entities.menuitem.MenuItem
import java.io.Serializable

/**
 * Every field is nullable, so a partial payload still builds. Addons is untyped and is passed on
 * as the same reference, not converted.
 */
data class MenuItemEntity(
    val id: String?, val parentIds: List<String>?, val displayOrder: Int?,
    val displayInfo: DisplayInfoEntity?,
    val status: MenuStatus?,
    val price: Int?,
    val addons: Any?,
    val addonGroups: List<AddonGroupEntity>?
): Serializable {
    /**
     * Only displayInfo and each addon group are converted. Order and values of the other fields
     * carry over as they are.
     */
    fun toDataEntity() = MenuItem(
        id,
        parentIds,
        displayOrder,
        displayInfo?.toDataEntity(),
        status,
        price,
        addons,
        addonGroups?.map { it.toDataEntity() }
    )
}
