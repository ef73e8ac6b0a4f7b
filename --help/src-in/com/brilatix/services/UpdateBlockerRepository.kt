package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.updateblocker.UpdateBlockerWhitelabelEntity
import kotlinx.coroutines.flow.Flow

/**
 * What the screens ask of the UpdateBlocker data; UpdateBlockerRepositoryImpl implements it.
 */
interface UpdateBlockerRepository {
    suspend fun getUpdateBlockerWhitelabel(brandId: String): Flow<Resource<out List<UpdateBlockerWhitelabelEntity>>>
}
