package com.brilatix.mobileaccess.data.macmanager.manager;

import android.content.SharedPreferences;

import com.brilatix.core.di.LocalLoggerListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds StidManager from MACManager, preferences and a logger.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class StidManager_Factory implements Factory<StidManager> {
  public final Provider<MACManager> macManagerProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public StidManager_Factory(Provider<MACManager> macManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    this.macManagerProvider = macManagerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
  }

  @Override
  public StidManager get() {
    // Resolves MACManager first, then preferences, then the logger, matching the constructor.
    return newInstance(macManagerProvider.get(), sharedPreferencesProvider.get(), localLoggerListenerProvider.get());
  }

  public static StidManager_Factory create(Provider<MACManager> macManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider) {
    return new StidManager_Factory(macManagerProvider, sharedPreferencesProvider, localLoggerListenerProvider);
  }

  // Constructor shortcut for callers that already hold the three dependencies.
  public static StidManager newInstance(MACManager macManager, SharedPreferences sharedPreferences,
      LocalLoggerListener localLoggerListener) {
    return new StidManager(macManager, sharedPreferences, localLoggerListener);
  }
}
