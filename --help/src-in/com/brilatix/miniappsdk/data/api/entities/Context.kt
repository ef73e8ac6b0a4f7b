package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @property userUUID current user id
 * @property buildingUUID building id
 * @property appUUID mini app and building connection id
 * @property appver current mini app version
 * @property appwl mini app white label id
 */
@JsonClass(generateAdapter = true)
data class Context(
    @Json(name = "user_uuid") var userUUID: String,
    @Json(name = "building_uuid") var buildingUUID: String,
    @Json(name = "app_uuid") var appUUID: String,
    @Json(name = "appver") var appver: String,
    @Json(name = "appwl") var appwl: String,
)
