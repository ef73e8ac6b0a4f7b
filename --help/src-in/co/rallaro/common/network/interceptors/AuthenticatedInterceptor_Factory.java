package co.rallaro.common.network.interceptors;

import co.rallaro.common.network.OauthTokenProvider;
import co.rallaro.common.network.UserAgentBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructor-injection factory: builds the interceptor directly, unlike the module factory for
 * the same type, which goes through the module's provides method.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthenticatedInterceptor_Factory implements Factory<AuthenticatedInterceptor> {
  public final Provider<UserAgentBuilder> userAgentBuilderProvider;

  public final Provider<OauthTokenProvider> oauthTokenProvider;

  public AuthenticatedInterceptor_Factory(Provider<UserAgentBuilder> userAgentBuilderProvider,
      Provider<OauthTokenProvider> oauthTokenProvider) {
    this.userAgentBuilderProvider = userAgentBuilderProvider;
    this.oauthTokenProvider = oauthTokenProvider;
  }

  @Override
  public AuthenticatedInterceptor get() {
    // Both dependencies are fetched per call, so each get() yields a new interceptor unless the
    // binding is scoped elsewhere.
    return newInstance(userAgentBuilderProvider.get(), oauthTokenProvider.get());
  }

  public static AuthenticatedInterceptor_Factory create(
      Provider<UserAgentBuilder> userAgentBuilderProvider,
      Provider<OauthTokenProvider> oauthTokenProvider) {
    return new AuthenticatedInterceptor_Factory(userAgentBuilderProvider, oauthTokenProvider);
  }

  // Static entry used by generated components to construct without a factory instance; argument
  // order must match the constructor.
  public static AuthenticatedInterceptor newInstance(UserAgentBuilder userAgentBuilder,
      OauthTokenProvider oauthTokenProvider) {
    return new AuthenticatedInterceptor(userAgentBuilder, oauthTokenProvider);
  }
}
