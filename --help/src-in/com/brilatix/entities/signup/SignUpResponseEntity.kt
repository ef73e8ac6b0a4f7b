package com.brilatix.entities.signup

import com.brilatix.app.data.signup.entities.SignUpResponse
import java.io.Serializable

data class SignUpResponseEntity(
    val message: String?,
    val path: String?,
    val statusCode: Int?,
    val timestamp: String?
) : Serializable{
    /**
     * Positional mapping, so SignUpResponse must keep this parameter order.
     */
    fun toDataEntity() = SignUpResponse(
        message,
        path,
        statusCode,
        timestamp
    )
}
