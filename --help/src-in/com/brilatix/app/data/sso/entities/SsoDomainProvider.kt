package com.brilatix.app.data.sso.entities

import com.brilatix.entities.sso.SsoDomainProviderEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a missing or null key never fails parsing.
 */
@JsonClass(generateAdapter = true)
data class SsoDomainProvider(
    @Json(name = "domain")
    val domain: String? = null,
    @Json(name = "transaction_uuid")
    val transactionUuid: String? = null,
    @Json(name = "sso_required")
    val ssoRequired: Boolean? = null,
    @Json(name = "oidc_providers")
    val oidcProviders: List<OIDCProvider>? = null,
    @Json(name = "saml_providers")
    val samlProviders: List<SamlProvider>? = null
) : Serializable {
    /**
     * Null provider lists stay null and are not turned into empty lists, so callers can tell a
     * missing list from an empty one.
     */
    fun toDomainEntity() = SsoDomainProviderEntity(
        domain = domain,
        transactionUuid = transactionUuid,
        ssoRequired = ssoRequired,
        oidcProviders = oidcProviders?.map { it.toDomainEntity() },
        samlProviders = samlProviders?.map { it.toDomainEntity() }
    )
}
