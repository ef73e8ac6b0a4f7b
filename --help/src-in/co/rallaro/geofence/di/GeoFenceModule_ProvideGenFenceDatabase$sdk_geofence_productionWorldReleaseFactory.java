package co.rallaro.geofence.di;

import android.content.Context;

import co.rallaro.geofence.data.GeoFenceDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the database binding; caching comes only from the DoubleCheck wrapper in the
 * component, not from this class.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class GeoFenceModule_ProvideGenFenceDatabase$sdk_geofence_productionWorldReleaseFactory implements Factory<GeoFenceDatabase> {
  public final GeoFenceModule module;

  public final Provider<Context> contextProvider;

  public GeoFenceModule_ProvideGenFenceDatabase$sdk_geofence_productionWorldReleaseFactory(
      GeoFenceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoFenceDatabase get() {
    // Pulls the Context on every call; with InstanceFactory that is always the Context passed to
    // the component's Factory.
    return provideGenFenceDatabase$sdk_geofence_productionWorldRelease(module, contextProvider.get());
  }

  public static GeoFenceModule_ProvideGenFenceDatabase$sdk_geofence_productionWorldReleaseFactory create(
      GeoFenceModule module, Provider<Context> contextProvider) {
    return new GeoFenceModule_ProvideGenFenceDatabase$sdk_geofence_productionWorldReleaseFactory(module, contextProvider);
  }

  public static GeoFenceDatabase provideGenFenceDatabase$sdk_geofence_productionWorldRelease(
      GeoFenceModule instance, Context context) {
    // Throws if the module returns null, so a failed database build surfaces at first injection
    // rather than as a later null dereference.
    return Preconditions.checkNotNullFromProvides(instance.provideGenFenceDatabase$sdk_geofence_productionWorldRelease(context));
  }
}
