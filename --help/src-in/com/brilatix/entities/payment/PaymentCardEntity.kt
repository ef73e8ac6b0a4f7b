package com.brilatix.entities.payment

import com.brilatix.app.data.payments.entities.PaymentCard
import java.io.Serializable

/**
 * Serializable so it can be passed whole where Java serialization is required.
 */
data class PaymentCardEntity(
        val id: Long?,
        val userId: Long?,
        val paymentMethodType: String?,
        val paymentMethodStripeSourceId: Int?,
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
        val cardExpYear: String?,
        val cardId: String?,
        val paymentGatewayId: Int?,
        val createdAt: String?,
        val updatedAt: String?,
        val deletedAt: String?
) : Serializable {
    fun toDataEntity(): PaymentCard {
        // Arguments are positional and must match PaymentCard's constructor order; several
        // neighbours share a type (the address strings), so a swap would still compile but move
        // data between fields.
        return PaymentCard(id, userId, paymentMethodType, paymentMethodStripeSourceId, paymentToken, paymentMethodTokenizationMethod, paymentMethodName, paymentMethodAddressCity, paymentMethodAddressCountry, paymentMethodAddressLine1, paymentMethodAddressLine2, paymentMethodAddressState, paymentMethodAddressZip, paymentMethodCountry, cardBrand, cardLastFour, cardExpMonth, cardExpYear, cardId, paymentGatewayId, createdAt, updatedAt,deletedAt)
    }

    /**
     * Builds an entity that carries only the id; the 22 nulls fill every other field in
     * declaration order, so adding or removing a property means updating this count.
     */
    constructor(id: Long) : this(id,
            null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null)
}
