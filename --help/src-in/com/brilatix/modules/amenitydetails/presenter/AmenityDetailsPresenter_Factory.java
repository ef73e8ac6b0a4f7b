package com.brilatix.modules.amenitydetails.presenter;

import android.content.Context;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.amenitydetails.contract.AmenityDetailsContract;
import com.brilatix.services.TrackRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get(); nothing here caches, so any scoping has to come from a
 * wrapper around this factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmenityDetailsPresenter_Factory implements Factory<AmenityDetailsPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<AmenityDetailsContract.Router> routerProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public AmenityDetailsPresenter_Factory(Provider<Context> contextProvider,
      Provider<AmenityDetailsContract.Router> routerProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public AmenityDetailsPresenter get() {
    // Each provider is asked once per call, in constructor order, so scoped providers hand back
    // their shared instance while unscoped ones build fresh objects.
    return newInstance(contextProvider.get(), routerProvider.get(), trackRepositoryProvider.get(), localizationProvider.get());
  }

  public static AmenityDetailsPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AmenityDetailsContract.Router> routerProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new AmenityDetailsPresenter_Factory(contextProvider, routerProvider, trackRepositoryProvider, localizationProvider);
  }

  // Bypasses the providers so tests or other components can pass in ready-made dependencies.
  public static AmenityDetailsPresenter newInstance(Context context,
      AmenityDetailsContract.Router router, TrackRepository trackRepository,
      LocalizedStringsProvider localizationProvider) {
    return new AmenityDetailsPresenter(context, router, trackRepository, localizationProvider);
  }
}
