package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.brilatix.mobileaccess.entities.mobileaccess.UserInvitationsEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Every field has a default, so a payload missing any key still parses; a missing id stays null,
 * missing strings become empty.
 */
@JsonClass(generateAdapter = true)
data class UserInvitations(
    @Json(name = "id")
    val id: Long? = null,

    @Json(name = "invitationCode")
    val invitationCode: String? = "",

    @Json(name = "email")
    val email: String? = "",

    @Json(name = "expiration")
    val expiration: String? = ""
) : Serializable {
    /**
     * Passes values through unchanged, so nulls from an explicit JSON null reach the domain entity
     * as null.
     */
    fun toDomainEntity() = UserInvitationsEntity(
        id = this.id,
        invitationCode =  this.invitationCode,
        email = this.email,
        expiration = this.expiration
    )
}
