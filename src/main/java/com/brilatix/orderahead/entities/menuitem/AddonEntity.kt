/*
 * Holds one add-on whose fields may all be null, and converts it to the data-layer Addon,
 * converting its nested display info as well.
 */
package com.brilatix.orderahead.entities.menuitem

import android.os.Parcelable
import com.brilatix.orderahead.data.entities.MenuStatus
import com.brilatix.orderahead.data.entities.menuitem.Addon
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class AddonEntity(
    val id: Long?,
    val parentIds: List<Long>?,
    val displayOrder: Int?,
    val displayInfo: DisplayInfoEntity?,
    val status: MenuStatus?,
    val price: Int?,
    var quantity: Int?
) : Serializable, Parcelable {
    /**
     * Reads quantity, the only mutable field, at call time, so later changes to it don't reach an
     * Addon already built.
     */
    fun toDataEntity(): Addon {
        return Addon(
            id = id,
            parentIds = parentIds,
            displayOrder = displayOrder,
            displayInfo = displayInfo?.toDataEntity(),
            status = status,
            price = price,
            quantity = quantity
        )
    }
}
