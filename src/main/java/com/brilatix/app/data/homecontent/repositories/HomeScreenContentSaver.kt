/*
 * Stores each content entity of a home content response in the local DAO under one category and
 * building, with an index resolved per content and the app locale.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.app.data.homecontent.database.entities.homescreen.HomeScreenContentDb
import com.brilatix.app.data.homecontent.entities.HomeContentResponse
import com.brilatix.core.utils.extensions.appLocale

import io.reactivex.functions.Consumer

// classId tells the merged call sites apart; every variant stores the content the same way.
class HomeScreenContentSaver(
    private val repository: BaseHomeScreenContentRepositoryImpl,
    private val categoryUuid: String,
    private val buildingUuid: String,
    classId: Int
) :Consumer<Any?>{
    override fun accept(it: Any?) {
        // The input must be a HomeContentResponse, and other values fail this cast.
        val response = it as HomeContentResponse
        // Null data or a null content list saves nothing, one insert runs per item, and a null
        // content uuid is resolved as an empty string.
        response.data?.contentEntities?.forEach { homeContent ->
            repository.homeContentDao.insertHomeScreenContent(
                listOf(
                    HomeScreenContentDb(
                        homeContent,
                        categoryUuid,
                        buildingUuid,
                        repository.resolveIndexForContent(
                            homeContent.uuid.orEmpty(),
                            categoryUuid
                        ),
                        repository.sharedPreferences.appLocale
                    )
                )
            )
        }
    }


}
