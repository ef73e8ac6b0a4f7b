package com.brilatix.mobileaccess.entities.mobileaccess

import com.brilatix.mobileaccess.data.mobileaccess.entities.DeviceSetupResponse

import java.io.Serializable

data class DeviceSetupResponseEntity(
    val id: Any?,
    val invitationCode: String?,
    val status: String?,
    val createdDate: String?,
    val expirationDate: String?,
    val credential: CredentialEntity?
) : Serializable {
    /**
     * Scalar fields, including the untyped id and date strings, are copied unparsed; a null
     * credential maps to null.
     */
    fun toDataEntity(): DeviceSetupResponse {
        return DeviceSetupResponse(
            id = id,
            invitationCode = invitationCode,
            status = status,
            createdDate = createdDate,
            expirationDate = expirationDate,
            credential = credential?.toDataEntity()
        )
    }
}
