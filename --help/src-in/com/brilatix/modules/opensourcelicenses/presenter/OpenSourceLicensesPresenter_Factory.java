package com.brilatix.modules.opensourcelicenses.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.opensourcelicenses.contract.OpenSourceLicensesContract;
import com.brilatix.services.OpenSourceLicensesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger factory for the presenter; each get() call builds a new presenter, with no caching here,
 * so any scoping must come from the component that wraps it.
 */
@DaggerGenerated
public final class OpenSourceLicensesPresenter_Factory implements Factory<OpenSourceLicensesPresenter> {
  public final Provider<OpenSourceLicensesContract.Router> routerProvider;

  public final Provider<OpenSourceLicensesRepository> openSourceLicensesRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public OpenSourceLicensesPresenter_Factory(Provider<OpenSourceLicensesContract.Router> routerProvider,
      Provider<OpenSourceLicensesRepository> openSourceLicensesRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.openSourceLicensesRepositoryProvider = openSourceLicensesRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public OpenSourceLicensesPresenter get() {
    // Providers are resolved in constructor-parameter order on every call; reordering the
    // arguments must keep them matched to the presenter constructor's types.
    return newInstance(routerProvider.get(), openSourceLicensesRepositoryProvider.get(), localizationProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  /**
   * Static entry point used by generated components, equivalent to the constructor.
   */
  public static OpenSourceLicensesPresenter_Factory create(
      Provider<OpenSourceLicensesContract.Router> routerProvider,
      Provider<OpenSourceLicensesRepository> openSourceLicensesRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new OpenSourceLicensesPresenter_Factory(routerProvider, openSourceLicensesRepositoryProvider, localizationProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  /**
   * Builds a presenter directly from resolved dependencies, bypassing the providers, so callers
   * that already hold instances skip provider lookups.
   */
  public static OpenSourceLicensesPresenter newInstance(OpenSourceLicensesContract.Router router,
      OpenSourceLicensesRepository openSourceLicensesRepository,
      LocalizedStringsProvider localizationProvider, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new OpenSourceLicensesPresenter(router, openSourceLicensesRepository, localizationProvider, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
