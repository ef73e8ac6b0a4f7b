package com.brilatix.app.data.buildings.repositories

import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.buildings.database.entities.BuildingDb
import com.brilatix.app.data.buildings.entities.Building
import com.brilatix.app.data.buildings.services.BuildingsPublicApiService
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.data.userinfo.services.UserInfoApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.services.BuildingsPublicRepository

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The user's buildings, cached in the buildings table. The primary building is the user's
 * default_building_uuid, the default one the selected_building_uuid; either falls back to the
 * first stored building when its uuid is missing or not stored.
 */
abstract class BaseBuildingsPublicRepositoryImpl(
    val buildingsService: BuildingsPublicApiService,
    val userInfoDao: UserInfoDao,
    val buildingsDao: BuildingDao,
    val userInfoApiService: UserInfoApiService
) : NetworkBoundResource<Unit, List<Building>>(), BuildingsPublicRepository {

    override val localResourceBinder: LocalResourceBinder<Unit, List<Building>>?
        get() = object : LocalResourceBinder<Unit, List<Building>> {
            override fun getResourceObservable(query: Unit): Observable<List<Building>> =
                Observable.fromCallable { buildingsDao.readResource().map { it.toDataEntity() } }

            override fun saveResource(query: Unit, result: List<Building>): Single<Long> =
                Single.fromCallable { buildingsDao.saveResource(result.map { BuildingDb(it) }).size.toLong() }
        }

    override val remoteResourceBinder: RemoteResourceBinder<Unit, List<Building>>?
        get() = object : RemoteResourceBinder<Unit, List<Building>> {
            override fun getResourceObservable(query: Unit): Observable<List<Building>> =
                buildingsService.getBuildings().toObservable()
        }

    override fun loadBuildings(): Observable<Resource<List<BuildingEntity>>> =
        fetchResource(Unit).map { resource -> resource.map { buildings -> buildings.map { it.toDomainEntity() } } }

    override fun loadRemoteBuildings(): Single<List<BuildingEntity>> =
        buildingsService.getBuildings()
            .doOnSuccess { buildings -> buildingsDao.saveResource(buildings.map { BuildingDb(it) }) }
            .map { buildings -> buildings.map { it.toDomainEntity() } }
            .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)

    override fun loadCachedBuildings(): Single<List<BuildingEntity>> =
        Single.fromCallable { buildingsDao.readResource().map { it.toDataEntity().toDomainEntity() } }
            .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)

    override fun getPrimaryBuilding(): Single<BuildingEntity> =
        Single.fromCallable { buildingOrFirst(userInfoDao.getPrimaryBuildingUuid().orEmpty()) }
            .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)

    override fun getDefaultBuilding(): Single<BuildingEntity> =
        Single.fromCallable { buildingOrFirst(userInfoDao.getSelectedBuildingUuid().orEmpty()) }
            .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)

    override fun getBlockingDefaultBuildingUuid(): String? =
        userInfoDao.getSelectedBuildingUuid()

    override fun updateDefaultBuildingUuid(uuid: String, isGuest: Boolean): Completable =
        Completable.fromCallable { userInfoDao.updateSelectedBuildingUuid(uuid) }
            .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)

    override fun resetSelectedBuildingUuid(): Completable =
        Completable.fromCallable { userInfoDao.resetSelectedBuildingUuid() }
            .subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)

    /**
     * A uuid with no stored row falls back to the first stored building; with none stored the
     * Single fails.
     */
    private fun buildingOrFirst(uuid: String): BuildingEntity {
        var building: BuildingDb? = buildingsDao.getBuilding(uuid)
        if (building == null || building.uuid.isBlank()) {
            building = buildingsDao.getBuildings().first()
        }
        return building.toDataEntity().toDomainEntity()
    }
}
