package com.brilatix.entities.forgotpassword

import com.brilatix.app.data.forgotpassword.entities.ForgotPasswordRequest
import java.io.Serializable

/**
 * Holds the reset code, account email and the new password together.
 */
data class ForgotPasswordRequestEntity(
    val code: Int,
    val email: String,
    val newPassword: String
) : Serializable {

    /**
     * Copies the three fields in order into the data-layer request.
     */
    fun toDataEntity() = ForgotPasswordRequest(code, email, newPassword)
}
