package com.brilatix.app.data.auth.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies shared preferences obtained from a context.
 */
@DaggerGenerated
public final class AuthModule_Companion_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final Provider<Context> contextProvider;

  public AuthModule_Companion_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The context is fetched again on every call, and no preferences instance is stored here.
    return provideSharedPreferences(contextProvider.get());
  }

  public static AuthModule_Companion_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new AuthModule_Companion_ProvideSharedPreferencesFactory(contextProvider);
  }

  /**
   * Fails with an exception on null preferences instead of returning null.
   */
  public static SharedPreferences provideSharedPreferences(Context context) {
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideSharedPreferences(context));
  }
}
