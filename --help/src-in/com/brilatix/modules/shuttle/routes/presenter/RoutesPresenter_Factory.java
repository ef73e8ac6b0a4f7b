package com.brilatix.modules.shuttle.routes.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.shuttle.routes.contract.RoutesContract;
import com.brilatix.services.ShuttleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger factory for RoutesPresenter; every get() call builds a new presenter, so any scoping is
 * applied by the component that wraps this factory.
 */
@DaggerGenerated
public final class RoutesPresenter_Factory implements Factory<RoutesPresenter> {
  public final Provider<RoutesContract.Router> routerProvider;

  public final Provider<ShuttleRepository> shuttleRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public RoutesPresenter_Factory(Provider<RoutesContract.Router> routerProvider,
      Provider<ShuttleRepository> shuttleRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.shuttleRepositoryProvider = shuttleRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public RoutesPresenter get() {
    // Providers are resolved in constructor-parameter order on each call; a scoped provider
    // returns its shared instance, an unscoped one a fresh object.
    return newInstance(routerProvider.get(), shuttleRepositoryProvider.get(), localizationProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  /**
   * Wraps the five providers without resolving any of them, so nothing is created until get()
   * runs.
   */
  public static RoutesPresenter_Factory create(Provider<RoutesContract.Router> routerProvider,
      Provider<ShuttleRepository> shuttleRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new RoutesPresenter_Factory(routerProvider, shuttleRepositoryProvider, localizationProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  /**
   * Static constructor path used when the component inlines construction; argument order must
   * match the RoutesPresenter constructor exactly.
   */
  public static RoutesPresenter newInstance(RoutesContract.Router router,
      ShuttleRepository shuttleRepository, LocalizedStringsProvider localizationProvider,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new RoutesPresenter(router, shuttleRepository, localizationProvider, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
