package com.brilatix.entities.sso

import com.brilatix.app.data.sso.entities.SsoDomainProvider
import java.io.Serializable

data class SsoDomainProviderEntity(
    val domain: String?,
    val transactionUuid: String?,
    val ssoRequired: Boolean?,
    val oidcProviders: List<OIDCProviderEntity>?,
    val samlProviders: List<SamlProviderEntity>?
): Serializable {
    /**
     * Null provider lists stay null rather than becoming empty, so callers can tell absent from
     * empty; each element converts through its own toDataEntity.
     */
    fun toDataEntity() = SsoDomainProvider(
        domain,
        transactionUuid,
        ssoRequired,
        oidcProviders?.map { it.toDataEntity() },
        samlProviders?.map { it.toDataEntity() }
    )
}
