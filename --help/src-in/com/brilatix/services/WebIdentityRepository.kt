package com.brilatix.services

import com.brilatix.entities.webidentity.SessionEntity

/**
 * What the screens ask of the WebIdentity data; WebIdentityRepositoryImpl implements it.
 */
interface WebIdentityRepository {
    suspend fun getSession(domain: String, externalId: String?): SessionEntity
}
