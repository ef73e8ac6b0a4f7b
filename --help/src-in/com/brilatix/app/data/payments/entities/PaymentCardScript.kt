package com.brilatix.app.data.payments.entities

import com.brilatix.entities.payment.PaymentAddCardEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The generated adapter only maps these three keys. The paymentMethodData key is case-sensitive
 * and written in camelCase, unlike the snake_case keys inside the method.
 */
@JsonClass(generateAdapter = true)
data class PaymentCardScript (
    @Json(name = "errors")
    var errors: List<PaymentCardError>?,
    @Json(name = "validation")
    var validation: PaymentCardValidation?,
    @Json(name = "paymentMethodData")
    var paymentMethodData: PaymentCardMethodData?
) : Serializable {

    /**
     * Every value is read through safe calls, so a missing paymentMethodData or paymentMethod
     * yields nulls instead of throwing. The provider name is always set to the same constant.
     */
    fun toPaymentAddCardEntity(): PaymentAddCardEntity {

        val paymentType = paymentMethodData?.paymentMethod?.paymentMethodType
        val token = paymentMethodData?.paymentMethod?.token
        val name = paymentMethodData?.paymentMethod?.fullName
        val city = paymentMethodData?.paymentMethod?.city
        val country = paymentMethodData?.paymentMethod?.country
        val address = paymentMethodData?.paymentMethod?.address1
        val address2 = paymentMethodData?.paymentMethod?.address2
        val state = paymentMethodData?.paymentMethod?.state
        val zip = paymentMethodData?.paymentMethod?.zip
        // The country is passed twice, as both the country and the alpha-2 code, with no
        // conversion between them.
        val countryCodeAlpha2 = paymentMethodData?.paymentMethod?.country
        val cardType = paymentMethodData?.paymentMethod?.cardType
        val last4 = paymentMethodData?.paymentMethod?.lastFourDigits
        // The numeric month is turned into text without zero padding; for example, 3 becomes "3",
        // not "03".
        val expirationMonth = paymentMethodData?.paymentMethod?.month?.toString()
        val expirationYear = paymentMethodData?.paymentMethod?.year?.toString()

        // PaymentAddCard takes its values by position, so this argument order must match its
        // parameter order exactly. Swapping two String values would still compile.
        return PaymentAddCard(
            paymentType,
            token,
            "Spreedly",
            name,
            city,
            country,
            address,
            address2,
            state,
            zip,
            countryCodeAlpha2,
            cardType,
            last4,
            expirationMonth,
            expirationYear)
            .toDomainEntity()
    }
}
