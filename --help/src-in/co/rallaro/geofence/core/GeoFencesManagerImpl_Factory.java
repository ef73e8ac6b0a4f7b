package co.rallaro.geofence.core;

import androidx.work.multiprocess.RemoteWorkManager;

import co.rallaro.geofence.data.GeoFenceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructor-injection factory for the geofence manager.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeoFencesManagerImpl_Factory implements Factory<GeoFencesManagerImpl> {
  public final Provider<GeoFenceScope> scopeProvider;

  public final Provider<GeoFenceRepository> geoFenceRepositoryProvider;

  public final Provider<RemoteWorkManager> remoteWorkManagerProvider;

  public GeoFencesManagerImpl_Factory(Provider<GeoFenceScope> scopeProvider,
      Provider<GeoFenceRepository> geoFenceRepositoryProvider,
      Provider<RemoteWorkManager> remoteWorkManagerProvider) {
    this.scopeProvider = scopeProvider;
    this.geoFenceRepositoryProvider = geoFenceRepositoryProvider;
    this.remoteWorkManagerProvider = remoteWorkManagerProvider;
  }

  @Override
  public GeoFencesManagerImpl get() {
    return newInstance(scopeProvider.get(), geoFenceRepositoryProvider.get(), remoteWorkManagerProvider.get());
  }

  public static GeoFencesManagerImpl_Factory create(Provider<GeoFenceScope> scopeProvider,
      Provider<GeoFenceRepository> geoFenceRepositoryProvider,
      Provider<RemoteWorkManager> remoteWorkManagerProvider) {
    return new GeoFencesManagerImpl_Factory(scopeProvider, geoFenceRepositoryProvider, remoteWorkManagerProvider);
  }

  public static GeoFencesManagerImpl newInstance(GeoFenceScope scope,
      GeoFenceRepository geoFenceRepository, RemoteWorkManager remoteWorkManager) {
    return new GeoFencesManagerImpl(scope, geoFenceRepository, remoteWorkManager);
  }
}
