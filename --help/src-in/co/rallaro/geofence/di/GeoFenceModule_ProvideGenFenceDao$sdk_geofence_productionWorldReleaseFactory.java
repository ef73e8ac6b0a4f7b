package co.rallaro.geofence.di;

import co.rallaro.geofence.data.GeoFenceDatabase;
import co.rallaro.geofence.data.GeoFenceInfoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Adapts the module's DAO method to a Provider; holds no cache of its own, so every get() asks the
 * module again unless wrapped.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class GeoFenceModule_ProvideGenFenceDao$sdk_geofence_productionWorldReleaseFactory implements Factory<GeoFenceInfoDao> {
  public final GeoFenceModule module;

  public final Provider<GeoFenceDatabase> dbProvider;

  public GeoFenceModule_ProvideGenFenceDao$sdk_geofence_productionWorldReleaseFactory(
      GeoFenceModule module, Provider<GeoFenceDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public GeoFenceInfoDao get() {
    // Resolves the database first; when dbProvider is a DoubleCheck, this reuses the single
    // database instead of opening another.
    return provideGenFenceDao$sdk_geofence_productionWorldRelease(module, dbProvider.get());
  }

  public static GeoFenceModule_ProvideGenFenceDao$sdk_geofence_productionWorldReleaseFactory create(
      GeoFenceModule module, Provider<GeoFenceDatabase> dbProvider) {
    return new GeoFenceModule_ProvideGenFenceDao$sdk_geofence_productionWorldReleaseFactory(module, dbProvider);
  }

  public static GeoFenceInfoDao provideGenFenceDao$sdk_geofence_productionWorldRelease(
      GeoFenceModule instance, GeoFenceDatabase db) {
    // A null DAO from the module throws here, so consumers never receive null through this
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideGenFenceDao$sdk_geofence_productionWorldRelease(db));
  }
}
