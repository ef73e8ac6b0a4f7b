package com.brilatix.services

import com.brilatix.entities.sso.SsoAuthenticateEntity
import com.brilatix.entities.sso.SsoCreateUserInfoEntity
import com.brilatix.entities.sso.SsoDomainProviderEntity

/**
 * What the screens ask of the Sso data; BaseSsoRepositoryImpl implements it.
 */
interface SsoRepository {
    suspend fun authenticate(pincode: String, providerId: String, entity: SsoCreateUserInfoEntity): SsoAuthenticateEntity

    suspend fun loadDomains(domainName: String): SsoDomainProviderEntity
}
