package com.brilatix.app.di;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory supplying LocationManager through the module's provideLocationManager, using the
 * injected Context.
 */
@DaggerGenerated
public final class ApplicationModule_Companion_ProvideLocationManagerFactory implements Factory<LocationManager> {
  public final Provider<Context> contextProvider;

  public ApplicationModule_Companion_ProvideLocationManagerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideLocationManagerFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_Companion_ProvideLocationManagerFactory(contextProvider);
  }

  public static LocationManager provideLocationManager(Context context) {
    // checkNotNullFromProvides rejects a null result, so a missing system service surfaces here as
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideLocationManager(context));
  }
}
