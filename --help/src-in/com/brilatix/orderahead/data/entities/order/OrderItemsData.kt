package com.brilatix.orderahead.data.entities.order

import com.brilatix.orderahead.data.entities.vendor.Vendor
import com.brilatix.orderahead.entities.order.OrderItemsDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field is nullable with a null default, so any missing key parses without error.
 */
@JsonClass(generateAdapter = true)
data class OrderItemsData(
    @Json(name = "order_id") val orderId: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "count") val count: Int? = null,
    @Json(name = "total_summary") val totalSummary: TotalSummary? = null,
    @Json(name = "vendor") val vendor: Vendor? = null,
    @Json(name = "items") val items: List<OrderItem>? = null
) : Serializable {

    /**
     * Converts to the domain form, keeping nulls as null; nested objects and each list item are
     * converted too, and an absent list stays null rather than empty.
     */
    fun toDomainEntity(): OrderItemsDataEntity {
        return OrderItemsDataEntity(
            orderId = orderId,
            type = type,
            status = status,
            count = count,
            totalSummary = totalSummary?.toDomainEntity(),
            vendor = vendor?.toDomainEntity(),
            items = items?.map { it.toDomainEntity() }
        )
    }
}
