package com.brilatix.app.di;

import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that builds the auth header interceptor from the token provider.
 */
@DaggerGenerated
public final class ApplicationModule_Companion_ProvideAuthHeaderInterceptorFactory implements Factory<AuthHeaderInterceptor> {
  public final Provider<TokenProvider> tokenProvider;

  public ApplicationModule_Companion_ProvideAuthHeaderInterceptorFactory(
      Provider<TokenProvider> tokenProvider) {
    this.tokenProvider = tokenProvider;
  }

  @Override
  public AuthHeaderInterceptor get() {
    // The token provider is resolved when get() is called, and its result is passed straight to
    // the companion method.
    return provideAuthHeaderInterceptor(tokenProvider.get());
  }

  public static ApplicationModule_Companion_ProvideAuthHeaderInterceptorFactory create(
      Provider<TokenProvider> tokenProvider) {
    return new ApplicationModule_Companion_ProvideAuthHeaderInterceptorFactory(tokenProvider);
  }

  /**
   * A null from the companion method is turned into an immediate exception, so the interceptor
   * never enters the graph as null.
   */
  public static AuthHeaderInterceptor provideAuthHeaderInterceptor(TokenProvider tokenProvider) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideAuthHeaderInterceptor(tokenProvider));
  }
}
