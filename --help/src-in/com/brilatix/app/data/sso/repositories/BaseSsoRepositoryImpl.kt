package com.brilatix.app.data.sso.repositories

import com.brilatix.app.data.sso.services.SsoApiService
import com.brilatix.entities.sso.SsoAuthenticateEntity
import com.brilatix.entities.sso.SsoCreateUserInfoEntity
import com.brilatix.entities.sso.SsoDomainProviderEntity
import com.brilatix.services.SsoRepository

/**
 * Maps domain entities to data entities before each call and maps the response back.
 */
abstract class BaseSsoRepositoryImpl(@JvmField val service: SsoApiService) :
    SsoRepository {

    override suspend fun authenticate(
        pincode: String,
        providerId: String,
        entity: SsoCreateUserInfoEntity
    ): SsoAuthenticateEntity =
        service.getSsoAuthenticate(pincode, providerId, entity.toDataEntity())
            .toDomainEntity()

    override suspend fun loadDomains(domainName: String): SsoDomainProviderEntity =
        service.getSsoProviders(domainName).toDomainEntity()

    class SsoAuthenticationException(
        message: String,
        cause: Throwable
    ) : RuntimeException(message, cause)

}
