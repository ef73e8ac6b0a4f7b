package com.brilatix.mobileaccess.entities.mobileaccess

import com.brilatix.mobileaccess.data.mobileaccess.entities.UserInvitations
import java.io.Serializable

data class UserInvitationsEntity(
    val id: Long?,
    val invitationCode: String?,
    val email: String?,
    val expiration: String?
) : Serializable {

    /**
     * Copies all four fields one-to-one into the data-layer UserInvitations; nulls pass through
     * unchanged, so the receiver must handle them.
     */
    fun toDataEntity(): UserInvitations {
        return UserInvitations(
            id = id,
            invitationCode = invitationCode,
            email = email,
            expiration = expiration
        )
    }
}
