package com.brilatix.orderahead.entities.order

import com.brilatix.orderahead.data.entities.order.OrderItem
import com.brilatix.orderahead.entities.vendor.DisplayInfoEntity
import java.io.Serializable

/**
 * DisplayInfoEntity here comes from the vendor package, not menuitem as in AddItemBodyEntity.
 */
data class OrderItemEntity(
        val id: Long?,
        val orderItemId: Long?,
        val parentIds: List<Any>?,
        val displayOrder: Int?,
        val displayInfo: DisplayInfoEntity?,
        val status: String?,
        val price: Int?,
        val quantity: Int?,
        val addons: List<Any>?,
        val addonGroups: Any?
): Serializable {
    /**
     * Arguments are positional, so their order must match OrderItem's constructor; only
     * displayInfo is converted.
     */
    fun toDataEntity(): OrderItem =
            OrderItem(
                    id, orderItemId, parentIds, displayOrder,
                    displayInfo?.toDataEntity(), status,
                    price, quantity, addons, addonGroups
            )
}
