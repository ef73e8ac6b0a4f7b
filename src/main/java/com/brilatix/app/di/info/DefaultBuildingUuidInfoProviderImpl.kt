/*
 * Reduces the repository's default building to its uuid, keeping the Single wrapper so callers
 * still subscribe asynchronously.
 */
package com.brilatix.app.di.info

import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.services.BuildingsPublicRepository

import io.reactivex.Single

import javax.inject.Inject

class DefaultBuildingUuidInfoProviderImpl @Inject constructor(
    private val buildingsPublicRepository: BuildingsPublicRepository
) : DefaultBuildingUuidProvider {

    override fun getGetDefaultBuildingUuid(): Single<String> =
        buildingsPublicRepository.getDefaultBuilding()
            .flatMap {
                // Wrapping the uuid in Single.just makes this flatMap act as a map; a repository
                // error passes through and no uuid is read.
                Single.just(it.uuid)
            }
}
