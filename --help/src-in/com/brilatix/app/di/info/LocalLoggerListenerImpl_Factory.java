package com.brilatix.app.di.info;

import android.content.SharedPreferences;

import com.brilatix.services.TrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link LocalLoggerListenerImpl}.
 */
@DaggerGenerated
public final class LocalLoggerListenerImpl_Factory implements Factory<LocalLoggerListenerImpl> {
  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalLoggerListenerImpl_Factory(Provider<TrackRepository> trackRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LocalLoggerListenerImpl get() {
    // Both providers are resolved on each call, in constructor order: repository first, then
    // preferences.
    return newInstance(trackRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static LocalLoggerListenerImpl_Factory create(
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // The argument order must match the constructor, since both values are passed straight through
    // by position.
    return new LocalLoggerListenerImpl_Factory(trackRepositoryProvider, sharedPreferencesProvider);
  }

  public static LocalLoggerListenerImpl newInstance(TrackRepository trackRepository,
      SharedPreferences sharedPreferences) {
    // Builds directly from resolved dependencies, skipping the providers.
    return new LocalLoggerListenerImpl(trackRepository, sharedPreferences);
  }
}
