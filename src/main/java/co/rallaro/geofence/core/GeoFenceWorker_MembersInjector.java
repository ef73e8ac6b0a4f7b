package co.rallaro.geofence.core;

import co.rallaro.geofence.data.GeoFenceRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Field injector for the geofence worker's repository, handler and scope.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeoFenceWorker_MembersInjector implements MembersInjector<GeoFenceWorker> {
  public final Provider<GeoFenceRepository> geoFenceRepositoryProvider;

  public final Provider<GeoFenceHandler> geoFenceHandlerProvider;

  public final Provider<GeoFenceScope> scopeProvider;

  public GeoFenceWorker_MembersInjector(Provider<GeoFenceRepository> geoFenceRepositoryProvider,
      Provider<GeoFenceHandler> geoFenceHandlerProvider, Provider<GeoFenceScope> scopeProvider) {
    this.geoFenceRepositoryProvider = geoFenceRepositoryProvider;
    this.geoFenceHandlerProvider = geoFenceHandlerProvider;
    this.scopeProvider = scopeProvider;
  }

  public static MembersInjector<GeoFenceWorker> create(
      Provider<GeoFenceRepository> geoFenceRepositoryProvider,
      Provider<GeoFenceHandler> geoFenceHandlerProvider, Provider<GeoFenceScope> scopeProvider) {
    return new GeoFenceWorker_MembersInjector(geoFenceRepositoryProvider, geoFenceHandlerProvider, scopeProvider);
  }

  @Override
  public void injectMembers(GeoFenceWorker instance) {
    injectGeoFenceRepository(instance, geoFenceRepositoryProvider.get());
    injectGeoFenceHandler(instance, geoFenceHandlerProvider.get());
    injectScope(instance, scopeProvider.get());
  }

  @InjectedFieldSignature("co.rallaro.geofence.core.GeoFenceWorker.geoFenceRepository")
  public static void injectGeoFenceRepository(GeoFenceWorker instance,
      GeoFenceRepository geoFenceRepository) {
    instance.geoFenceRepository = geoFenceRepository;
  }

  @InjectedFieldSignature("co.rallaro.geofence.core.GeoFenceWorker.geoFenceHandler")
  public static void injectGeoFenceHandler(GeoFenceWorker instance,
      GeoFenceHandler geoFenceHandler) {
    instance.geoFenceHandler = geoFenceHandler;
  }

  @InjectedFieldSignature("co.rallaro.geofence.core.GeoFenceWorker.scope")
  public static void injectScope(GeoFenceWorker instance, GeoFenceScope scope) {
    instance.scope = scope;
  }
}
