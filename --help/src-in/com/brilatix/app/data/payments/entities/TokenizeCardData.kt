package com.brilatix.app.data.payments.entities

import com.brilatix.entities.payment.TokenizeCardDataEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Inner "data" object holding the card token. The token is required and non-null.
 */
@JsonClass(generateAdapter = true)
data class TokenizeCardData(
    @Json(name = "token")
    val token: String
) : Serializable {
    /**
     * Passes the token through unchanged to the domain entity.
     */
    fun toDomainEntity() = TokenizeCardDataEntity(token)
}
