package com.brilatix.orderahead.data.entities.order

import com.brilatix.orderahead.data.entities.vendor.DisplayInfo
import com.brilatix.orderahead.entities.order.OrderItemEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a JSON object missing any key still parses.
 */
@JsonClass(generateAdapter = true)
data class OrderItem(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "order_item_id") val orderItemId: Long? = null,
    @Json(name = "parent_ids") val parentIds: List<Any>? = null,
    @Json(name = "display_order") val displayOrder: Int? = null,
    @Json(name = "display_info") val displayInfo: DisplayInfo? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "price") val price: Int? = null,
    @Json(name = "quantity") val quantity: Int? = null,
    @Json(name = "addons") val addons: List<Any>? = null,
    @Json(name = "addon_groups") val addonGroups: Any? = null
) : Serializable {

    /**
     * Copies fields one to one; only displayInfo is converted, and a null stays null instead of
     * failing.
     */
    fun toDomainEntity() = OrderItemEntity(
        id = id,
        orderItemId = orderItemId,
        parentIds = parentIds,
        displayOrder = displayOrder,
        displayInfo = displayInfo?.toDomainEntity(),
        status = status,
        price = price,
        quantity = quantity,
        addons = addons,
        addonGroups = addonGroups
    )
}
