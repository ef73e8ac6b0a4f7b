package com.brilatix.app.data.payments.entities

import com.brilatix.entities.payment.TokenizeCardEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Wraps the tokenization response, where the token sits under "data".
 */
@JsonClass(generateAdapter = true)
data class TokenizeCard(
    @Json(name = "data")
    val data: TokenizeCardData
) : Serializable {
    /**
     * Maps to the domain entity by converting the nested data object as well.
     */
    fun toDomainEntity() = TokenizeCardEntity(
        data.toDomainEntity()
    )
}
