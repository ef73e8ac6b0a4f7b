package com.brilatix.app.di;

import android.content.Context;

import com.brilatix.core.interceptors.NetworkConnectionInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the network connection interceptor, built from the injected Context.
 */
@DaggerGenerated
public final class ApplicationModule_Companion_ProvideNetworkConnectionInterceptorFactory implements Factory<NetworkConnectionInterceptor> {
  public final Provider<Context> contextProvider;

  public ApplicationModule_Companion_ProvideNetworkConnectionInterceptorFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectionInterceptor get() {
    // The Context is resolved at each call, so no instance is held by this factory itself.
    return provideNetworkConnectionInterceptor(contextProvider.get());
  }

  public static ApplicationModule_Companion_ProvideNetworkConnectionInterceptorFactory create(
      Provider<Context> contextProvider) {
    return new ApplicationModule_Companion_ProvideNetworkConnectionInterceptorFactory(contextProvider);
  }

  public static NetworkConnectionInterceptor provideNetworkConnectionInterceptor(Context context) {
    // A null interceptor from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideNetworkConnectionInterceptor(context));
  }
}
