package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import kotlinx.coroutines.flow.Flow

/**
 * What the screens ask of the MAC data; BaseMACRepositoryImpl implements it.
 */
interface MACRepository {
    suspend fun loadMACImplementation(siteId: String): Flow<Resource<String>>
}
