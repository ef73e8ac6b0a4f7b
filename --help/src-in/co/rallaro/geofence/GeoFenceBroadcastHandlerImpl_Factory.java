package co.rallaro.geofence;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructor-injection factory for the geofence broadcast handler, which takes only the geofence
 * manager.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoFenceBroadcastHandlerImpl_Factory implements Factory<GeoFenceBroadcastHandlerImpl> {
  public final Provider<GeoFencesManager> geoFenceManagerProvider;

  public GeoFenceBroadcastHandlerImpl_Factory(
      Provider<GeoFencesManager> geoFenceManagerProvider) {
    this.geoFenceManagerProvider = geoFenceManagerProvider;
  }

  @Override
  public GeoFenceBroadcastHandlerImpl get() {
    // The manager is obtained on each call, so sharing one manager relies on its own binding's
    // scope.
    return newInstance(geoFenceManagerProvider.get());
  }

  public static GeoFenceBroadcastHandlerImpl_Factory create(
      Provider<GeoFencesManager> geoFenceManagerProvider) {
    return new GeoFenceBroadcastHandlerImpl_Factory(geoFenceManagerProvider);
  }

  public static GeoFenceBroadcastHandlerImpl newInstance(GeoFencesManager geoFenceManager) {
    return new GeoFenceBroadcastHandlerImpl(geoFenceManager);
  }
}
