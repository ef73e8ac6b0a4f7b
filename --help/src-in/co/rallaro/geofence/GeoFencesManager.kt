package co.rallaro.geofence

interface GeoFencesManager {
  fun scheduleStartWatch()
  fun scheduleStopWatch()
  fun scheduleTerminateAndCleanUpService()
  fun scheduleAddWatch(presenceId: String)
  fun setOnFenceListener(geoFenceListener: GeoFenceListener)
  /**
   * Returns null until setOnFenceListener is called.
   */
  fun getFenceListener(): GeoFenceListener?
}
