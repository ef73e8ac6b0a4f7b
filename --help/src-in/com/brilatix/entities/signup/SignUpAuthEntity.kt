package com.brilatix.entities.signup

import com.brilatix.app.data.signup.entities.SignUpAuth
import java.io.Serializable

data class SignUpAuthEntity(
        val token: String?,
        val user: SignUpAuthUserEntity?
) : Serializable {

    /**
     * A null user maps to a null nested SignUpAuthUser; the token passes through unchanged.
     */
    fun toDataEntity() = SignUpAuth(token, user?.toDataEntity())
}
