package com.brilatix.app.data.signup.entities

import com.brilatix.entities.signup.SignUpResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * All fields are optional, so a body missing any of them still parses and the missing values stay
 * null.
 */
@JsonClass(generateAdapter = true)
data class SignUpResponse(
    @Json(name = "message") val message: String? = null,
    @Json(name = "path") val path: String? = null,
    @Json(name = "statusCode") val statusCode: Int? = null,
    @Json(name = "timestamp") val timestamp: String? = null) : Serializable {

    /**
     * Passes fields positionally, so their order must match the SignUpResponseEntity constructor.
     */
    fun toDomainEntity() : SignUpResponseEntity {
        return SignUpResponseEntity(
            this.message,
            this.path,
            this.statusCode,
            this.timestamp
        )
    }
}
