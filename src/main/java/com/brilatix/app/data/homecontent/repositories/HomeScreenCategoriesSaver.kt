/*
 * Stores the categories of a home-screen response in the local DAO for one building, and tags each
 * with the optional category type name, a resolved index and the app locale.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenCategoryDb
import com.brilatix.app.data.homecontent.entities.HomeScreenContentData
import com.brilatix.core.utils.extensions.appLocale
import com.brilatix.entities.homecontent.CategoryTypeEntity

import io.reactivex.functions.Consumer

// classId tells the merged call sites apart; every variant stores the categories the same way.
class HomeScreenCategoriesSaver(
    private  val repository: BaseHomeScreenContentRepositoryImpl,
    private  val buildingUuid: String,
    private  val categoryTypeEntity: CategoryTypeEntity?,
    classId: Int
) :Consumer<Any?>{
    override fun accept(it: Any?) {
            // The input must be a HomeScreenContentData, and any other value fails this cast.
            val contentData = it as HomeScreenContentData
            // Null data or categories save nothing, and each category is inserted alone as a
            // one-element list, with its index resolved from its uuid or from an empty string when
            // the uuid is null.
            contentData.data?.categories?.forEach { categoryData ->
                repository.homeContentDao.insertHomeScreenContentCategories(
                    listOf(
                        HomeScreenCategoryDb(
                            categoryData,
                            buildingUuid,
                            categoryTypeEntity?.typeName,
                            repository.resolveIndexForCategory(
                                categoryData.uuid.orEmpty(),
                                buildingUuid
                            ),
                            repository.sharedPreferences.appLocale
                        )
                    )
                )
            }
    }
}
