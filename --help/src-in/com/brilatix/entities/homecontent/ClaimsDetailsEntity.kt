package com.brilatix.entities.homecontent

import com.brilatix.app.data.homecontent.entities.ClaimsDetails
import java.io.Serializable

/**
 * All fields are nullable and default to null, so a partial claims payload still builds; null
 * status means neither attending nor confirmed.
 */
data class ClaimsDetailsEntity(
    val count: Int? = null,
    val userCount: Int? = null,
    val status: ClaimableStatusEntity? = null,
    val isClaimable: Boolean? = null
) : Serializable {

    /**
     * Only CONFIRMED and ATTENDING count; a null status returns false.
     */
    fun isUserAttendant() = status == ClaimableStatusEntity.CONFIRMED || status == ClaimableStatusEntity.ATTENDING

    fun toDataEntity() = ClaimsDetails(
        count,
        userCount,
        status?.toDataEntity(),
        isClaimable
    )
}
