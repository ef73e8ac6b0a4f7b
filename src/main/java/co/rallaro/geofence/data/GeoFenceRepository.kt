/*
 * Suspend access to stored GeoFenceInfo records: list all, find by id, insert, clear.
 */
package co.rallaro.geofence.data

interface GeoFenceRepository {

    suspend fun getGeoFenceInfo(): List<GeoFenceInfo>

    suspend fun getGeoFenceById(id: String): GeoFenceInfo?

    suspend fun insertGeoFenceInfo(geoFenceInfo: GeoFenceInfo)

    suspend fun deleteAll()
}
