package com.brilatix.app.data.payments.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable so a partial validation payload still parses; a null means the key
 * was absent or JSON null, not false or zero.
 */
@JsonClass(generateAdapter = true)
data class PaymentCardValidation(

    @Json(name = "activeElement")
    var activeElement: String?,

    @Json(name = "cardType")
    var cardType: String?,

    @Json(name = "validNumber")
    var validNumber: Boolean?,

    @Json(name = "numberLength")
    var numberLength: Int?,

    @Json(name = "validCvv")
    var validCvv: Boolean?,

    @Json(name = "cvvLength")
    var cvvLength: Int?,

    @Json(name = "luhnValid")
    var luhnValid: Boolean?
)
