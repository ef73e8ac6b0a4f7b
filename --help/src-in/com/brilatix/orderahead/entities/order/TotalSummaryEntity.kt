package com.brilatix.orderahead.entities.order

import com.brilatix.orderahead.data.entities.order.TotalSummary
import java.io.Serializable

/**
 * Every field is nullable and copied as is; no total is recomputed here, so total, subtotal and
 * fees may disagree or be null. Serializable lets it travel in a Bundle.
 */
data class TotalSummaryEntity(
  val currencyType: String?,
  val total: Int?,
  val subtotal: Int?,
  val preDiscountSubtotal: Int?,
  val gratuity: Int?,
  val discountApplied: Int?,
  val deals: DealsEntity?,
  val redemptions: RedemptionsEntity?,
  val deliveryFee: Int?,
  val serviceFee: Int?,
  val paymentPlatform: String?,
  val taxSummary: TaxSummaryEntity?
) : Serializable {

  /**
   * Nested deals, redemptions and taxSummary stay null when absent instead of becoming empty
   * objects.
   */
  fun toDataEntity() = TotalSummary(
    currencyType,
    total,
    subtotal,
    preDiscountSubtotal,
    gratuity,
    discountApplied,
    deals?.toDataEntity(),
    redemptions?.toDataEntity(),
    deliveryFee,
    serviceFee,
    paymentPlatform,
    taxSummary?.toDataEntity()
  )
}
