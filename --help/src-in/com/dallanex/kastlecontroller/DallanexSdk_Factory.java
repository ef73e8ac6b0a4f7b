package com.dallanex.kastlecontroller;

import android.app.Application;
import android.content.SharedPreferences;

import com.brilatix.core.di.LocalLoggerListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for DallanexSdk; each get() builds a fresh instance unless a scope in the component
 * caches it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DallanexSdk_Factory implements Factory<DallanexSdk> {
  public final Provider<Application> applicationProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public DallanexSdk_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
  }

  @Override
  public DallanexSdk get() {
    // Providers are resolved at call time in this order: application, preferences, logger,
    // matching the constructor.
    return newInstance(applicationProvider.get(), sharedPreferencesProvider.get(), localLoggerListenerProvider.get());
  }

  // Static entry used by the generated component; wraps providers without calling them.
  public static DallanexSdk_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    return new DallanexSdk_Factory(applicationProvider, sharedPreferencesProvider, localLoggerListenerProvider);
  }

  // Direct construction path that skips providers, for callers already holding the three
  // dependencies.
  public static DallanexSdk newInstance(Application application, SharedPreferences sharedPreferences,
      LocalLoggerListener localLoggerListener) {
    return new DallanexSdk(application, sharedPreferences, localLoggerListener);
  }
}
