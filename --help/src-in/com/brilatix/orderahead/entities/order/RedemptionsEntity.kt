package com.brilatix.orderahead.entities.order

import com.brilatix.orderahead.data.entities.order.Redemptions
import java.io.Serializable

data class RedemptionsEntity(
    val totalRedeemed: Int?,
    val redemptions: List<Any>?
) : Serializable {

    /**
     * The redemptions list is handed over as the same List<Any> reference, not copied.
     */
    fun toDataEntity(): Redemptions = Redemptions(totalRedeemed, redemptions)
}
