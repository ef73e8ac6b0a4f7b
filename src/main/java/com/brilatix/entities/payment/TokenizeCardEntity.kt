/*
 * Serializable holder for tokenized card data; conversion turns the nested data into its
 * data-layer form first, then wraps it in TokenizeCard.
 */
package com.brilatix.entities.payment

import com.brilatix.app.data.payments.entities.TokenizeCard
import java.io.Serializable

data class TokenizeCardEntity(
    val data: TokenizeCardDataEntity = TokenizeCardDataEntity("")
) : Serializable {

    fun toDataEntity() = TokenizeCard(data.toDataEntity())
}
