package com.brilatix.utils.tokenprovider;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates TokenProviderImpl instances for Dagger from its dependency providers.
 */
@DaggerGenerated
public final class TokenProviderImpl_Factory implements Factory<TokenProviderImpl> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public TokenProviderImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TokenProviderImpl get() {
    // Resolves the providers on every call, so each get() builds a new instance.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static TokenProviderImpl_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
    return new TokenProviderImpl_Factory(sharedPreferencesProvider);
  }

  public static TokenProviderImpl newInstance(SharedPreferences sharedPreferences) {
    return new TokenProviderImpl(sharedPreferences);
  }
}
