package com.brilatix.orderahead.data.entities.order

import com.brilatix.orderahead.entities.order.OrderIdDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates OrderIdDataJsonAdapter for this class from the annotation.
 */
@JsonClass(generateAdapter = true)
data class OrderIdData(
    @param:Json(name = "order_id")
    val orderId: String? = null
) : Serializable {

    /**
     * The null orderId default passes through unchanged to the domain entity.
     */
    fun toDomainEntity() =
        OrderIdDataEntity(
            orderId = orderId
        )
}
