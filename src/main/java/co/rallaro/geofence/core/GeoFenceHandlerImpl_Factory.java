package co.rallaro.geofence.core;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructor-injection factory for the geofence handler, which takes only the context.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoFenceHandlerImpl_Factory implements Factory<GeoFenceHandlerImpl> {
  public final Provider<Context> contextProvider;

  public GeoFenceHandlerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoFenceHandlerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static GeoFenceHandlerImpl_Factory create(Provider<Context> contextProvider) {
    return new GeoFenceHandlerImpl_Factory(contextProvider);
  }

  public static GeoFenceHandlerImpl newInstance(Context context) {
    return new GeoFenceHandlerImpl(context);
  }
}
