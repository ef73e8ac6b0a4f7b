package co.rallaro.geofence.core

import co.rallaro.geofence.data.GeoFenceInfo

/**
 * Contract for registering, locating and removing geofences; each call suspends until the platform
 * reports an outcome.
 */
interface GeoFenceHandler {
    suspend fun onStartService(list: List<GeoFenceInfo>): Boolean

    suspend fun discoverGeoFence(
        id: String,
        onGeoFenceDiscovered: (lat: Double, lon: Double) -> Unit
    ): Boolean

    suspend fun removeGeoFences(
        fenceList: List<GeoFenceInfo>,
        stopBroadcast: Boolean
    ): Boolean
}
