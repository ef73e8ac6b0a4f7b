package com.brilatix.entities.payment

import com.brilatix.app.data.payments.entities.TokenizeCardData
import java.io.Serializable

/**
 * The token the payment provider issued for a card.
 */
data class TokenizeCardDataEntity(
    val token: String
) : Serializable {
    fun toDataEntity(): TokenizeCardData = TokenizeCardData(token)
}
