package com.brilatix.orderahead.data.entities.order

import com.brilatix.orderahead.entities.order.OrderItemsResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The payload sits under "data"; a missing key leaves it null.
 */
@JsonClass(generateAdapter = true)
data class OrderItemsResponse(@Json(name = "data") val data: OrderItemsData? = null): Serializable {

    /**
     * A null payload gives an entity whose data is null instead of failing.
     */
    fun toDomainEntity(): OrderItemsResponseEntity {
        return OrderItemsResponseEntity(
            data = data?.toDomainEntity()
        )
    }

}
