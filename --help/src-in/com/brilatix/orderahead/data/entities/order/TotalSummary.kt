package com.brilatix.orderahead.data.entities.order

import com.brilatix.orderahead.entities.order.TotalSummaryEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Every property is nullable with a null default, so a response may omit any key and still parse;
 * absent keys stay null.
 */
@JsonClass(generateAdapter = true)
internal data class TotalSummary(
    @Json(name = "currency_type") val currencyType: String? = null,
    @Json(name = "total") val total: Int? = null,
    @Json(name = "subtotal") val subtotal: Int? = null,
    @Json(name = "prediscount_subtotal") val preDiscountSubtotal: Int? = null,
    @Json(name = "gratuity") val gratuity: Int? = null,
    @Json(name = "discount_applied") val discountApplied: Int? = null,
    @Json(name = "deals") val deals: Deals? = null,
    @Json(name = "redemptions") val redemptions: Redemptions? = null,
    @Json(name = "delivery_fee") val deliveryFee: Int? = null,
    @Json(name = "service_fee") val serviceFee: Int? = null,
    @Json(name = "payment_platform") val paymentPlatform: String? = null,
    @Json(name = "tax_summary") val taxSummary: TaxSummary? = null
) : Serializable {
    /**
     * Copies each field as is and maps nested objects only when present, so a null deals,
     * redemptions or taxSummary stays null in the domain entity.
     */
    fun toDomainEntity(): TotalSummaryEntity = TotalSummaryEntity(
        currencyType = currencyType,
        total = total,
        subtotal = subtotal,
        preDiscountSubtotal = preDiscountSubtotal,
        gratuity = gratuity,
        discountApplied = discountApplied,
        deals = deals?.toDomainEntity(),
        redemptions = redemptions?.toDomainEntity(),
        deliveryFee = deliveryFee,
        serviceFee = serviceFee,
        paymentPlatform = paymentPlatform,
        taxSummary = taxSummary?.toDomainEntity()
    )
}
