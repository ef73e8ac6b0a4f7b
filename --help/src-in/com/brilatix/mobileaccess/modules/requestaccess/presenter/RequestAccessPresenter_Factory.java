package com.brilatix.mobileaccess.modules.requestaccess.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.di.DefaultBuildingUuidProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.mobileaccess.services.MobileAccessRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RequestAccessPresenter from five dependencies.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequestAccessPresenter_Factory implements Factory<RequestAccessPresenter> {
  public final Provider<MobileAccessRepository> mobileAccessRepositoryProvider;

  public final Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<Context> contextProvider;

  // Constructor argument order must match newInstance and the presenter constructor; all five are
  // of different types, so a swap would fail to compile rather than mix values silently.
  public RequestAccessPresenter_Factory(
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<Context> contextProvider) {
    this.mobileAccessRepositoryProvider = mobileAccessRepositoryProvider;
    this.defaultBuildingUuidProvider = defaultBuildingUuidProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestAccessPresenter get() {
    // Every get() pulls each provider once and returns a new presenter; sharing one instance would
    // need a scope on the component side. Providers are read in declaration order, so any side
    // effects of creating them happen repository first, context last.
    return newInstance(mobileAccessRepositoryProvider.get(), defaultBuildingUuidProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get(), contextProvider.get());
  }

  // Static entry used by the component to wrap providers without resolving them yet.
  public static RequestAccessPresenter_Factory create(
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<Context> contextProvider) {
    return new RequestAccessPresenter_Factory(mobileAccessRepositoryProvider, defaultBuildingUuidProvider, sharedPreferencesProvider, localizationProvider, contextProvider);
  }

  // Direct construction path with already-resolved values, bypassing the providers entirely.
  public static RequestAccessPresenter newInstance(
      MobileAccessRepository mobileAccessRepository,
      DefaultBuildingUuidProvider defaultBuildingUuidProvider,
      SharedPreferences sharedPreferences, LocalizedStringsProvider localization, Context context) {
    return new RequestAccessPresenter(mobileAccessRepository, defaultBuildingUuidProvider, sharedPreferences, localization, context);
  }
}
