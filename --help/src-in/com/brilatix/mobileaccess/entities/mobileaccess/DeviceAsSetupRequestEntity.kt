package com.brilatix.mobileaccess.entities.mobileaccess

import com.brilatix.mobileaccess.data.mobileaccess.entities.DeviceAsSetupRequest

import java.io.Serializable

data class DeviceAsSetupRequestEntity(
    var credentialId: Any?
) : Serializable {
    /**
     * credentialId is typed Any?, so whatever value or null it holds is handed on as is.
     */
    fun toDataEntity(): DeviceAsSetupRequest {
        return DeviceAsSetupRequest(
            credentialId = credentialId
        )
    }

}
