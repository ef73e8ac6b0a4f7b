/*
 * Singleton repository that passes each call unchanged to the Room DAO, with no caching, mapping
 * or error handling of its own.
 */
package co.rallaro.geofence.data

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class GeoFenceRepositoryImpl @Inject constructor(
    private val geoFenceDao: GeoFenceInfoDao
) : GeoFenceRepository {
    override suspend fun getGeoFenceInfo(): List<GeoFenceInfo> {
        return geoFenceDao.getAll()
    }

    /**
     * Passes straight through to the DAO, so an unknown id gives null.
     */
    override suspend fun getGeoFenceById(id: String): GeoFenceInfo? {
        return geoFenceDao.getGeoFenceInfoById(id)
    }

    override suspend fun insertGeoFenceInfo(geoFenceInfo: GeoFenceInfo) {
        // Because the DAO uses REPLACE, saving an existing id overwrites that row, for example to
        // change isUnderWatch.
        geoFenceDao.insert(geoFenceInfo)
    }

    override suspend fun deleteAll() {
        geoFenceDao.deleteAll()
    }
}
