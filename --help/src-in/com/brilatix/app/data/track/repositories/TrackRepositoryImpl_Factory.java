package com.brilatix.app.data.track.repositories;

import android.content.SharedPreferences;

import com.brilatix.app.data.track.services.TrackApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TrackRepositoryImpl_Factory implements Factory<TrackRepositoryImpl> {
  public final Provider<TrackApiService> serviceProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public TrackRepositoryImpl_Factory(Provider<TrackApiService> serviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TrackRepositoryImpl get() {
    // Both providers are resolved on each call, so each instance gets whatever the providers
    // currently hand out.
    return newInstance(serviceProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static entry point used by generated components; it only wraps the providers and resolves
   * nothing yet.
   */
  public static TrackRepositoryImpl_Factory create(Provider<TrackApiService> serviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TrackRepositoryImpl_Factory(serviceProvider, sharedPreferencesProvider);
  }

  /**
   * Direct construction path that bypasses providers, usable when the dependencies are already at
   * hand.
   */
  public static TrackRepositoryImpl newInstance(TrackApiService service,
      SharedPreferences sharedPreferences) {
    return new TrackRepositoryImpl(service, sharedPreferences);
  }
}
