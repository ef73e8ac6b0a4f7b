package com.brilatix.app.data.macmanager.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field is nullable with a null default, so any subset of keys, including an empty object,
 * deserializes without error.
 */
@JsonClass(generateAdapter = true)
data class MACImplementationResponse(

    @Json(name = "enabled")
    val enabled: Int? = null,

    @Json(name = "integration_name")
    val integrationName: String? = null,

    @Json(name = "app_name")
    val appName: String? = null,

    @Json(name = "app_key")
    val appKey: String? = null,

    @Json(name = "ui_metadata")
    val uiMetadata: MobileAccessCredentialingMetadata? = null,

    ) : Serializable
