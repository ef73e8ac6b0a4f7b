package com.brilatix.entities.payment

import com.brilatix.app.data.payments.entities.PaymentAddCard
import java.io.Serializable

/**
 * Card details for adding a payment method; every field is nullable, so a partly filled form can
 * be held without defaults. Serializable lets the whole entity be passed in a Bundle or Intent
 * between screens.
 */
data class PaymentAddCardEntity (
    val paymentMethodType: String?,
    val paymentToken: String?,
    val paymentMethodTokenizationMethod: String?,
    val paymentMethodName: String?,
    val paymentMethodAddressCity: String?,
    val paymentMethodAddressCountry: String?,
    val paymentMethodAddressLine1: String?,
    val paymentMethodAddressLine2: String?,
    val paymentMethodAddressState: String?,
    val paymentMethodAddressZip: String?,
    val paymentMethodCountry: String?,
    val cardBrand: String?,
    val cardLastFour: String?,
    val cardExpMonth: String?,
    val cardExpYear: String?
): Serializable {
    /**
     * Field-for-field copy into the data-layer type by named arguments; nulls pass through
     * unchanged and no field is checked or converted here.
     */
    fun toDataEntity(): PaymentAddCard {
        return PaymentAddCard(
            paymentMethodType = paymentMethodType,
            paymentToken = paymentToken,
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
            cardLastFour = cardLastFour,
            cardExpMonth = cardExpMonth,
            cardExpYear = cardExpYear
        )
    }
}
