package com.brilatix.mobileaccess.data.mobileaccess.entities

import com.brilatix.mobileaccess.entities.mobileaccess.CredentialEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Only id is required; each other field takes its default when the key is absent.
 */
@JsonClass(generateAdapter = true)
data class Credential(
    @Json(name = "id")
    val id: Long,
    @Json(name = "partNumber")
    val partNumber: String? = "",
    @Json(name = "partnumberFriendlyName")
    val partNumberFriendlyName: String? = "",
    @Json(name = "cardNumber")
    val cardNumber: String? = "",
    @Json(name = "status")
    val status: String? = "",
    @Json(name = "credentialType")
    val credentialType: String? = "",
    @Json(name = "isSuspend")
    val isSuspend: Boolean? = null
) : Serializable {
    /**
     * Maps field for field; empty or null strings pass through unchanged.
     */
    fun toDomainEntity() = CredentialEntity(
        id = id,
        partNumber = partNumber,
        partNumberFriendlyName = partNumberFriendlyName,
        cardNumber = cardNumber,
        status = status,
        credentialType = credentialType,
        isSuspend = isSuspend
    )
}
