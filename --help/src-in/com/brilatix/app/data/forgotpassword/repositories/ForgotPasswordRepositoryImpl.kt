package com.brilatix.app.data.forgotpassword.repositories

import com.brilatix.app.data.forgotpassword.entities.ValidateCodeRequest
import com.brilatix.app.data.forgotpassword.services.ForgotPasswordApiService
import com.brilatix.entities.forgotpassword.EmailRequestEntity
import com.brilatix.entities.forgotpassword.ForgotPasswordRequestEntity
import com.brilatix.services.ForgotPasswordRepository

import javax.inject.Inject

/**
 * Maps domain entities to data entities and hands them to the API service; it returns nothing, so
 * any service failure reaches the caller as an exception.
 */
class ForgotPasswordRepositoryImpl @Inject constructor(
    private val apiService: ForgotPasswordApiService
) : ForgotPasswordRepository {

    override suspend fun requestCode(emailRequestEntity: EmailRequestEntity) {
        apiService.requestCode(emailRequestEntity.toDataEntity())
    }

    override suspend fun resendCode(emailRequestEntity: EmailRequestEntity) {
        apiService.resendCode(emailRequestEntity.toDataEntity())
    }

    /**
     * The code and email are sent together in one request body, with the code as an Int.
     */
    override suspend fun validateCode(code: Int, email: String) {
        apiService.validateCode(ValidateCodeRequest(code, email))
    }

    override suspend fun resetPassword(forgotPasswordRequestEntity: ForgotPasswordRequestEntity) {
        apiService.resetPassword(forgotPasswordRequestEntity.toDataEntity())
    }
}
