package com.brilatix.mobileaccess.modules.card.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.brilatix.core.di.DefaultBuildingUuidProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager;
import com.brilatix.mobileaccess.services.MobileAccessRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-generated factory: edits are overwritten on rebuild, so change the CardPresenter
 * constructor instead.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class CardPresenter_Factory implements Factory<CardPresenter> {
  // Providers are held rather than values so each dependency is resolved only when get() runs.
  public final Provider<MACManager> macManagerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<MobileAccessRepository> mobileAccessRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider;

  public final Provider<LocationManager> locationManagerProvider;

  public final Provider<LocalLoggerListener> localLoggerListenerProvider;

  public final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  // Parameter order must match the CardPresenter constructor, because newInstance passes them
  // positionally.
  public CardPresenter_Factory(Provider<MACManager> macManagerProvider,
      Provider<Context> contextProvider,
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider) {
    this.macManagerProvider = macManagerProvider;
    this.contextProvider = contextProvider;
    this.mobileAccessRepositoryProvider = mobileAccessRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
    this.defaultBuildingUuidProvider = defaultBuildingUuidProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.localLoggerListenerProvider = localLoggerListenerProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
  }

  @Override
  public CardPresenter get() {
    // Every call resolves all nine providers and builds a fresh presenter; caching, if any, lives
    // in the providers themselves.
    return newInstance(macManagerProvider.get(), contextProvider.get(), mobileAccessRepositoryProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get(), defaultBuildingUuidProvider.get(), locationManagerProvider.get(), localLoggerListenerProvider.get(), defaultModuleCustomizationsProvider.get());
  }

  // Static entry point the generated component uses in place of the constructor.
  public static CardPresenter_Factory create(Provider<MACManager> macManagerProvider,
      Provider<Context> contextProvider,
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<DefaultBuildingUuidProvider> defaultBuildingUuidProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<LocalLoggerListener> localLoggerListenerProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider) {
    return new CardPresenter_Factory(macManagerProvider, contextProvider, mobileAccessRepositoryProvider, sharedPreferencesProvider, localizationProvider, defaultBuildingUuidProvider, locationManagerProvider, localLoggerListenerProvider, defaultModuleCustomizationsProvider);
  }

  // Direct construction path, also used when the component already holds the instances.
  public static CardPresenter newInstance(MACManager macManager, Context context,
      MobileAccessRepository mobileAccessRepository, SharedPreferences sharedPreferences,
      LocalizedStringsProvider localization,
      DefaultBuildingUuidProvider defaultBuildingUuidProvider, LocationManager locationManager,
      LocalLoggerListener localLoggerListener,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider) {
    // Argument order mirrors the CardPresenter constructor; swapping two parameters of the same
    // type would still compile but wire them wrongly.
    return new CardPresenter(macManager, context, mobileAccessRepository, sharedPreferences, localization, defaultBuildingUuidProvider, locationManager, localLoggerListener, defaultModuleCustomizationsProvider);
  }
}
