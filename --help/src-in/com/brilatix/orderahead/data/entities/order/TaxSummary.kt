package com.brilatix.orderahead.data.entities.order

import com.brilatix.orderahead.entities.order.TaxSummaryEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi reads this from JSON; absent keys keep the null defaults.
 */
@JsonClass(generateAdapter = true)
data class TaxSummary(
    @Json(name = "taxes_total")
    val taxesTotal: Int? = null,
    @Json(name = "taxes")
    val taxes: List<Any>? = null,
) : Serializable {

    /**
     * Copies both fields as they are; null stays null.
     */
    fun toDomainEntity(): TaxSummaryEntity {
        return TaxSummaryEntity(taxesTotal = taxesTotal, taxes = taxes)
    }
}
