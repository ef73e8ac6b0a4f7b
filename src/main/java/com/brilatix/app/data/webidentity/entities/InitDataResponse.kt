/*
 * Holds the Moshi-parsed init payload: a session token, a user and a building. Every field
 * defaults to null, so missing keys are tolerated.
 */
package com.brilatix.app.data.webidentity.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InitDataResponse(
    @Json(name = "session_token")
    val sessionToken: String? = null,
    @Json(name = "user")
    val user: InitDataResponseUser? = null,
    @Json(name = "building")
    val building: InitDataResponseBuilding? = null
)
