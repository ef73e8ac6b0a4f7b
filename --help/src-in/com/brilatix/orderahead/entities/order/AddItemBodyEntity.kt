package com.brilatix.orderahead.entities.order

import com.brilatix.orderahead.data.entities.order.AddItemBody
import com.brilatix.orderahead.entities.menuitem.AddonEntity
import com.brilatix.orderahead.entities.menuitem.DisplayInfoEntity
import java.io.Serializable

/**
 * Serializable, so every property type must be serializable too, including whatever orderItemId
 * holds.
 */
data class AddItemBodyEntity(
    val id: String?,
    var orderId: String?,
    val companyId: String?,
    val addons: List<AddonEntity>?,
    val parentIds: List<String>?,
    val price: Int?,
    val displayInfo: DisplayInfoEntity?,
    val orderItemId: Any?,
    val quantity: Int?
): Serializable {
    /**
     * Secondary constructor for a new item: orderId and orderItemId start null, so orderId is a
     * var and can be set before toDataEntity is called.
     */
    constructor(
        id: String?,
        companyId: String?,
        addons: List<AddonEntity>?,
        parentIds: List<String>?,
        price: Int?,
        displayInfo: DisplayInfoEntity?,
        quantity: Int?
    ) : this (
        id,
        null,
        companyId,
        addons,
        parentIds,
        price,
        displayInfo,
        null,
        quantity
    )

    /**
     * Null addons or displayInfo stay null rather than becoming empty; each addon is converted one
     * by one, keeping list order.
     */
    fun toDataEntity(): AddItemBody = AddItemBody(
        id = id,
        orderId = orderId,
        companyId = companyId,
        addons = addons?.map { it.toDataEntity() },
        parentIds = parentIds,
        price = price,
        displayInfo = displayInfo?.toDataEntity(),
        orderItemId = orderItemId,
        quantity = quantity
    )
}
