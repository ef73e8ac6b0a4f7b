package com.brilatix.mobileaccess.modules.swiftconnect.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SCMobileAccessPresenter from context, preferences and localization; unlike the
 * request-access presenter it takes no repository.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SCMobileAccessPresenter_Factory implements Factory<SCMobileAccessPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public SCMobileAccessPresenter_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public SCMobileAccessPresenter get() {
    // Each call resolves all three providers and builds a new presenter; argument order must
    // follow the constructor.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get());
  }

  public static SCMobileAccessPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new SCMobileAccessPresenter_Factory(contextProvider, sharedPreferencesProvider, localizationProvider);
  }

  // Constructor-equivalent path for callers that already hold the dependencies.
  public static SCMobileAccessPresenter newInstance(Context context,
      SharedPreferences sharedPreferences, LocalizedStringsProvider localization) {
    return new SCMobileAccessPresenter(context, sharedPreferences, localization);
  }
}
