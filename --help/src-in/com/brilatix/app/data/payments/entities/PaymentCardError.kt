package com.brilatix.app.data.payments.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, so a JSON error object missing any of these keys still parses, leaving
 * that field null.
 */
@JsonClass(generateAdapter = true)
data class PaymentCardError(
    @Json(name = "key") var key: String?,
    @Json(name = "message") var message: String?,
    @Json(name = "attribute") var attribute: String?
)
