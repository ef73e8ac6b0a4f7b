/*
 * Captures an id and coordinates, then on invocation inserts them as a GeoFenceInfo through the
 * worker's repository. The scope argument goes unused.
 */
package co.rallaro.geofence.core

import co.rallaro.geofence.data.GeoFenceInfo

import kotlinx.coroutines.CoroutineScope

// Stores a newly watched fence in the worker's repository.
class GeoFenceWatchSaver(
    private val worker: GeoFenceWorker,
    private val watchId: String,
    private val lat: Double,
    private val lon: Double
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        geoFenceRepository.insertGeoFenceInfo(GeoFenceInfo(watchId, lat, lon))
    }

    /**
     * Read from the worker on each access instead of being cached at construction.
     */
    private val geoFenceRepository
        get() = worker.geoFenceRepository
}
