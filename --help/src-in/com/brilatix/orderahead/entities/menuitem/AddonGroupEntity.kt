package com.brilatix.orderahead.entities.menuitem

import com.brilatix.orderahead.data.entities.MenuStatus
import com.brilatix.orderahead.data.entities.menuitem.AddonGroup
import java.io.Serializable

/**
 * Every field defaults to null, so an empty group can be built with no arguments.
 */
data class AddonGroupEntity(
    val id: Long? = null,
    val displayOrder: Any? = null,
    val displayInfo: DisplayInfoEntity? = null,
    val status: MenuStatus? = null,
    val minSelections: Int? = null,
    val maxSelections: Int? = null,
    val required: Boolean? = null,
    val orderTypes: Any? = null,
    val addons: List<AddonEntity>? = null,
    val addonGroups: Any? = null
) : Serializable {
    /**
     * Only addons and displayInfo are converted. A null addons list stays null rather than
     * becoming empty. The Any? fields go through as the same references, not converted.
     */
    fun toDataEntity(): AddonGroup {
        return AddonGroup(
            id = id,
            displayOrder = displayOrder,
            displayInfo = displayInfo?.toDataEntity(),
            status = status,
            minSelections = minSelections,
            maxSelections = maxSelections,
            required = required,
            orderTypes = orderTypes,
            addons = addons?.map { it.toDataEntity() },
            addonGroups = addonGroups
        )
    }
}
