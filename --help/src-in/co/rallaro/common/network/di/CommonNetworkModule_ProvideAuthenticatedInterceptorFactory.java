package co.rallaro.common.network.di;

import co.rallaro.common.network.OauthTokenProvider;
import co.rallaro.common.network.UserAgentBuilder;
import co.rallaro.common.network.interceptors.AuthenticatedInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the interceptor through the module's provides method rather than its constructor, so any
 * setup done there applies. Each get() call asks the module again; nothing is cached here.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonNetworkModule_ProvideAuthenticatedInterceptorFactory implements Factory<AuthenticatedInterceptor> {
  public final Provider<UserAgentBuilder> userAgentBuilderProvider;

  public final Provider<OauthTokenProvider> oauthTokenProvider;

  public CommonNetworkModule_ProvideAuthenticatedInterceptorFactory(
      Provider<UserAgentBuilder> userAgentBuilderProvider,
      Provider<OauthTokenProvider> oauthTokenProvider) {
    this.userAgentBuilderProvider = userAgentBuilderProvider;
    this.oauthTokenProvider = oauthTokenProvider;
  }

  @Override
  public AuthenticatedInterceptor get() {
    // Both providers are resolved on every call, so scoping of the user agent builder and token
    // provider is decided by their own bindings.
    return provideAuthenticatedInterceptor(userAgentBuilderProvider.get(), oauthTokenProvider.get());
  }

  public static CommonNetworkModule_ProvideAuthenticatedInterceptorFactory create(
      Provider<UserAgentBuilder> userAgentBuilderProvider,
      Provider<OauthTokenProvider> oauthTokenProvider) {
    return new CommonNetworkModule_ProvideAuthenticatedInterceptorFactory(userAgentBuilderProvider, oauthTokenProvider);
  }

  public static AuthenticatedInterceptor provideAuthenticatedInterceptor(
      UserAgentBuilder userAgentBuilder, OauthTokenProvider oauthTokenProvider) {
    // A null from the module fails here with Dagger's provides-null error instead of surfacing
    // later inside the HTTP chain.
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.INSTANCE.provideAuthenticatedInterceptor(userAgentBuilder, oauthTokenProvider));
  }
}
