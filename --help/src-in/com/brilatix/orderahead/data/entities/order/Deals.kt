package com.brilatix.orderahead.data.entities.order

import com.brilatix.orderahead.entities.order.DealsEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a missing key yields null rather than a parse
 * failure.
 */
@JsonClass(generateAdapter = true)
data class Deals(
    @Json(name = "total_discount")
    val totalDiscount: Int? = null,
    @Json(name = "offers")
    val offers: List<Any>? = null
) : Serializable {
    /**
     * offers passes through unmapped because its element type is Any.
     */
    fun toDomainEntity() = DealsEntity(
        totalDiscount = totalDiscount,
        offers = offers
    )
}
