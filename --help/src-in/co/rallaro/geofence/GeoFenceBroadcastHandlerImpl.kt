package co.rallaro.geofence

import android.content.Intent
import co.rallaro.geofence.receiver.GeoFenceBroadcastHandler
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Singleton so every broadcast reaches the same manager and its registered listener.
 */
@Singleton
class GeoFenceBroadcastHandlerImpl @Inject constructor(private val geoFenceManager: GeoFencesManager) :
  GeoFenceBroadcastHandler {
  override fun onIntent(intent: Intent) {
    // Errors are logged and the event dropped; no transition is handled for them.
    val geofencingEvent = GeofencingEvent.fromIntent(intent)
    // process geoFence
    if (geofencingEvent.hasError()) {
      val errorMessage =
        when (val error = geofencingEvent.errorCode) {
          GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE ->
            "GEOFENCE_NOT_AVAILABLE"
          GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES ->
            "GEOFENCE_TOO_MANY_GEOFENCES"
          GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS ->
            "GEOFENCE_TOO_MANY_PENDING_INTENTS"
          else -> "GEOFENCE_ERROR_GENERAL error code: $error"
        }
      Timber.w("GeoFence error: $errorMessage")
      return
    }

    // Get the transition type (enter, exit or dwell)
    val geofenceTransition = geofencingEvent.geofenceTransition

    // Dwell and exit are logged only; just enter causes action below.
    Timber.i(
      "GeoFence Transition: ${
        when (geofenceTransition) {
          Geofence.GEOFENCE_TRANSITION_ENTER -> "Entered"
          Geofence.GEOFENCE_TRANSITION_EXIT -> "Exited"
          Geofence.GEOFENCE_TRANSITION_DWELL -> "Dwell"
          else -> "Unknown Transition"
            }
      }"
    )
    if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
      Timber.i(
        "Enter range of a GeoFence watch : lat : ${geofencingEvent.triggeringLocation.latitude}" +
          " lon: $ ${geofencingEvent.triggeringLocation.longitude}"
      )
      // With no listener registered the enter event is silently ignored.
      geoFenceManager.getFenceListener()?.onInRange()
    } else {
      Timber.w(
        "GeoFence status: $geofenceTransition" +
          " not handling since it's not GEOFENCE_TRANSITION_ENTER"
      )
    }
  }
}
