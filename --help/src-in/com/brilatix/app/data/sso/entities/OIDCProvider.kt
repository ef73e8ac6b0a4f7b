package com.brilatix.app.data.sso.entities

import com.brilatix.entities.sso.OIDCProviderEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field is nullable with a null default, so any missing key in the payload still yields an
 * instance instead of failing.
 */
@JsonClass(generateAdapter = true)
data class OIDCProvider(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "redirect_uri") val redirect_uri: String? = null,
    @Json(name = "issuer") val issuer: String? = null,
    @Json(name = "client_id") val client_id: String? = null,
    @Json(name = "client_secret") val client_secret: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "updated_at") val updatedAt: String? = null,
    @Json(name = "callback_uri") val callbackUri: String? = null,
) : Serializable {

    /**
     * Maps fields positionally; the domain constructor's parameter order must match this list
     * exactly, or values land in the wrong fields.
     */
    fun toDomainEntity() = OIDCProviderEntity(
        id,
        uuid,
        name,
        redirect_uri,
        issuer,
        client_id,
        client_secret,
        createdAt,
        updatedAt,
        callbackUri,
    )
}
