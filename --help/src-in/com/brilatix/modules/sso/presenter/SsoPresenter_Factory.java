package com.brilatix.modules.sso.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.sso.router.SsoRouter;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.SsoRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds an SsoPresenter from ten providers; the constructor stores them without calling any, so
 * nothing is resolved until get() runs.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SsoPresenter_Factory implements Factory<SsoPresenter> {
  public final Provider<SsoRepository> ssoRepositoryProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<SsoRouter> routerProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<Context> contextProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Parameter order must match the SsoPresenter constructor, because get() forwards the resolved
  // values positionally to newInstance.
  public SsoPresenter_Factory(Provider<SsoRepository> ssoRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider, Provider<SsoRouter> routerProvider,
      Provider<TokenProvider> tokenProvider, Provider<Context> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.ssoRepositoryProvider = ssoRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.routerProvider = routerProvider;
    this.tokenProvider = tokenProvider;
    this.contextProvider = contextProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  @Override
  public SsoPresenter get() {
    // Every call resolves all ten providers afresh and returns a new presenter; any sharing of
    // instances comes only from how each provider is scoped.
    return newInstance(ssoRepositoryProvider.get(), authRepositoryProvider.get(), localizationProvider.get(), routerProvider.get(), tokenProvider.get(), contextProvider.get(), userInfoRepositoryProvider.get(), sharedPreferencesProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Static entry point for wiring code; equivalent to the constructor and keeps the same argument
  // order.
  public static SsoPresenter_Factory create(Provider<SsoRepository> ssoRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider, Provider<SsoRouter> routerProvider,
      Provider<TokenProvider> tokenProvider, Provider<Context> contextProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new SsoPresenter_Factory(ssoRepositoryProvider, authRepositoryProvider, localizationProvider, routerProvider, tokenProvider, contextProvider, userInfoRepositoryProvider, sharedPreferencesProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds a presenter from values already resolved, skipping providers, so it can be used where
  // the dependencies are in hand.
  public static SsoPresenter newInstance(SsoRepository ssoRepository, AuthRepository authRepository,
      LocalizedStringsProvider localizationProvider, SsoRouter router,
      TokenProvider tokenProvider, Context context, UserInfoRepository userInfoRepository,
      SharedPreferences sharedPreferences, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    return new SsoPresenter(ssoRepository, authRepository, localizationProvider, router, tokenProvider, context, userInfoRepository, sharedPreferences, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
