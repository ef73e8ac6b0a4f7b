package com.brilatix.orderahead.entities.order

import com.brilatix.orderahead.data.entities.order.OrderIdData
import java.io.Serializable

data class OrderIdDataEntity(val orderId: String?): Serializable {

    /**
     * A null orderId is carried over unchanged into OrderIdData.
     */
    fun toDataEntity(): OrderIdData =
        OrderIdData(orderId)
}
