package co.rallaro.geofence

/**
 * Receives geofence enter events from the broadcast handler.
 */
interface GeoFenceListener {
  fun onInRange()
}
