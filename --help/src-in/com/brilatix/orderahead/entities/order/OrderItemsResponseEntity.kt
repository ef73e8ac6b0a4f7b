package com.brilatix.orderahead.entities.order

import com.brilatix.orderahead.data.entities.order.OrderItemsResponse
import java.io.Serializable

data class OrderItemsResponseEntity(
    val data: OrderItemsDataEntity?
) : Serializable {

    /**
     * A null data field yields an OrderItemsResponse wrapping null, not an exception.
     */
    fun toDataEntity(): OrderItemsResponse = OrderItemsResponse(data?.toDataEntity())
}
