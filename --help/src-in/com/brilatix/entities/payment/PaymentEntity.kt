package com.brilatix.entities.payment

import com.brilatix.app.data.payments.entities.Payment
import java.io.Serializable

/**
 * Every field except id is nullable and defaults to null, so a partial record can be built.
 * isDefault is the one exception and defaults to false rather than null.
 */
data class PaymentEntity(
    val id: Long,
    val userId: Long? = null,
    val paymentMethodType: String? = null,
    val paymentMethodStripeSourceId: Int? = null,
    val paymentMethodTokenizationMethod: String? = null,
    val paymentMethodName: String? = null,
    val paymentMethodAddressCity: String? = null,
    val paymentMethodAddressCountry: String? = null,
    val paymentMethodAddressLine1: String? = null,
    val paymentMethodAddressLine2: String? = null,
    val paymentMethodAddressState: String? = null,
    val paymentMethodAddressZip: String? = null,
    val paymentMethodCountry: String? = null,
    val cardBrand: String? = null,
    val cardCvcCheck: String? = null,
    val cardLastFour: String? = null,
    val cardExpMonth: String? = null,
    val cardExpYear: String? = null,
    val cardId: String? = null,
    val paymentGatewayId: Int? = null,
    val paymentToken: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val deletedAt: String? = null,
    val isDefault: Boolean? = false
) : Serializable {

    /**
     * Arguments to Payment are passed by position, so their order must match the Payment
     * constructor's parameter order. Swapping two fields of the same type, such as cardExpMonth
     * and cardExpYear, would still compile but would move the values silently.
     */
    fun toDataEntity(): Payment {
        return Payment(
            id,
            userId,
            paymentMethodType,
            paymentMethodStripeSourceId,
            paymentMethodTokenizationMethod,
            paymentMethodName,
            paymentMethodAddressCity,
            paymentMethodAddressCountry,
            paymentMethodAddressLine1,
            paymentMethodAddressLine2,
            paymentMethodAddressState,
            paymentMethodAddressZip,
            paymentMethodCountry,
            cardBrand,
            cardCvcCheck,
            cardLastFour,
            cardExpMonth,
            cardExpYear,
            cardId,
            paymentGatewayId,
            paymentToken,
            createdAt,
            updatedAt,
            deletedAt,
            isDefault
        )
    }

}
