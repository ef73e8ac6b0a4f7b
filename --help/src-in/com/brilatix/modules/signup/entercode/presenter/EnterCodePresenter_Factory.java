package com.brilatix.modules.signup.entercode.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.signup.entercode.contract.EnterCodeContract;
import com.brilatix.services.VerifyRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a fresh presenter on every get(); scoping, if any, comes from the caller wrapping this
 * factory.
 */
@DaggerGenerated
public final class EnterCodePresenter_Factory implements Factory<EnterCodePresenter> {
  /**
   * Each provider is held unresolved and resolved only inside get(), so nothing is fetched when
   * the factory is constructed.
   */
  public final Provider<EnterCodeContract.Router> routerProvider;

  public final Provider<VerifyRepository> repositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  public EnterCodePresenter_Factory(Provider<EnterCodeContract.Router> routerProvider,
      Provider<VerifyRepository> repositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.localizationProvider = localizationProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public EnterCodePresenter get() {
    // All seven providers are resolved on every call, in constructor order, so a failing provider
    // stops construction before the presenter exists.
    return newInstance(routerProvider.get(), repositoryProvider.get(), localizationProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  /**
   * Argument order must match the constructor exactly; several parameters share a shape, and
   * mixing up same-typed ones would not be caught by type checking for them.
   */
  public static EnterCodePresenter_Factory create(
      Provider<EnterCodeContract.Router> routerProvider,
      Provider<VerifyRepository> repositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new EnterCodePresenter_Factory(routerProvider, repositoryProvider, localizationProvider, tokenProvider, sharedPreferencesProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  /**
   * Direct construction from already-resolved dependencies, bypassing the providers.
   */
  public static EnterCodePresenter newInstance(EnterCodeContract.Router router,
      VerifyRepository repository, LocalizedStringsProvider localizationProvider,
      TokenProvider tokenProvider, SharedPreferences sharedPreferences,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new EnterCodePresenter(router, repository, localizationProvider, tokenProvider, sharedPreferences, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
