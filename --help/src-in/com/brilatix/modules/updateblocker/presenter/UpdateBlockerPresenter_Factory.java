package com.brilatix.modules.updateblocker.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.updateblocker.router.UpdateBlockerRouter;
import com.brilatix.services.UpdateBlockerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds an UpdateBlockerPresenter from five providers; the constructor only stores them.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateBlockerPresenter_Factory implements Factory<UpdateBlockerPresenter> {
  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<UpdateBlockerRepository> updateBlockerRepositoryProvider;

  public final Provider<UpdateBlockerRouter> routerProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Parameter order matches the UpdateBlockerPresenter constructor, and get() and create() depend
  // on it.
  public UpdateBlockerPresenter_Factory(Provider<LocalizedStringsProvider> localizationProvider,
      Provider<UpdateBlockerRepository> updateBlockerRepositoryProvider,
      Provider<UpdateBlockerRouter> routerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.localizationProvider = localizationProvider;
    this.updateBlockerRepositoryProvider = updateBlockerRepositoryProvider;
    this.routerProvider = routerProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public UpdateBlockerPresenter get() {
    // Resolves all five providers on every call, so each call returns a new presenter; the scope
    // of each provider decides whether the repository, router, scope and dispatchers are shared.
    return newInstance(localizationProvider.get(), updateBlockerRepositoryProvider.get(), routerProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Static entry point for wiring code, same as the constructor.
  public static UpdateBlockerPresenter_Factory create(
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<UpdateBlockerRepository> updateBlockerRepositoryProvider,
      Provider<UpdateBlockerRouter> routerProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new UpdateBlockerPresenter_Factory(localizationProvider, updateBlockerRepositoryProvider, routerProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds the presenter directly from resolved values without going through providers.
  public static UpdateBlockerPresenter newInstance(LocalizedStringsProvider localizationProvider,
      UpdateBlockerRepository updateBlockerRepository, UpdateBlockerRouter router,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new UpdateBlockerPresenter(localizationProvider, updateBlockerRepository, router, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
