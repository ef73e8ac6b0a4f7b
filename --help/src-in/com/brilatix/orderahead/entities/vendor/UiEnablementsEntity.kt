package com.brilatix.orderahead.entities.vendor

import com.brilatix.orderahead.data.entities.vendor.UiEnablements

import java.io.Serializable

data class UiEnablementsEntity(
    val showNotes: Boolean?,
    val useSubtotalForRedemptions: Boolean?,
    val showReadinessEstimate: Boolean?
) : Serializable {

    /**
     * Copies all three flags unchanged, so a null flag stays null rather than turning into false.
     */
    fun toDataEntity() = UiEnablements(
        showNotes = showNotes,
        useSubtotalForRedemptions = useSubtotalForRedemptions,
        showReadinessEstimate = showReadinessEstimate
    )
}
