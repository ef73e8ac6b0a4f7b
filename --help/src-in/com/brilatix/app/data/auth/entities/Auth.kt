package com.brilatix.app.data.auth.entities

import com.brilatix.entities.auth.AuthEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Auth(

    @Json(name = "user")
    var user: UserAuth?,

    @Json(name = "token")
    var token: String?

) : Serializable {
    /**
     * A missing user stays null in the domain entity instead of being replaced, and the token is
     * passed through unchanged.
     */
    fun toDomainEntity() = AuthEntity(
        user?.toDomainEntity(),
        token
    )
}
