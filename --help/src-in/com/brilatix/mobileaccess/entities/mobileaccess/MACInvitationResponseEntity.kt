package com.brilatix.mobileaccess.entities.mobileaccess

import com.brilatix.mobileaccess.data.mobileaccess.entities.MACInvitationResponse
import java.io.Serializable

/**
 * Serializable so it can be passed whole, e.g. in a Bundle; null data stays null when mapped.
 */
data class MACInvitationResponseEntity(
        val data: List<UserInvitationsEntity>?,
) : Serializable {
    /**
     * Each invitation is converted in order; a null list yields null, an empty list yields an
     * empty list.
     */
    fun toDataEntity(): MACInvitationResponse =
            MACInvitationResponse(
                    data = data?.map { it.toDataEntity() }
            )
}
