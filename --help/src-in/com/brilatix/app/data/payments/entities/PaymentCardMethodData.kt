package com.brilatix.app.data.payments.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * paymentMethod is nested and serialized through PaymentCardMethod's own adapter from the Moshi
 * instance; both fields may be absent.
 */
@JsonClass(generateAdapter = true)
data class PaymentCardMethodData(
    @Json(name = "token") var token: String?,
    @Json(name = "paymentMethod") var paymentMethod: PaymentCardMethod?
)
