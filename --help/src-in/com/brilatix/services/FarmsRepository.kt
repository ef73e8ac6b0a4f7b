package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.farm.FarmEntity
import kotlinx.coroutines.flow.Flow

/**
 * What the screens ask of the Farms data; FarmsRepositoryImpl implements it.
 */
interface FarmsRepository {
    suspend fun loadFarms(): Flow<Resource<List<FarmEntity>>>
}
