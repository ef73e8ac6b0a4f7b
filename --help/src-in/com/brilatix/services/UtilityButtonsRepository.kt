package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.trait.TraitEntity
import kotlinx.coroutines.flow.Flow

/**
 * What the screens ask of the UtilityButtons data; BaseUtilityButtonsRepositoryImpl implements it.
 */
interface UtilityButtonsRepository {
    suspend fun loadUtilityButtons(residentId: String): Flow<Resource<List<TraitEntity>?>>

    suspend fun loadCachedUtilityButtons(residentId: String): List<TraitEntity?>
}
