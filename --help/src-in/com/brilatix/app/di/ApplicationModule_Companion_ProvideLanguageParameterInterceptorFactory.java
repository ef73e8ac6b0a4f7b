package com.brilatix.app.di;

import android.content.SharedPreferences;

import com.brilatix.app.interceptors.LanguageParameterInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the language query-parameter interceptor, which depends only on SharedPreferences.
 */
@DaggerGenerated
public final class ApplicationModule_Companion_ProvideLanguageParameterInterceptorFactory implements Factory<LanguageParameterInterceptor> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public ApplicationModule_Companion_ProvideLanguageParameterInterceptorFactory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LanguageParameterInterceptor get() {
    // Preferences are fetched from the provider at each get() call, so scoping is decided by the
    // component, not here.
    return provideLanguageParameterInterceptor(sharedPreferencesProvider.get());
  }

  public static ApplicationModule_Companion_ProvideLanguageParameterInterceptorFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ApplicationModule_Companion_ProvideLanguageParameterInterceptorFactory(sharedPreferencesProvider);
  }

  public static LanguageParameterInterceptor provideLanguageParameterInterceptor(
      SharedPreferences sharedPreferences) {
    // The module result is null-checked, and a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideLanguageParameterInterceptor(sharedPreferences));
  }
}
