package com.brilatix.orderahead.entities.order

import com.brilatix.orderahead.data.entities.order.TaxSummary
import java.io.Serializable

data class TaxSummaryEntity(
    val taxesTotal: Int?,
    val taxes: List<Any>?
) : Serializable {

    /**
     * The taxes list is passed as the same List<Any> reference, not copied.
     */
    fun toDataEntity(): TaxSummary = TaxSummary(taxesTotal, taxes)
}
