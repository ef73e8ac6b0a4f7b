package com.brilatix.app.data.auth.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are non-null, so a request body always carries the current password and the new one.
 */
@JsonClass(generateAdapter = true)
data class UpdatePassword (
    @Json(name = "password") var password: String,
    @Json(name = "new_password") var newPassword: String
)
