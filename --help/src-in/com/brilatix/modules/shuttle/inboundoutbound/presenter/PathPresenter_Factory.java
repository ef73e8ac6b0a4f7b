package com.brilatix.modules.shuttle.inboundoutbound.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.shuttle.inboundoutbound.contract.PathContract;
import com.brilatix.services.ShuttleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a PathPresenter from five providers, resolving each one anew on every get call.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PathPresenter_Factory implements Factory<PathPresenter> {
  private final Provider<PathContract.Router> routerProvider;

  private final Provider<ShuttleRepository> repositoryProvider;

  private final Provider<LocalizedStringsProvider> localizationProvider;

  private final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  private final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Keeps the providers unresolved so nothing is created until get is called.
  public PathPresenter_Factory(Provider<PathContract.Router> routerProvider,
      Provider<ShuttleRepository> repositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.localizationProvider = localizationProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public PathPresenter get() {
    // Argument order must match the PathPresenter constructor: router, repository, localization,
    // coroutine scope, dispatchers.
    return newInstance(routerProvider.get(), repositoryProvider.get(), localizationProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static PathPresenter_Factory create(Provider<PathContract.Router> routerProvider,
      Provider<ShuttleRepository> repositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new PathPresenter_Factory(routerProvider, repositoryProvider, localizationProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Direct construction path that bypasses the providers; callers must supply all five
  // dependencies themselves.
  public static PathPresenter newInstance(PathContract.Router router,
      ShuttleRepository repository, LocalizedStringsProvider localizationProvider,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new PathPresenter(router, repository, localizationProvider, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
