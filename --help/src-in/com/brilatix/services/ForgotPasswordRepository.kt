package com.brilatix.services

import com.brilatix.entities.forgotpassword.EmailRequestEntity
import com.brilatix.entities.forgotpassword.ForgotPasswordRequestEntity

/**
 * What the screens ask of the ForgotPassword data; ForgotPasswordRepositoryImpl implements it.
 */
interface ForgotPasswordRepository {
    suspend fun requestCode(emailRequestEntity: EmailRequestEntity)

    suspend fun resendCode(emailRequestEntity: EmailRequestEntity)

    suspend fun validateCode(code: Int, email: String)

    suspend fun resetPassword(forgotPasswordRequestEntity: ForgotPasswordRequestEntity)
}
