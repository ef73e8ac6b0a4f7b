package co.rallaro.geofence.receiver

import android.content.Intent

/**
 * Handles the geo-fence transition.
 */
interface GeoFenceBroadcastHandler {

    /**
     * onIntent processes the geo-fence transition intent.
     * An intent is received when a geo-fence boundary is crossed.
     * @param intent: GeoFence intent.
     */
    fun onIntent(intent: Intent)
}
