package com.brilatix.app.data.homecontent.repositories

import com.brilatix.core.utils.extensions.appLocale

import io.reactivex.Single

import java.util.concurrent.Callable

class BaseHomeScreenContentRepositoryImplLambda3(
    private val repository: BaseHomeScreenContentRepositoryImpl,
    private val buildingUuid: String,
    private val type: Int
) :Callable<Single<*>>{
    /**
     * Type 0 reads resources, any other value reads spotlight category info, both in the current
     * app locale.
     */
    override fun call(): Single<*> {
        return when(type){
            // subList(0, 4) throws IndexOutOfBoundsException when fewer than four resources are
            // stored.
            0->Single.just(repository.homeScreenContentDao.readResource(
                buildingUuid,
                repository.sharedPreferences.appLocale
            ).subList(0, 4).map { it.toDataEntity().toDomainEntity() })
            else ->Single.just(repository.homeScreenSpotlightContentDao.readSpotlightCategoryInfo(
                buildingUuid,
                repository.sharedPreferences.appLocale
            ).map { it.toDataEntity().toDomainEntity() })
        }

    }
}
