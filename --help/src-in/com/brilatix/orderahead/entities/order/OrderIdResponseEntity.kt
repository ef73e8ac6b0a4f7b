package com.brilatix.orderahead.entities.order

import com.brilatix.orderahead.data.entities.order.OrderIdResponse
import java.io.Serializable

data class OrderIdResponseEntity(val orderIdData: OrderIdDataEntity?): Serializable {
    /**
     * A missing orderIdData yields an OrderIdResponse holding null, not an exception.
     */
    fun toDataEntity(): OrderIdResponse =
        OrderIdResponse(orderIdData?.toDataEntity())
}
