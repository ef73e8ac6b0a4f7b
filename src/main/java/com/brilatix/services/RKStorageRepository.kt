package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import kotlinx.coroutines.flow.Flow

/**
 * What the screens ask of the RKStorage data; RKStorageRepositoryImpl implements it.
 */
interface RKStorageRepository {
    suspend fun getValues(): Flow<Resource<Map<String, String>>>
}
