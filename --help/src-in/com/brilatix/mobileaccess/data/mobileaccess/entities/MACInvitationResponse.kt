package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.brilatix.mobileaccess.entities.mobileaccess.MACInvitationResponseEntity
import com.brilatix.mobileaccess.entities.mobileaccess.UserInvitationsEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MACInvitationResponse(
    @Json(name = "data")
    val data: List<UserInvitations>? = null
) : Serializable {

    /**
     * A null data list stays null instead of becoming empty, so callers can tell a missing key
     * from an empty array.
     */
    fun toDomainEntity(): MACInvitationResponseEntity {
        return MACInvitationResponseEntity(
            data?.map<UserInvitations, UserInvitationsEntity> { it.toDomainEntity() }
        )
    }
}
