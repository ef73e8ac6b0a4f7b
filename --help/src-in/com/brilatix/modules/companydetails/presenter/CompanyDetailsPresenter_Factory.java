package com.brilatix.modules.companydetails.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.companydetails.contract.CompanyDetailsContract;
import com.brilatix.services.CompaniesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new CompanyDetailsPresenter on every get(); nothing here caches the instance, so any
 * scoping must come from the component that uses this factory.
 */
@DaggerGenerated
public final class CompanyDetailsPresenter_Factory implements Factory<CompanyDetailsPresenter> {
  public final Provider<CompaniesRepository> companiesRepositoryProvider;

  public final Provider<CompanyDetailsContract.Router> routerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public CompanyDetailsPresenter_Factory(
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<CompanyDetailsContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.routerProvider = routerProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public CompanyDetailsPresenter get() {
    // Each provider is asked for its value at call time, in constructor order: repository, router,
    // then localization.
    return newInstance(companiesRepositoryProvider.get(), routerProvider.get(), localizationProvider.get());
  }

  public static CompanyDetailsPresenter_Factory create(
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<CompanyDetailsContract.Router> routerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new CompanyDetailsPresenter_Factory(companiesRepositoryProvider, routerProvider, localizationProvider);
  }

  /**
   * Used by components that already hold the dependencies, bypassing the providers.
   */
  public static CompanyDetailsPresenter newInstance(CompaniesRepository companiesRepository,
      CompanyDetailsContract.Router router, LocalizedStringsProvider localization) {
    return new CompanyDetailsPresenter(companiesRepository, router, localization);
  }
}
