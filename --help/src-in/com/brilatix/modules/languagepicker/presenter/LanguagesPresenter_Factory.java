package com.brilatix.modules.languagepicker.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.languagepicker.contract.LanguagesContract;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for LanguagesPresenter; every call to get builds a new presenter, so any scoping
 * is applied by the component that wraps this factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanguagesPresenter_Factory implements Factory<LanguagesPresenter> {
  public final Provider<LanguagesContract.Router> routerProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public LanguagesPresenter_Factory(Provider<LanguagesContract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public LanguagesPresenter get() {
    // The three providers are resolved in constructor order on each call, so each presenter
    // receives whatever instances those providers hand out at that moment.
    return newInstance(routerProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get());
  }

  public static LanguagesPresenter_Factory create(
      Provider<LanguagesContract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new LanguagesPresenter_Factory(routerProvider, sharedPreferencesProvider, localizationProvider);
  }

  // Builds the presenter directly from ready instances, without going through providers.
  public static LanguagesPresenter newInstance(LanguagesContract.Router router,
      SharedPreferences sharedPreferences, LocalizedStringsProvider localizationProvider) {
    return new LanguagesPresenter(router, sharedPreferences, localizationProvider);
  }
}
