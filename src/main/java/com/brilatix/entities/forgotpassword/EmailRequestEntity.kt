package com.brilatix.entities.forgotpassword

import com.brilatix.app.data.forgotpassword.entities.EmailRequest
import java.io.Serializable

/**
 * The email that a password-reset code is sent to.
 */
data class EmailRequestEntity(
    val email: String
) : Serializable {
    fun toDataEntity(): EmailRequest = EmailRequest(email)
}
