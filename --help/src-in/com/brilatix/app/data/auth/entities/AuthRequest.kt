package com.brilatix.app.data.auth.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are required and non-null, so the adapter rejects JSON that leaves either one out.
 */
@JsonClass(generateAdapter = true)
data class AuthRequest(

    @Json(name = "email")
    val email: String,

    @Json(name = "password")
    val password: String

)
