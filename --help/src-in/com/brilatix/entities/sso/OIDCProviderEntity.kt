package com.brilatix.entities.sso

import com.brilatix.app.data.sso.entities.OIDCProvider
import java.io.Serializable

/**
 * Every field is nullable, so a partial response still builds an entity. Serializable lets it
 * travel in a Bundle or Intent, which carries client_secret along with it.
 */
data class OIDCProviderEntity(

    val id: Int?,
    val uuid: String?,
    val name: String?,
    val redirect_uri: String?,
    val issuer: String?,
    val client_id: String?,
    val client_secret: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val callbackUri: String?

) : Serializable {

    /**
     * Copies each field one to one with no checks or defaults, so nulls pass through to
     * OIDCProvider unchanged.
     */
    fun toDataEntity() = OIDCProvider(
        id = this.id,
        uuid = this.uuid,
        name = this.name,
        redirect_uri = this.redirect_uri,
        issuer = this.issuer,
        client_id = this.client_id,
        client_secret = this.client_secret,
        createdAt = this.createdAt,
        updatedAt = this.updatedAt,
        callbackUri = this.callbackUri
    )
}
