/*
 * Turns a building UUID into a call that loads audience-content home categories: the UUID is
 * inserted into the request's categories URL, and the request's limit and offset are passed to the
 * repository.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.core.utils.extensions.insertBuildingUuid
import com.brilatix.entities.homecontent.CategoryTypeEntity
import com.brilatix.entities.homecontent.LoadHomeContentRequestEntity

/**
 * Implementing (String) -> Any? lets an instance be passed wherever a plain function of the
 * building UUID is expected.
 */
class AudienceCategoriesLoader(
    private val requestEntity: LoadHomeContentRequestEntity,
    private val repository: BaseHomeScreenContentRepositoryImpl
) : (String) -> Any? {

    override fun invoke(buildingUuid: String): Any? = repository.loadHomeScreenCategories(
        customUrl = requestEntity.categoriesRequestUrl.insertBuildingUuid(buildingUuid),
        buildingUuid = buildingUuid,
        categoryType = CategoryTypeEntity.AudienceContent,
        limit = requestEntity.categoriesLimit,
        offset = requestEntity.categoriesOffset
    )
}
