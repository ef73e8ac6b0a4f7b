package com.brilatix.orderahead.entities.order

import com.brilatix.orderahead.data.entities.order.OrderItemsData
import com.brilatix.orderahead.entities.vendor.VendorEntity
import java.io.Serializable

/**
 * Every field is nullable and passed through unchanged, so a missing totalSummary, vendor or items
 * list stays null in the data layer instead of becoming empty.
 */
data class OrderItemsDataEntity(
    val orderId: String?,
    val type: String?,
    val status: String?,
    val count: Int?,
    val totalSummary: TotalSummaryEntity?,
    val vendor: VendorEntity?,
    val items: List<OrderItemEntity>?
) : Serializable {

    fun toDataEntity(): OrderItemsData = OrderItemsData(
        orderId,
        type,
        status,
        count,
        totalSummary?.toDataEntity(),
        vendor?.toDataEntity(),
        items?.map { it.toDataEntity() }
    )
}
