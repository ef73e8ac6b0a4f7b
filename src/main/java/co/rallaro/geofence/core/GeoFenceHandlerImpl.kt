/*
 * Registers and removes geofences through Google Play services and reads the device's last known
 * location. Each Play services task callback is bridged into a suspend call with suspendCoroutine,
 * and every path resumes it once with true or false. onStartService creates the PendingIntent
 * aimed at GeoFenceTransitionsBroadcastReceiver and keeps it in a field. removeGeoFences can then
 * unregister everything tied to that intent before removing fences by id. Because the class is a
 * singleton, that field is shared by every caller of both methods.
 */
package co.rallaro.geofence.core

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import co.rallaro.geofence.data.GeoFenceInfo
import co.rallaro.geofence.receiver.GeoFenceTransitionsBroadcastReceiver

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import timber.log.Timber

@Singleton
class GeoFenceHandlerImpl @Inject constructor(
    private val context: Context
) : GeoFenceHandler {

    companion object {
        /**
         * Radius in meters handed to setCircularRegion for every fence.
         */
        private const val FENCE_RADIUS = 80f
    }

    private val geoFenceClient: GeofencingClient = LocationServices.getGeofencingClient(context)

    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * Set only by onStartService and cleared by removeGeoFences when stopBroadcast is true; while
     * it is null, the intent-based removal is skipped.
     */
    private var pendingIntent: PendingIntent? = null

    @SuppressLint("MissingPermission")
    override suspend fun discoverGeoFence(
        id: String,
        onGeoFenceDiscovered: (lat: Double, lon: Double) -> Unit
    ): Boolean = suspendCoroutine { continuation ->
        fusedLocationClient.flushLocations()
        fusedLocationClient.lastLocation
            .addOnFailureListener {
                Timber.e(it, "Failed to get last known location")
                // A Play services task reports either success or failure, never both, so the
                // continuation is resumed only once.
                continuation.resume(false)
            }
            .addOnSuccessListener { location ->
                if (location == null) {
                    // The task can succeed with a null location, for example when no fix has been
                    // recorded yet; this counts as a failure.
                    continuation.resume(false)
                    Timber.w("last location success but empty location found")
                } else {
                    onGeoFenceDiscovered(location.latitude, location.longitude)
                    continuation.resume(true)
                }
            }
    }

    @Suppress("DEPRECATION")
    override suspend fun onStartService(geoFenceInfoList: List<GeoFenceInfo>): Boolean =
        suspendCoroutine { continuation ->
            if (geoFenceInfoList.isEmpty()) {
                continuation.resume(true)
                Timber.i("empty list, no GeoFence needs to be watched, return")
                return@suspendCoroutine
            }

            val geoFenceList = ArrayList<Geofence>().apply {
                geoFenceInfoList.forEach {
                    // Every fence triggers on enter, dwell and exit and never expires. The
                    // loitering delay is 1 ms, so a dwell follows almost right after entry, and
                    // the responsiveness is 3000 ms.
                    this.add(
                        Geofence.Builder()
                            .setRequestId(it.id)
                            .setLoiteringDelay(1)
                            .setCircularRegion(
                                it.lat,
                                it.lon,
                                FENCE_RADIUS
                            )
                            .setExpirationDuration(Geofence.NEVER_EXPIRE)
                            .setTransitionTypes(
                                Geofence.GEOFENCE_TRANSITION_ENTER or
                                        Geofence.GEOFENCE_TRANSITION_DWELL or
                                        Geofence.GEOFENCE_TRANSITION_EXIT
                            )
                            .setNotificationResponsiveness(3000)
                            .build()
                    )
                }
            }

            // The permission check comes after the Geofence objects are built, so a missing
            // permission still resolves to false and the registration call is never reached.
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                continuation.resume(false)
                return@suspendCoroutine
            }
            try {
                // INITIAL_TRIGGER_ENTER makes a device that is already inside a fence at
                // registration get an enter event right away.
                val geoFenceRequest = GeofencingRequest.Builder()
                    .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                    .addGeofences(geoFenceList)
                    .build()

                val intent = Intent(context, GeoFenceTransitionsBroadcastReceiver::class.java)
                    .apply { action = GeoFenceTransitionsBroadcastReceiver.GEO_FENCE_TRANSITION }
                // Request code 0 and FLAG_UPDATE_CURRENT make every call return the same
                // PendingIntent for this intent. FLAG_MUTABLE is required from Android 12 on so
                // that Play services can attach the transition data.
                pendingIntent = PendingIntent.getBroadcast(
                    context,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
                )
                geoFenceClient.addGeofences(geoFenceRequest, pendingIntent!!)
                    .addOnSuccessListener {
                        Timber.i("GeoFence(s) successfully added")
                        continuation.resume(true)
                    }
                    .addOnFailureListener {
                        // GEOFENCE_NOT_AVAILABLE, for example when location services are off, is
                        // logged as a warning; every other failure is logged as an error.
                        if (it is ApiException && it.statusCode == GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE) {
                            Timber.w(it, "Unable to add GeoFence - Code:%d", it.statusCode)
                        } else {
                            Timber.e(
                                it,
                                "Unable to add GeoFence - ApiException Code:%d",
                                (it as? ApiException)?.statusCode
                            )
                        }
                        continuation.resume(false)
                    }
            } catch (ex: Exception) {
                // Catches builder and registration exceptions thrown synchronously, such as
                // invalid coordinates, and turns them into false.
                Timber.w(ex, "error while adding geo fences")
                continuation.resume(false)
            }
        }

    override suspend fun removeGeoFences(
        fenceList: List<GeoFenceInfo>,
        stopBroadcast: Boolean
    ): Boolean =
        suspendCoroutine { continuation ->
            if (stopBroadcast) {
                // Removal by PendingIntent drops every fence registered with it and is not
                // awaited. The id-based removal below runs either way, and only its outcome sets
                // the result.
                pendingIntent?.also { pendingIntent ->
                    geoFenceClient.removeGeofences(pendingIntent)
                    this.pendingIntent = null
                }
            }
            // Only the ids are sent, and a fence that is not registered still goes through the
            // same call.
            val geoFenceIdList = ArrayList<String>(fenceList.size).apply {
                fenceList.forEach { add(it.id) }
            }
            geoFenceClient.removeGeofences(geoFenceIdList)
                .addOnSuccessListener {
                    Timber.i("GeoFences successfully removed, fence Ids: ${fenceList.map { it.id }}")
                    continuation.resume(true)
                }
                .addOnFailureListener {
                    Timber.e(it, "error while removing GeoFences")
                    continuation.resume(false)
                }
        }
}
