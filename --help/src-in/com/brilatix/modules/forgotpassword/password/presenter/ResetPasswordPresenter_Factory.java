package com.brilatix.modules.forgotpassword.password.presenter;

import android.content.Context;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.forgotpassword.password.contract.ResetPasswordContract;
import com.brilatix.services.ForgotPasswordRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the presenter from six providers, each read once per get(); it caches nothing, so every
 * call returns a new presenter.
 */
@DaggerGenerated
public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<ResetPasswordContract.Router> routerProvider;

  public final Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public ResetPasswordPresenter_Factory(Provider<Context> contextProvider,
      Provider<ResetPasswordContract.Router> routerProvider,
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.forgotPasswordRepositoryProvider = forgotPasswordRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // All providers are read in constructor-argument order; if one throws, no presenter is built
    // and later providers are never read.
    return newInstance(contextProvider.get(), routerProvider.get(), forgotPasswordRepositoryProvider.get(), localizationProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  /**
   * Static entry point the component uses; it only stores the providers and reads none of them
   * until get().
   */
  public static ResetPasswordPresenter_Factory create(Provider<Context> contextProvider,
      Provider<ResetPasswordContract.Router> routerProvider,
      Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new ResetPasswordPresenter_Factory(contextProvider, routerProvider, forgotPasswordRepositoryProvider, localizationProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  /**
   * Builds the presenter straight from ready values, without providers; the parameter order must
   * match the presenter constructor.
   */
  public static ResetPasswordPresenter newInstance(Context context,
      ResetPasswordContract.Router router, ForgotPasswordRepository forgotPasswordRepository,
      LocalizedStringsProvider localization, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchers) {
    return new ResetPasswordPresenter(context, router, forgotPasswordRepository, localization, defaultCoroutinesScope, defaultDispatchers);
  }
}
