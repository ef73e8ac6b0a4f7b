/*
 * Fetches a web identity session for a domain and an optional external id, and reduces the reply
 * to its token. A missing reply, data, session or token gives an empty token instead of failing.
 */
package com.brilatix.app.data.webidentity.repositories

import com.brilatix.app.data.webidentity.services.WebIdentityApiService
import com.brilatix.entities.webidentity.SessionEntity
import com.brilatix.entities.webidentity.SessionRequestEntity
import com.brilatix.services.WebIdentityRepository
import javax.inject.Inject

class WebIdentityRepositoryImpl @Inject constructor(
    private val service: WebIdentityApiService
) : WebIdentityRepository {
    override suspend fun getSession(domain: String, externalId: String?): SessionEntity {
        return service.getSession(
            domain,
            SessionRequestEntity(externalId).toDataEntity()
        )
            ?.sessionData
            ?.session
            ?.token
            .orEmpty()
            .let { token ->
                SessionEntity(token = token)
            }
    }
}
