package com.brilatix.app.data.auth.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The single email field is non-null, so this body always carries an email key.
 */
@JsonClass(generateAdapter = true)
data class ValidateEmail (
    @Json(name = "email") var email: String
)
