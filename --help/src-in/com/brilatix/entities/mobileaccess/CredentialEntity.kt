package com.brilatix.entities.mobileaccess

import com.brilatix.mobileaccess.data.mobileaccess.entities.Credential
import java.io.Serializable

/**
 * Mirrors Credential field for field; only id is required, every other value may be absent and
 * passes through unchanged.
 */
data class CredentialEntity(
    val id: Long,
    val partNumber: String?,
    val partNumberFriendlyName: String?,
    val cardNumber: String?,
    val status: String?,
    val credentialType: String?,
    val isSuspend: Boolean?
): Serializable {
    /**
     * Copies each field one to one without defaults or checks, so nulls reach Credential as they
     * are.
     */
    fun toDataEntity() = Credential(
        id = id,
        partNumber = partNumber,
        partNumberFriendlyName = partNumberFriendlyName,
        cardNumber = cardNumber,
        status = status,
        credentialType = credentialType,
        isSuspend = isSuspend
    )
}
