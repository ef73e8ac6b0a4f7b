package com.brilatix.orderahead.data.entities.vendor

import com.brilatix.orderahead.entities.vendor.UiEnablementsEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a payload missing any key still deserializes;
 * absent flags stay null rather than false.
 */
@JsonClass(generateAdapter = true)
data class UiEnablements(
    @Json(name = "show_notes")
    val showNotes: Boolean? = null,
    @Json(name = "use_subtotal_for_redemptions")
    val useSubtotalForRedemptions: Boolean? = null,
    @Json(name = "show_readiness_estimate")
    val showReadinessEstimate: Boolean? = null
) :
    Serializable {

    fun toDomainEntity() =
        UiEnablementsEntity(showNotes, useSubtotalForRedemptions, showReadinessEstimate)
}
