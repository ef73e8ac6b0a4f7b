package com.brilatix.app.di.info;

import android.content.SharedPreferences;

import com.brilatix.services.TrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates a new TrackEventListenerImpl on each get() call from a track
 * repository and shared preferences.
 */
@DaggerGenerated
public final class TrackEventListenerImpl_Factory implements Factory<TrackEventListenerImpl> {
  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public TrackEventListenerImpl_Factory(Provider<TrackRepository> trackRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TrackEventListenerImpl get() {
    // Both dependencies are resolved only here, on demand, not when the factory is created.
    return newInstance(trackRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static TrackEventListenerImpl_Factory create(
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TrackEventListenerImpl_Factory(trackRepositoryProvider, sharedPreferencesProvider);
  }

  /**
   * Argument order must match the TrackEventListenerImpl constructor.
   */
  public static TrackEventListenerImpl newInstance(TrackRepository trackRepository,
      SharedPreferences sharedPreferences) {
    return new TrackEventListenerImpl(trackRepository, sharedPreferences);
  }
}
