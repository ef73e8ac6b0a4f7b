package com.brilatix.orderahead.entities.order

import com.brilatix.orderahead.data.entities.order.Deals
import java.io.Serializable

data class DealsEntity(
    val totalDiscount: Int?,
    val offers: List<Any>?
): Serializable {
    /**
     * Offers pass through unconverted, so their elements must already suit Deals.
     */
    fun toDataEntity(): Deals = Deals(totalDiscount, offers)
}
