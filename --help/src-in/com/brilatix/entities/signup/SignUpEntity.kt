package com.brilatix.entities.signup

import com.brilatix.app.data.signup.entities.SignUpRequest
import java.io.Serializable

/**
 * Mutable sign-up form state; Serializable so it can be passed whole. Terms default to accepted
 * and email opt-in to declined when unset.
 */
data class SignUpEntity(
    var email: String? = null,
    var password: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var buildingId: Long? = null,
    var buildingUuid: String? = null,
    var userTypeId: Int? = null,
    var avatarUrl: String? = null,
    val userUuid: String? = null,
    var isTermAccepted: Boolean? = true,
    var isEmailAccepted: Boolean? = false,
) : Serializable {
    /**
     * Maps to the request; userUuid is deliberately not carried over, so it never reaches the
     * request.
     */
    fun toDataEntity() = SignUpRequest(
        email = email,
        password = password,
        firstName = firstName,
        lastName = lastName,
        buildingId = buildingId,
        buildingUuid = buildingUuid,
        userTypeId = userTypeId,
        avatarUrl = avatarUrl,
        isTermAccepted = isTermAccepted,
        isEmailAccepted = isEmailAccepted
    )
}
