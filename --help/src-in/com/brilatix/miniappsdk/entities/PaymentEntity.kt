package com.brilatix.miniappsdk.entities

import com.brilatix.miniappsdk.data.api.entities.Payment
import java.io.Serializable

/**
 * Mutable, Serializable mirror of the API Payment entity; toDataEntity copies every field
 * one-to-one, so adding a field here means adding it to both the constructor list and the mapping,
 * or it is silently dropped. Being java.io.Serializable, it can be passed through a Bundle or
 * Intent as a whole; every field type (Long, Int, String, Boolean) is itself Serializable, and any
 * new field must be too or serialization fails at runtime. isDefault defaults to false only when
 * the argument is omitted; an explicit null is kept and passed on as null, so callers must treat
 * null and false alike. Card expiry month and year are Strings, not numbers, so no range check or
 * zero-padding happens here. All fields except id are nullable and no field is validated before
 * conversion.
 */
data class PaymentEntity(
        var id: Long,                                   // Unique identifier for the payment
        var userId: Long?,                              // User ID associated with the payment
        var paymentMethodType: String?,                 // Type of the payment method
        var paymentMethodStripeSourceId: Int?,          // Stripe source ID for the payment method
        var paymentMethodTokenizationMethod: String?,   // Tokenization method for the payment method
        var paymentMethodName: String?,                 // Name of the payment method
        var paymentMethodAddressCity: String?,          // City of the payment method's address
        var paymentMethodAddressCountry: String?,       // Country of the payment method's address
        var paymentMethodAddressLine1: String?,         // First line of the payment method's address
        var paymentMethodAddressLine2: String?,         // Second line of the payment method's address
        var paymentMethodAddressState: String?,         // State/province of the payment method's address
        var paymentMethodAddressZip: String?,           // ZIP/postal code of the payment method's address
        var paymentMethodCountry: String?,              // Country associated with the payment method
        var cardBrand: String?,                         // Card brand
        var cardCvcCheck: String?,                      // CVC check result for the card
        var cardLastFour: String?,                      // Last four digits of the card
        var cardExpMonth: String?,                      // Expiration month of the card
        var cardExpYear: String?,                       // Expiration year of the card
        var cardId: String?,                            // Identifier of the card
        var paymentGatewayId: Int?,                     // Payment gateway ID
        var paymentToken: String?,                      // Payment token
        var createdAt: String?,                         // When the payment record was created
        var updatedAt: String?,                         // When the payment record was last updated
        var deletedAt: String?,                         // When the payment record was deleted
        var isDefault: Boolean? = false                 // Flag indicating if this payment is the default
) : Serializable {

    /**
     * Converts the PaymentEntity to its Payment data entity representation.
     */
    fun toDataEntity() = Payment(
            id = id,
            userId = userId,
            paymentMethodType = paymentMethodType,
            paymentMethodStripeSourceId = paymentMethodStripeSourceId,
            paymentMethodTokenizationMethod = paymentMethodTokenizationMethod,
            paymentMethodName = paymentMethodName,
            paymentMethodAddressCity = paymentMethodAddressCity,
            paymentMethodAddressCountry = paymentMethodAddressCountry,
            paymentMethodAddressLine1 = paymentMethodAddressLine1,
            paymentMethodAddressLine2 = paymentMethodAddressLine2,
            paymentMethodAddressState = paymentMethodAddressState,
            paymentMethodAddressZip = paymentMethodAddressZip,
            paymentMethodCountry = paymentMethodCountry,
            cardBrand = cardBrand,
            cardCvcCheck = cardCvcCheck,
            cardLastFour = cardLastFour,
            cardExpMonth = cardExpMonth,
            cardExpYear = cardExpYear,
            cardId = cardId,
            paymentGatewayId = paymentGatewayId,
            paymentToken = paymentToken,
            createdAt = createdAt,
            updatedAt = updatedAt,
            deletedAt = deletedAt,
            isDefault = isDefault
    )
}
