/*
 * Serves the default building by passing the public buildings repository's Single straight
 * through, so its value and errors reach callers unchanged.
 */
package com.brilatix.app.di.info

import com.brilatix.core.di.DefaultBuildingProvider
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.services.BuildingsPublicRepository

import io.reactivex.Single

import javax.inject.Inject

class DefaultBuildingProviderImpl @Inject constructor(
    private val buildingsPublicRepository: BuildingsPublicRepository
) : DefaultBuildingProvider {

    /**
     * Nothing is cached here; each call asks the repository again.
     */
    override fun getGetDefaultBuilding(): Single<BuildingEntity> =
        buildingsPublicRepository.getDefaultBuilding()
}
