package com.brilatix.entities.mobileaccess

import com.brilatix.mobileaccess.data.mobileaccess.entities.DeviceSetupResponse
import java.io.Serializable

/**
 * Dates stay as raw strings here; no parsing or expiry check happens in this mapping.
 */
data class DeviceSetupResponseEntity(
    val id: Long,
    val invitationCode: String?,
    val status: String?,
    val createdDate: String?,
    val expirationDate: String?,
    val credential: CredentialEntity?
): Serializable {
    /**
     * A missing credential stays null instead of failing; only a present one is converted through
     * CredentialEntity.toDataEntity.
     */
    fun toDataEntity() = DeviceSetupResponse(
        id = id,
        invitationCode = invitationCode,
        status = status,
        createdDate = createdDate,
        expirationDate = expirationDate,
        credential = credential?.toDataEntity()
    )
}
