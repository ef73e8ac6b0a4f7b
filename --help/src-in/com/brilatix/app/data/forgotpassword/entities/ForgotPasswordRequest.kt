package com.brilatix.app.data.forgotpassword.entities

import com.brilatix.entities.forgotpassword.ForgotPasswordRequestEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ForgotPasswordRequest(
    @Json(name = "code")
    var code: Int,
    @Json(name = "email")
    var email: String,
    @Json(name = "new_password")
    var newPassword: String
) :
    Serializable {
    /**
     * Maps all three fields unchanged into the domain entity.
     */
    fun toDomainEntity(): ForgotPasswordRequestEntity = ForgotPasswordRequestEntity(code, email, newPassword)
}
