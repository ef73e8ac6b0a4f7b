package com.brilatix.app.di.info;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates a new SalesforceListenerImpl on each get() call, drawing the
 * context, token provider, preferences and buildings repository from their providers.
 */
@DaggerGenerated
public final class SalesforceListenerImpl_Factory implements Factory<SalesforceListenerImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public SalesforceListenerImpl_Factory(Provider<Context> contextProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
  }

  /**
   * Dependencies are resolved at call time rather than when the factory is built, so each call can
   * see whatever instance its provider currently hands out.
   */
  @Override
  public SalesforceListenerImpl get() {
    return newInstance(contextProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get(), buildingsPublicRepositoryProvider.get());
  }

  public static SalesforceListenerImpl_Factory create(Provider<Context> contextProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    return new SalesforceListenerImpl_Factory(contextProvider, tokenProvider, sharedPreferencesProvider, buildingsPublicRepositoryProvider);
  }

  /**
   * Direct construction path with already resolved values; the order context, token provider,
   * preferences, repository must match the constructor.
   */
  public static SalesforceListenerImpl newInstance(Context context, TokenProvider tokenProvider,
      SharedPreferences sharedPreferences, BuildingsPublicRepository buildingsPublicRepository) {
    return new SalesforceListenerImpl(context, tokenProvider, sharedPreferences, buildingsPublicRepository);
  }
}
