package com.brilatix.entities.userinfo

import com.brilatix.app.data.userinfo.entities.DeviceTokensRequest
import java.io.Serializable

/**
 * platform defaults to "android" only when omitted; an explicit null is kept and sent as null.
 */
data class DeviceTokensRequestEntity(
    val deviceToken: String?,
    val platform: String? = "android",
    val appUuid: String?
) : Serializable {
    fun toDataEntity(): DeviceTokensRequest {
        return DeviceTokensRequest(
            deviceToken,
            platform,
            appUuid
        )
    }
}
