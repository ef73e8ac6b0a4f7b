package com.brilatix.app.data.userinfo.entities

import com.brilatix.entities.userinfo.DeviceTokensRequestEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a partial JSON body still deserializes.
 */
@JsonClass(generateAdapter = true)
data class DeviceTokensRequest(

    @Json(name = "device_token")
    val deviceToken: String? = null,
    @Json(name = "platform")
    val platform: String? = null,
    @Json(name = "app_uuid")
    val appUuid: String? = null
) : Serializable {
    /**
     * Maps to the domain entity in the same field order the constructor expects: token, platform,
     * app UUID.
     */
    fun toDomainEntity() = DeviceTokensRequestEntity(deviceToken, platform, appUuid)
}
