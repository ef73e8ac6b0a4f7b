package co.rallaro.geofence.core

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.multiprocess.RemoteWorkManager
import co.rallaro.geofence.GeoFenceListener
import co.rallaro.geofence.GeoFencesManager
import co.rallaro.geofence.data.GeoFenceRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class GeoFencesManagerImpl @Inject constructor(
    private val scope: GeoFenceScope,
    private val geoFenceRepository: GeoFenceRepository,
    private val remoteWorkManager: RemoteWorkManager,
) : GeoFencesManager {

    companion object {
        const val PARAM_GEOFENCE_ACTION = "PARAM_GEOFENCE_ACTION"
        const val GEOFENCE_ACTION_ADD_WATCH = "GEOFENCE_ACTION_ADD_WATCH"
        const val GEOFENCE_ACTION_START = "GEOFENCE_ACTION_START"
        const val GEOFENCE_ACTION_STOP = "GEOFENCE_ACTION_STOP"
        const val GEOFENCE_ACTION_DESTROY_SERVICE = "GEOFENCE_ACTION_DESTROY_SERVICE"
        const val PARAM_GEOFENCE_WATCH_ID = "PARAM_GEOFENCE_WATCH_ID"
        const val TAG_START_WATCH = "TAG_START_WATCH"
        const val TAG_ADD_WATCH = "TAG_ADD_WATCH"
        const val TAG_STOP_WATCH = "TAG_STOP_WATCH"
    }

    /**
     * Set only once start work is enqueued; this flag, not the worker's real state, gates
     * scheduleAddWatch, and it is not persisted.
     */
    private var serviceStartScheduled = false

    private var geoFenceListener: GeoFenceListener? = null

    init {
        // Runs once per singleton; it can interleave with scheduled work, since nothing orders it
        // against the worker.
        scope.launch {
            // Reset the watch state of all stored fences
            val fences = geoFenceRepository.getGeoFenceInfo()
            fences.forEach { fence ->
                fence.isUnderWatch = false
                geoFenceRepository.insertGeoFenceInfo(fence)
            }
        }
    }

    override fun getFenceListener(): GeoFenceListener? = this.geoFenceListener

    override fun scheduleAddWatch(presenceId: String) {
        // Adds before any start are dropped, not queued, so callers must schedule start first.
        if (!serviceStartScheduled) {
            Timber.i("GeoFenceManager start service not scheduled, cannot add watch")
            return
        }

        // A pending stop would otherwise run after this add and undo it, so queued stop work is
        // cancelled first; stop and destroy both use this tag.
        remoteWorkManager.cancelAllWorkByTag(TAG_STOP_WATCH)

        scope.launch {
            val geoFenceInfo = geoFenceRepository.getGeoFenceById(presenceId)
            // A presence ID with no stored fence counts as not watched, so add work is still
            // enqueued for it.
            val isUnderWatch = geoFenceInfo?.isUnderWatch ?: false
            if (isUnderWatch) {
                Timber.i("GeoFence of presence ID $presenceId is under watch now, schedule add watch skipped")
                return@launch
            }
            val addWatchData = Data.Builder()
                .putString(PARAM_GEOFENCE_ACTION, GEOFENCE_ACTION_ADD_WATCH)
                .putString(PARAM_GEOFENCE_WATCH_ID, presenceId)
                .build()

            startWork(addWatchData, TAG_ADD_WATCH)
            Timber.i("GeoFence add watch with id: $presenceId scheduled")
        }
    }

    override fun scheduleStartWatch() {
        remoteWorkManager.cancelAllWorkByTag(TAG_STOP_WATCH)
        val startData = Data.Builder()
            .putString(PARAM_GEOFENCE_ACTION, GEOFENCE_ACTION_START)
            .build()
        startWork(startData, TAG_START_WATCH)
        this.serviceStartScheduled = true
        Timber.i("GeoFence start scheduled")
    }

    override fun scheduleStopWatch() {
        // Pending start and add work is dropped so none of it can run after this stop and re-open
        // the watch.
        remoteWorkManager.cancelAllWorkByTag(TAG_START_WATCH)
        remoteWorkManager.cancelAllWorkByTag(TAG_ADD_WATCH)
        val stopData = Data.Builder()
            .putString(PARAM_GEOFENCE_ACTION, GEOFENCE_ACTION_STOP)
            .build()
        startWork(stopData, TAG_STOP_WATCH)
        this.serviceStartScheduled = false
        Timber.i("GeoFence stop scheduled")
    }

    override fun scheduleTerminateAndCleanUpService() {
        remoteWorkManager.cancelAllWorkByTag(TAG_START_WATCH)
        remoteWorkManager.cancelAllWorkByTag(TAG_ADD_WATCH)

        val terminateServiceData = Data.Builder()
            .putString(PARAM_GEOFENCE_ACTION, GEOFENCE_ACTION_DESTROY_SERVICE)
            .build()
        // Destroy reuses the stop tag, so a later start or add cancels a pending destroy just as
        // it cancels a pending stop.
        startWork(terminateServiceData, TAG_STOP_WATCH)
        Timber.i("GeoFence scheduleTerminateAndCleanUpService scheduled")
        this.serviceStartScheduled = false
    }

    override fun setOnFenceListener(geoFenceListener: GeoFenceListener) {
        this.geoFenceListener = geoFenceListener
    }

    /**
     * Every action goes through the same worker, told apart by PARAM_GEOFENCE_ACTION; with the
     * battery-low constraint, work can wait indefinitely, and queued work runs in no guaranteed
     * order.
     */
    private fun startWork(data: Data, tag: String) {
        val constraints = Constraints.Builder()
            .setRequiresBatteryNotLow(true)
            .build()

        val work = OneTimeWorkRequest.Builder(GeoFenceWorker::class.java)
            .setInputData(data)
            .setConstraints(constraints)
            .addTag(tag)
            .build()

        remoteWorkManager.enqueue(work)
    }
}
