package com.brilatix.app.di;

import android.content.SharedPreferences;

import com.brilatix.core.di.TrackEventListener;
import com.brilatix.services.TrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the tracking event listener, combining the track repository with SharedPreferences.
 */
@DaggerGenerated
public final class ApplicationModule_Companion_ProvideTrackEventListenerFactory implements Factory<TrackEventListener> {
  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_Companion_ProvideTrackEventListenerFactory(
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TrackEventListener get() {
    // The repository is passed first and the preferences second, matching the module method's
    // parameter order.
    return provideTrackEventListener(trackRepositoryProvider.get(), sharedPreferencesProvider.get());
  }

  public static ApplicationModule_Companion_ProvideTrackEventListenerFactory create(
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // The static create() mirrors the constructor and lets generated component code build the
    // factory.
    return new ApplicationModule_Companion_ProvideTrackEventListenerFactory(trackRepositoryProvider, sharedPreferencesProvider);
  }

  public static TrackEventListener provideTrackEventListener(TrackRepository trackRepository,
      SharedPreferences sharedPreferences) {
    // checkNotNullFromProvides turns a null listener from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideTrackEventListener(trackRepository, sharedPreferences));
  }
}
