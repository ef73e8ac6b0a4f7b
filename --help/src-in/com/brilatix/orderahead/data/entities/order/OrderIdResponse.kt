package com.brilatix.orderahead.data.entities.order

import com.brilatix.orderahead.entities.order.OrderIdResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates OrderIdResponseJsonAdapter from this annotation. The payload sits under the
 * "data" key.
 */
@JsonClass(generateAdapter = true)
data class OrderIdResponse(
    @param:Json(name = "data")
    val orderIdData: OrderIdData? = null
) : Serializable {

    /**
     * A missing "data" object gives an entity with null orderIdData rather than a failure.
     */
    fun toDomainEntity() =
        OrderIdResponseEntity(
            orderIdData = orderIdData?.toDomainEntity())
}
