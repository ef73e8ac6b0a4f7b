package com.brilatix.entities.userinfo

import com.brilatix.app.data.userinfo.entities.DeviceTokensResponse
import java.io.Serializable

data class DeviceTokensResponseEntity(
    val id: Long?,
    val deviceToken: String?,
    val platform: String?,
    val appUuid: String?,
    val userId: Long?,
    val appBrand: String?,
    val arn: String?,
    val enabled: Boolean?,
    val updatedAt: String?,
    val createdAt: String?
) : Serializable {
    /**
     * Arguments are positional, so their order must match the DeviceTokensResponse constructor;
     * swapping same-typed fields like id and userId, or updatedAt and createdAt, would still
     * compile.
     */
    fun toDataEntity(): DeviceTokensResponse {
        return DeviceTokensResponse(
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
}
