package com.brilatix.livesafe.data.organizations.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field is nullable, so a JSON object missing any of these keys still parses, and
 * Serializable lets instances travel in Android bundles.
 */
@JsonClass(generateAdapter = true)
data class OrganizationConfig(
    @Json(name = "phone") val phone: String?,
    @Json(name = "adapter") val adapter: String?,
    @Json(name = "hours_display") val hoursDisplay: String?,
    @Json(name = "on_call_emergency_phone") val onCallEmergencyPhone: String?,
) : Serializable
