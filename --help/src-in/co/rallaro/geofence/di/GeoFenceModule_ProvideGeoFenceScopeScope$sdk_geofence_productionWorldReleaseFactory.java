package co.rallaro.geofence.di;

import co.rallaro.geofence.core.GeoFenceScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes only the module, so the scope has no dependencies and can be requested before anything
 * else.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class GeoFenceModule_ProvideGeoFenceScopeScope$sdk_geofence_productionWorldReleaseFactory implements Factory<GeoFenceScope> {
  public final GeoFenceModule module;

  public GeoFenceModule_ProvideGeoFenceScopeScope$sdk_geofence_productionWorldReleaseFactory(
      GeoFenceModule module) {
    this.module = module;
  }

  @Override
  public GeoFenceScope get() {
    return provideGeoFenceScopeScope$sdk_geofence_productionWorldRelease(module);
  }

  public static GeoFenceModule_ProvideGeoFenceScopeScope$sdk_geofence_productionWorldReleaseFactory create(
      GeoFenceModule module) {
    return new GeoFenceModule_ProvideGeoFenceScopeScope$sdk_geofence_productionWorldReleaseFactory(module);
  }

  public static GeoFenceScope provideGeoFenceScopeScope$sdk_geofence_productionWorldRelease(
      GeoFenceModule instance) {
    // Null from the module throws immediately; every get() without DoubleCheck would create a new
    // scope instance.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoFenceScopeScope$sdk_geofence_productionWorldRelease());
  }
}
