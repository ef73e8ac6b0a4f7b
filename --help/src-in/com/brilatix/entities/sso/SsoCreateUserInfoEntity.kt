package com.brilatix.entities.sso

import com.brilatix.app.data.sso.entities.SsoCreateUserInfo
import java.io.Serializable

data class SsoCreateUserInfoEntity(
    val email: String? = null,
    val buildingUuid: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val termsAccepted: Boolean? = null,
    val emailAccepted: Boolean? = null
) : Serializable {
    /**
     * Fields pass through positionally, so this order must match the SsoCreateUserInfo
     * constructor; nulls are kept, not defaulted.
     */
    fun toDataEntity() = SsoCreateUserInfo(
        email,
        buildingUuid,
        firstName,
        lastName,
        termsAccepted,
        emailAccepted
    )
}
