package com.brilatix.mobileaccess.modules.credentialaddeddilog.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-generated factory: change the CredentialAddedPresenter constructor, not this file.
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
public final class CredentialAddedPresenter_Factory implements Factory<CredentialAddedPresenter> {
  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  // Parameter order follows the presenter constructor, localization first and then preferences.
  public CredentialAddedPresenter_Factory(
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.localizationProvider = localizationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CredentialAddedPresenter get() {
    // Resolves both providers on every call, so each get() yields a new presenter.
    return newInstance(localizationProvider.get(), sharedPreferencesProvider.get());
  }

  public static CredentialAddedPresenter_Factory create(
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CredentialAddedPresenter_Factory(localizationProvider, sharedPreferencesProvider);
  }

  // Positional pass-through; its order must stay in step with the CredentialAddedPresenter
  // constructor.
  public static CredentialAddedPresenter newInstance(LocalizedStringsProvider localization,
      SharedPreferences sharedPreferences) {
    return new CredentialAddedPresenter(localization, sharedPreferences);
  }
}
