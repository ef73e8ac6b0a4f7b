package com.brilatix.modules.companies.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.companies.contract.CompaniesContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CompaniesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Generated factory; providers are read on every get(), so each call builds a new presenter.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompaniesPresenter_Factory implements Factory<CompaniesPresenter> {
  public final Provider<CompaniesContract.Router> routerProvider;

  public final Provider<CompaniesRepository> companiesRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public CompaniesPresenter_Factory(Provider<CompaniesContract.Router> routerProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public CompaniesPresenter get() {
    // Providers are read in constructor order: router, companies, buildings, preferences,
    // localization.
    return newInstance(routerProvider.get(), companiesRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), sharedPreferencesProvider.get(), localizationProvider.get());
  }

  public static CompaniesPresenter_Factory create(
      Provider<CompaniesContract.Router> routerProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new CompaniesPresenter_Factory(routerProvider, companiesRepositoryProvider, buildingsPublicRepositoryProvider, sharedPreferencesProvider, localizationProvider);
  }

  // Static path that skips providers, used when callers already hold the instances.
  public static CompaniesPresenter newInstance(
      CompaniesContract.Router router, CompaniesRepository companiesRepository,
      BuildingsPublicRepository buildingsPublicRepository, SharedPreferences sharedPreferences,
      LocalizedStringsProvider localization) {
    return new CompaniesPresenter(router, companiesRepository, buildingsPublicRepository, sharedPreferences, localization);
  }
}
