package com.brilatix.services


/**
 * What the screens ask of the Verify data; VerifyRepositoryImpl implements it.
 */
interface VerifyRepository {
    suspend fun resendCode()

    suspend fun validateCode(code: Int)
}
