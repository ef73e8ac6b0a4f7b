package com.brilatix.entities.sso

import com.brilatix.app.data.sso.entities.SamlProvider
import java.io.Serializable

/**
 * All fields are nullable and Serializable, so this can pass between screens even when the
 * response leaves fields out.
 */
data class SamlProviderEntity(

    val uuid: String?,
    val name: String?,
    val idpEntityId: String?,
    val singleSignonService: String?,
    val singleSignoutService: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val issuerId: String?,
    val relayState: String?,
    val callbackUri: String?

) : Serializable {

    /**
     * Copies field by field with no validation; a null relayState or callbackUri reaches
     * SamlProvider as null.
     */
    fun toDataEntity() = SamlProvider(
        uuid = this.uuid,
        name = this.name,
        idpEntityId = this.idpEntityId,
        singleSignonService = this.singleSignonService,
        singleSignoutService = this.singleSignoutService,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        issuerId = this.issuerId,
        relayState = this.relayState,
        callbackUri = this.callbackUri
    )
}
