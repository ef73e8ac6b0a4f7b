package com.brilatix.orderahead.data.entities.order

import com.brilatix.orderahead.entities.order.RedemptionsEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi reads this from JSON; a missing key or explicit null leaves the field null, and unknown
 * keys are skipped.
 */
@JsonClass(generateAdapter = true)
data class Redemptions(
    @Json(name = "total_redeemed")
    val totalRedeemed: Int? = null,
    @Json(name = "redemptions")
    val redemptions: List<Any>? = null,
) : Serializable {

    /**
     * Passes both fields through unchanged, nulls included.
     */
    fun toDomainEntity(): RedemptionsEntity {
        return RedemptionsEntity(totalRedeemed = totalRedeemed, redemptions = redemptions)
    }
}
