package com.brilatix.modules.forgotpassword.entercode.presenter;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.forgotpassword.entercode.contract.ForgotPasswordEnterCodeContract;
import com.brilatix.services.ForgotPasswordRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Factory that builds a new presenter on every get(); any sharing must come from the scope that
 * wraps it.
 */
@DaggerGenerated
public final class ForgotPasswordEnterCodePresenter_Factory implements Factory<ForgotPasswordEnterCodePresenter> {
  public final Provider<ForgotPasswordEnterCodeContract.Router> routerProvider;

  public final Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public ForgotPasswordEnterCodePresenter_Factory(
      Provider<ForgotPasswordEnterCodeContract.Router> routerProvider,
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Only the providers are stored here; nothing is resolved until get() is called.
    this.routerProvider = routerProvider;
    this.forgotPasswordRepositoryProvider = forgotPasswordRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public ForgotPasswordEnterCodePresenter get() {
    // Reads each provider at call time, so scoped providers hand back their cached objects and
    // unscoped ones give new objects.
    return newInstance(routerProvider.get(), forgotPasswordRepositoryProvider.get(), localizationProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  public static ForgotPasswordEnterCodePresenter_Factory create(
      Provider<ForgotPasswordEnterCodeContract.Router> routerProvider,
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new ForgotPasswordEnterCodePresenter_Factory(routerProvider, forgotPasswordRepositoryProvider, localizationProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  /**
   * Static path for callers that already hold the resolved objects; the argument order must match
   * the presenter constructor.
   */
  public static ForgotPasswordEnterCodePresenter newInstance(
      ForgotPasswordEnterCodeContract.Router router,
      ForgotPasswordRepository forgotPasswordRepository, LocalizedStringsProvider localization,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchers) {
    return new ForgotPasswordEnterCodePresenter(router, forgotPasswordRepository, localization, defaultCoroutinesScope, defaultDispatchers);
  }
}
