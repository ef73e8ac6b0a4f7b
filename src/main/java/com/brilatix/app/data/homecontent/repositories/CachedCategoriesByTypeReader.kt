/*
 * Reads cached home-screen categories for one building, filtered by category type names and the
 * app locale, and converts each DAO result to a domain entity.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.core.utils.extensions.appLocale
import com.brilatix.entities.homecontent.CategoryTypeEntity

import java.util.concurrent.Callable

class CachedCategoriesByTypeReader(
    private val repository: BaseHomeScreenContentRepositoryImpl,
    private val buildingUuid: String,
    private val categoryTypes:List<CategoryTypeEntity>,
    private val limit: Int?
) :Callable<Any?>{
    override fun call(): Any {
        // A null limit becomes Int.MAX_VALUE, so the query has no practical cap.
        return repository.homeContentDao.getHomeScreenContentCategories(
            buildingUuid,
            categoryTypes.map { it.typeName },
            limit ?: Int.MAX_VALUE,
            repository.sharedPreferences.appLocale
        ).map { categories -> categories.toDataEntity().toDomainEntity() }
    }

}
