package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class; the JSON key "miniapp" maps to the property miniApp.
 */
@JsonClass(generateAdapter = true)
data class Meta(@Json(name = "context") var context: Context, @Json(name = "device") var device: Device, @Json(name = "miniapp") var miniApp: MiniApp)
