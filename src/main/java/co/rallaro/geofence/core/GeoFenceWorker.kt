/*
 * Runs geofence actions as a WorkManager coroutine job. doWork reads an action string from the
 * input data and sends it to the start, stop, add-watch or destroy path, each returning a Result.
 * Start and add-watch first check that location is on and permission is granted. Start hands only
 * unwatched geofences to the handler and saves isUnderWatch once the handler accepts them; stop
 * removes all stored geofences and clears that flag. Destroy runs stop and then deletes the stored
 * data.
 */
package co.rallaro.geofence.core

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import co.rallaro.geofence.GeoFenceProvider
import co.rallaro.geofence.data.GeoFenceRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Worker that starts, stops, watches or cleans up geofences, depending on the
 * action passed in its input data.
 **/
class GeoFenceWorker(
    val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    init {
        GeoFenceProvider.getComponent(context).inject(this)
    }

    @Inject
    lateinit var geoFenceRepository: GeoFenceRepository

    @Inject
    lateinit var geoFenceHandler: GeoFenceHandler

    @Inject
    lateinit var scope: GeoFenceScope

    override suspend fun doWork(): Result {
        val action = inputData.getString("PARAM_GEOFENCE_ACTION")
        if (action == null) {
            Timber.e("error: no available geoFence action")
            return Result.failure()
        }

        return try {
            Timber.i("start GeoFenceWorker, type: $action")
            // Each branch returns its own Result, and an unknown action string falls to else and
            // fails.
            when (inputData.getString("PARAM_GEOFENCE_ACTION") ?: run {
                Timber.e("error: invalid GeoFence action")
                return Result.failure()
            }) {
                "GEOFENCE_ACTION_START" -> {
                    startGeoFence()
                }
                "GEOFENCE_ACTION_STOP" -> {
                    stopGeoFence()
                }
                "GEOFENCE_ACTION_ADD_WATCH" -> {
                    // A missing watch id fails the work before any watch is added.
                    val watchId = inputData.getString("PARAM_GEOFENCE_WATCH_ID") ?: run {
                        Timber.e("error: try to add GeoFence watch with empty watch id")
                        return Result.failure()
                    }
                    addGeoFenceWatch(watchId)
                }
                "GEOFENCE_ACTION_DESTROY_SERVICE" -> {
                    destroyAndCleanUp()
                }
                else -> {
                    Timber.e("error: invalid GeoFence action")
                    Result.failure()
                }
            }
        } catch (e: Exception) {
            // Any exception from the repository or handler is logged and becomes a failure rather
            // than leaving doWork.
            Timber.e(e, "geofence exception")
            Result.failure()
        }
    }

    suspend fun startGeoFence(): Result {
        // Missing location or permission still returns success, so the work counts as done.
        if (!isLocationEnabled() || !hasBackgroundLocationPermissions()) {
            Timber.w("try to start GeoFence but either location permission not granted or location is not enabled ")
            return Result.success()
        }
        // Only trigger when watch was not already set
        val infoWithoutWatchUpdates = geoFenceRepository.getGeoFenceInfo().filter {
            !it.isUnderWatch
        }

        if (infoWithoutWatchUpdates.isEmpty()) {
            return Result.success()
        }

        // If the handler rejects the list, the flags stay false, so the next start offers the same
        // entries again.
        if (!geoFenceHandler.onStartService(infoWithoutWatchUpdates)) {
            return Result.success()
        }

        // With three stored entries, one already watched, two go to the handler and only those two
        // are saved with true.
        infoWithoutWatchUpdates.forEach {
            it.isUnderWatch = true
            geoFenceRepository.insertGeoFenceInfo(it)
        }

        return Result.success()
    }

    suspend fun stopGeoFence(): Result {
        // Passes every stored entry, watched or not; if removal fails, the stored flags are left
        // as they are.
        if (!geoFenceHandler.removeGeoFences(geoFenceRepository.getGeoFenceInfo(), true)) {
            Timber.w("error removing geofences")
            return Result.success()
        }

        // Reads the list again and saves each entry with isUnderWatch false, so a later start
        // registers all of them.
        geoFenceRepository.getGeoFenceInfo().forEach {
            it.isUnderWatch = false
            geoFenceRepository.insertGeoFenceInfo(it)
        }

        return Result.success()
    }

    suspend fun addGeoFenceWatch(watchId: String): Result {
        if (!isLocationEnabled() || !hasBackgroundLocationPermissions()) {
            Timber.w("try to start GeoFence but either location permission not granted or location is not enabled ")
            return Result.success()
        }

        // add a temporary watch for one geofence id
        geoFenceHandler.discoverGeoFence(watchId) { latitude, longitude ->
            scope.launch(block = GeoFenceWatchSaver(this@GeoFenceWorker, watchId, latitude, longitude))
        }
        // Runs as soon as discoverGeoFence returns, without waiting for the callback; its Result
        // is not used.
        startGeoFence()
        return Result.success()
    }

    /**
     * From API 28 this asks LocationManager; older versions read the secure LOCATION_MODE setting,
     * which counts as off when unset.
     */
    fun isLocationEnabled(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager.isLocationEnabled
    } else {
        val mode = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF)
        mode != Settings.Secure.LOCATION_MODE_OFF
    }

    fun hasBackgroundLocationPermissions(): Boolean {
        // From API 29 background access is its own permission; below that, fine location is
        // checked instead.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        } else {
            Manifest.permission.ACCESS_FINE_LOCATION
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    suspend fun destroyAndCleanUp(): Result {
        val result = stopGeoFence()
        // stopGeoFence returns success on every path, including a failed removal, so deleteAll
        // runs unless an exception was thrown.
        if (result is Result.Success) {
            geoFenceRepository.deleteAll()
        }
        return result
    }
}
