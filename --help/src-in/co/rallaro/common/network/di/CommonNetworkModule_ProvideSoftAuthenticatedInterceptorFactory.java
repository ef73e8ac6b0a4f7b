package co.rallaro.common.network.di;

import co.rallaro.common.network.OauthTokenProvider;
import co.rallaro.common.network.UserAgentBuilder;
import co.rallaro.common.network.interceptors.SoftAuthenticatedInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Same shape as the authenticated factory but routes to the soft variant's provides method; the
 * two must stay distinct bindings because they return different interceptor types.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonNetworkModule_ProvideSoftAuthenticatedInterceptorFactory implements Factory<SoftAuthenticatedInterceptor> {
  public final Provider<UserAgentBuilder> userAgentBuilderProvider;

  public final Provider<OauthTokenProvider> oauthTokenProvider;

  public CommonNetworkModule_ProvideSoftAuthenticatedInterceptorFactory(
      Provider<UserAgentBuilder> userAgentBuilderProvider,
      Provider<OauthTokenProvider> oauthTokenProvider) {
    this.userAgentBuilderProvider = userAgentBuilderProvider;
    this.oauthTokenProvider = oauthTokenProvider;
  }

  @Override
  public SoftAuthenticatedInterceptor get() {
    // Providers are read fresh on each call; this factory holds no instance of its own.
    return provideSoftAuthenticatedInterceptor(userAgentBuilderProvider.get(), oauthTokenProvider.get());
  }

  public static CommonNetworkModule_ProvideSoftAuthenticatedInterceptorFactory create(
      Provider<UserAgentBuilder> userAgentBuilderProvider,
      Provider<OauthTokenProvider> oauthTokenProvider) {
    return new CommonNetworkModule_ProvideSoftAuthenticatedInterceptorFactory(userAgentBuilderProvider, oauthTokenProvider);
  }

  public static SoftAuthenticatedInterceptor provideSoftAuthenticatedInterceptor(
      UserAgentBuilder userAgentBuilder, OauthTokenProvider oauthTokenProvider) {
    // A null from the module fails immediately with Dagger's provides-null error rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.INSTANCE.provideSoftAuthenticatedInterceptor(userAgentBuilder, oauthTokenProvider));
  }
}
