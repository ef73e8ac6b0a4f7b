package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.homecontent.CategoryInfoEntity
import io.reactivex.Observable
import io.reactivex.Single

/**
 * What the screens ask of the PromotedArticle data; BasePromotedArticleRepositoryImpl implements it.
 */
interface PromotedArticleRepository {
    fun loadCachedPromotedArticle(buildingUuid: String): Single<List<CategoryInfoEntity>>

    fun loadPromotedArticle(buildingUuid: String): Observable<Resource<CategoryInfoEntity>>
}
