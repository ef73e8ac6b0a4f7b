package com.brilatix.utils.fontprovider;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates FontsProviderImpl instances for Dagger from its dependency providers.
 */
@DaggerGenerated
public final class FontsProviderImpl_Factory implements Factory<FontsProviderImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public FontsProviderImpl_Factory(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public FontsProviderImpl get() {
    // Resolves the providers on every call, so each get() builds a new instance.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get());
  }

  public static FontsProviderImpl_Factory create(Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FontsProviderImpl_Factory(contextProvider, sharedPreferencesProvider);
  }

  public static FontsProviderImpl newInstance(Context context, SharedPreferences sharedPreferences) {
    return new FontsProviderImpl(context, sharedPreferences);
  }
}
