/*
 * Declares building data access as RxJava types: a Resource-wrapped stream, separate remote and
 * cached loads, primary and default building lookups, and Completables that update or reset the
 * selected building.
 */
package com.brilatix.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.entities.building.BuildingEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface BuildingsPublicRepository {
    fun loadBuildings(): Observable<Resource<List<BuildingEntity>>>

    fun loadRemoteBuildings(): Single<List<BuildingEntity>>

    fun loadCachedBuildings(): Single<List<BuildingEntity>>

    val primaryBuilding: Single<BuildingEntity>

    val defaultBuilding: Single<BuildingEntity>
    val blockingDefaultBuildingUuid: String?
    fun updateDefaultBuildingUuid(uuid: String, isGuest: Boolean = false): Completable

    fun resetSelectedBuildingUuid(): Completable
}
