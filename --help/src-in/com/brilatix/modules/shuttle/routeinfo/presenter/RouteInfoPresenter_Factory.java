package com.brilatix.modules.shuttle.routeinfo.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.services.ShuttleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouteInfoPresenter_Factory implements Factory<RouteInfoPresenter> {
  public final Provider<ShuttleRepository> shuttleRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // The argument order must match the RouteInfoPresenter constructor: repository, strings,
  // coroutine scope, dispatchers. Swapping the two scope or dispatcher providers would not be
  // caught while types differ, but any future same-typed parameters would be.
  public RouteInfoPresenter_Factory(Provider<ShuttleRepository> shuttleRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.shuttleRepositoryProvider = shuttleRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public RouteInfoPresenter get() {
    // Each get calls every provider once, so unscoped providers hand a fresh instance to each
    // presenter.
    return newInstance(shuttleRepositoryProvider.get(), localizationProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static RouteInfoPresenter_Factory create(
      Provider<ShuttleRepository> shuttleRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new RouteInfoPresenter_Factory(shuttleRepositoryProvider, localizationProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Static construction path for callers that already hold the four values. Null checks, if any,
  // are left to the caller.
  public static RouteInfoPresenter newInstance(ShuttleRepository shuttleRepository,
      LocalizedStringsProvider localizationProvider, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new RouteInfoPresenter(shuttleRepository, localizationProvider, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
