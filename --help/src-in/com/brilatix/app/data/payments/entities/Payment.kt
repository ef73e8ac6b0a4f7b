package com.brilatix.app.data.payments.entities

import com.brilatix.entities.payment.PaymentEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Payment(
    @Json(name = "id")
    var id: Long,
    @Json(name = "user_id")
    var userId: Long?,
    @Json(name = "payment_method_type")
    var paymentMethodType: String? = "",
    @Json(name = "payment_method_stripe_source_id")
    var paymentMethodStripeSourceId: Int?,
    @Json(name = "payment_method_tokenization_method")
    var paymentMethodTokenizationMethod: String? = "",
    @Json(name = "payment_method_name")
    var paymentMethodName: String? = "",
    @Json(name = "payment_method_address_city")
    var paymentMethodAddressCity: String? = "",
    @Json(name = "payment_method_address_country")
    var paymentMethodAddressCountry: String? = "",
    @Json(name = "payment_method_address_line1")
    var paymentMethodAddressLine1: String? = "",
    @Json(name = "payment_method_address_line2")
    var paymentMethodAddressLine2: String? = "",
    @Json(name = "payment_method_address_state")
    var paymentMethodAddressState: String? = "",
    @Json(name = "payment_method_address_zip")
    var paymentMethodAddressZip: String? = "",
    @Json(name = "payment_method_country")
    var paymentMethodCountry: String? = "",
    @Json(name = "card_brand")
    var cardBrand: String? = "",
    @Json(name = "card_cvc_check")
    var cardCvcCheck: String? = "",
    @Json(name = "card_last_four")
    var cardLastFour: String? = "",
    @Json(name = "card_exp_month")
    var cardExpMonth: String? = "",
    @Json(name = "card_exp_year")
    var cardExpYear: String? = "",
    @Json(name = "card_id")
    var cardId: String? = "",
    @Json(name = "payment_gateway_id")
    var paymentGatewayId: Int?,
    @Json(name = "payment_token")
    var paymentToken: String? = "",
    @Json(name = "created_at")
    var createdAt: String? = "",
    @Json(name = "updated_at")
    var updatedAt: String? = "",
    @Json(name = "deleted_at")
    var deletedAt: String? = "",

    // Local
    @Transient
    var isDefault: Boolean? = false
) : Serializable {

    // This copies every field one for one, including the local isDefault flag, which never comes
    // from JSON. A field added to the class must also be added here, or the domain entity will not
    // carry it.
    fun toDomainEntity() = PaymentEntity(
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
