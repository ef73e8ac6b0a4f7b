package com.brilatix.mobileaccess.entities.mobileaccess

import com.brilatix.mobileaccess.data.mobileaccess.entities.Credential

import java.io.Serializable

data class CredentialEntity(
    val id: Long,
    val partNumber: String?,
    val partNumberFriendlyName: String?,
    val cardNumber: String?,
    val status: String?,
    val credentialType: String?,
    val isSuspend: Boolean?
) : Serializable {
    /**
     * Copies every field one to one; id is non-null here, while all others, including isSuspend,
     * may stay null.
     */
    fun toDataEntity(): Credential {
        return Credential(
            id = id,
            partNumber = partNumber,
            partNumberFriendlyName = partNumberFriendlyName,
            cardNumber = cardNumber,
            status = status,
            credentialType = credentialType,
            isSuspend = isSuspend
        )
    }
}
