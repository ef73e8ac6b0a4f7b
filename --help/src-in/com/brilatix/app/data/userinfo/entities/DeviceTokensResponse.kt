package com.brilatix.app.data.userinfo.entities

import com.brilatix.entities.userinfo.DeviceTokensResponseEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * All fields are nullable so any subset returned by the server deserializes; timestamps stay raw
 * strings, unparsed.
 */
@JsonClass(generateAdapter = true)
data class DeviceTokensResponse(

    @Json(name = "id")
    val id: Long? = null,
    @Json(name = "device_token")
    val deviceToken: String? = null,
    @Json(name = "platform")
    val platform: String? = null,
    @Json(name = "app_uuid")
    val appUuid: String? = null,
    @Json(name = "user_id")
    val userId: Long? = null,
    @Json(name = "app_brand")
    val appBrand: String? = null,
    @Json(name = "arn")
    val arn: String? = null,
    @Json(name = "enabled")
    val enabled: Boolean? = null,
    @Json(name = "updated_at")
    val updatedAt: String? = null,
    @Json(name = "created_at")
    val createdAt: String? = null
) : Serializable {
    /**
     * Argument order must match DeviceTokensResponseEntity's constructor positionally; reordering
     * fields here silently swaps values of the same type.
     */
    fun toDomainEntity() = DeviceTokensResponseEntity(
        id,
        deviceToken,
        platform,
        appUuid,
        userId,
        appBrand,
        arn,
        enabled,
        updatedAt,
        createdAt
    )
}
