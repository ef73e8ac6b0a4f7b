package com.brilatix.entities.auth

import com.brilatix.app.data.auth.entities.Auth

import java.io.Serializable

data class AuthEntity(
        val user: UserAuthEntity?,
        val token: String?) : Serializable {

    /**
     * A null user becomes a null user in Auth; token passes through unchanged.
     */
    fun toDataEntity() = Auth(user?.toDataEntity(), token)

}
