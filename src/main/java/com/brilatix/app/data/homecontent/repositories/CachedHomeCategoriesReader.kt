/*
 * Builds a Single from cached home-screen data for one building and the app locale: type 0 reads
 * stored resources, and any other type reads spotlight category info, with each item converted to
 * a domain entity.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.core.utils.extensions.appLocale

import io.reactivex.Single

import java.util.concurrent.Callable

class CachedHomeCategoriesReader(
    private val repository: BaseHomeScreenContentRepositoryImpl,
    private val buildingUuid: String,
    private val type: Int
) :Callable<Single<*>>{
    override fun call(): Single<*> {
        // The DAO read runs inside call(), not on subscription, because Single.just receives a
        // list that is already loaded.
        return when(type){
            // At most the first four stored resources are returned.
            0->Single.just(repository.homeScreenContentDao.readResource(
                buildingUuid,
                repository.sharedPreferences.appLocale
            ).take(4).map { it.toDataEntity().toDomainEntity() })
            else ->Single.just(repository.homeScreenSpotlightContentDao.readSpotlightCategoryInfo(
                buildingUuid,
                repository.sharedPreferences.appLocale
            ).map { it.toDataEntity().toDomainEntity() })
        }

    }
}
