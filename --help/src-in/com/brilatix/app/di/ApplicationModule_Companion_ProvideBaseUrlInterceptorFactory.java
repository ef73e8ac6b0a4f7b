package com.brilatix.app.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.app.interceptors.BaseUrlInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the base-URL interceptor. It holds providers rather than values, so each
 * get() asks them again and the result is not cached here.
 */
@DaggerGenerated
public final class ApplicationModule_Companion_ProvideBaseUrlInterceptorFactory implements Factory<BaseUrlInterceptor> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<Context> contextProvider;

  public ApplicationModule_Companion_ProvideBaseUrlInterceptorFactory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseUrlInterceptor get() {
    // Arguments are passed in the module method's order, preferences then context. Swapping the
    // providers would not compile, since the types differ.
    return provideBaseUrlInterceptor(sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideBaseUrlInterceptorFactory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    return new ApplicationModule_Companion_ProvideBaseUrlInterceptorFactory(sharedPreferencesProvider, contextProvider);
  }

  public static BaseUrlInterceptor provideBaseUrlInterceptor(SharedPreferences sharedPreferences,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null interceptor never enters the graph.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideBaseUrlInterceptor(sharedPreferences, context));
  }
}
