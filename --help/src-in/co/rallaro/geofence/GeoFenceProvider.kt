package co.rallaro.geofence

import android.content.Context
import co.rallaro.geofence.di.DaggerGeoFenceComponent
import co.rallaro.geofence.di.GeoFenceComponent

/**
 * Lazily builds one component and manager per process using the application context; the checks
 * are unsynchronized.
 */
object GeoFenceProvider {
  private var geoFencesManager: GeoFencesManager? = null
  private var component: GeoFenceComponent? = null

  fun getGeoFencesManager(context: Context): GeoFencesManager {
    if (geoFencesManager == null) {
      geoFencesManager = getComponent(context).geoFenceManager()
    }
    return geoFencesManager!!
  }

  internal fun getComponent(context: Context): GeoFenceComponent {
    if (component == null) {
      // The application context avoids holding onto an Activity for the process lifetime.
      component = DaggerGeoFenceComponent.factory().create(context.applicationContext)
    }
    return component!!
  }
}
