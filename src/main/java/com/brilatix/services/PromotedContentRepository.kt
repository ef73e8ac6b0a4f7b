package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.homecontent.CategoryInfoEntity
import kotlinx.coroutines.flow.Flow

/**
 * What the screens ask of the PromotedContent data; BasePromotedContentRepositoryImpl implements it.
 */
interface PromotedContentRepository {
    suspend fun loadCachedPromotedContent(screenId: String): List<CategoryInfoEntity>

    suspend fun loadPromotedContent(query: Pair<String, String>): Flow<Resource<CategoryInfoEntity>>
}
