package com.brilatix.app.data.signup.entities

import com.brilatix.entities.signup.SignUpAuthEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SignUpAuth(
    @Json(name = "token")
    val token: String?,
    @Json(name = "user")
    val user: SignUpAuthUser?
) : Serializable {
    /**
     * A null user stays null rather than being mapped.
     */
    fun toDomainEntity(): SignUpAuthEntity {
        return  SignUpAuthEntity(
            token,
            user?.toDomainEntity()
        )
    }
}
