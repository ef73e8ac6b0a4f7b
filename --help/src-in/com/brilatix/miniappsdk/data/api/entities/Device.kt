package com.brilatix.miniappsdk.data.api.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @property carrier mobile network carrier
 * @property make mobile phone OEM
 * @property model mobile phone model
 * @property ver mobile phone software version
 * @property os mobile phone operation system name
 * @property osver mobile phone operation system version
 */
@JsonClass(generateAdapter = true)
data class Device(
    @Json(name = "carrier") var carrier: String,
    @Json(name = "make") var make: String,
    @Json(name = "model") var model: String,
    @Json(name = "ver") var ver: String,
    @Json(name = "os") var os: String,
    @Json(name = "osver") var osver: String,
)
