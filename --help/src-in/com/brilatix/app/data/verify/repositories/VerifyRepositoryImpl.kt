package com.brilatix.app.data.verify.repositories

import com.brilatix.app.data.verify.services.VerifyApiService
import com.brilatix.services.VerifyRepository

import javax.inject.Inject

/**
 * Delegates each call straight to the API service and adds no caching or mapping of its own.
 */
class VerifyRepositoryImpl @Inject constructor(
    private val service: VerifyApiService
) : VerifyRepository {
    override suspend fun resendCode() {
        service.resendCode()
    }

    override suspend fun validateCode(code: Int) {
        service.validateCode(code)
    }
}
