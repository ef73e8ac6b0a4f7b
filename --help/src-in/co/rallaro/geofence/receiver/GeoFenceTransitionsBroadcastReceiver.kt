package co.rallaro.geofence.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import co.rallaro.geofence.GeoFenceProvider

import javax.inject.Inject

import timber.log.Timber

/**
 * GeoFenceTransitionsBroadcastReceiver receives an intent when a geo-fence boundary crossing occurs
 * and passes it on to the [GeoFenceBroadcastHandler].
 */
class GeoFenceTransitionsBroadcastReceiver : BroadcastReceiver() {

    @Inject
    lateinit var geoFenceBroadcastHandler: GeoFenceBroadcastHandler

    companion object {
        var GEO_FENCE_TRANSITION = "co.rallaro.sdk.services.GEO_FENCE_TRANSITION"
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Injection runs on every broadcast because the receiver is created by the system, not the
        // graph, so the handler is not set until this call.
        GeoFenceProvider.getComponent(context).inject(this)
        intent?.let {
            // Only the custom transition action is forwarded; null intents and other actions are
            // dropped without logging.
            if (it.action?.equals(GEO_FENCE_TRANSITION) == true) {
                Timber.i("Received geoFence transition")
                geoFenceBroadcastHandler.onIntent(it)
            }
        }
    }
}
