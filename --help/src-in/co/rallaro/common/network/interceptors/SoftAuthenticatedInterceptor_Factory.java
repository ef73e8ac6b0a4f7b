package co.rallaro.common.network.interceptors;

import co.rallaro.common.network.OauthTokenProvider;
import co.rallaro.common.network.UserAgentBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructor-injection factory that builds the soft variant directly, bypassing the module's
 * provides method for the same type.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoftAuthenticatedInterceptor_Factory implements Factory<SoftAuthenticatedInterceptor> {
  public final Provider<UserAgentBuilder> userAgentBuilderProvider;

  public final Provider<OauthTokenProvider> oauthTokenProvider;

  public SoftAuthenticatedInterceptor_Factory(Provider<UserAgentBuilder> userAgentBuilderProvider,
      Provider<OauthTokenProvider> oauthTokenProvider) {
    this.userAgentBuilderProvider = userAgentBuilderProvider;
    this.oauthTokenProvider = oauthTokenProvider;
  }

  @Override
  public SoftAuthenticatedInterceptor get() {
    // Both providers are resolved per call and each get() returns a new instance.
    return newInstance(userAgentBuilderProvider.get(), oauthTokenProvider.get());
  }

  public static SoftAuthenticatedInterceptor_Factory create(
      Provider<UserAgentBuilder> userAgentBuilderProvider,
      Provider<OauthTokenProvider> oauthTokenProvider) {
    return new SoftAuthenticatedInterceptor_Factory(userAgentBuilderProvider, oauthTokenProvider);
  }

  // Argument order mirrors the constructor; changing the constructor changes this signature.
  public static SoftAuthenticatedInterceptor newInstance(UserAgentBuilder userAgentBuilder,
      OauthTokenProvider oauthTokenProvider) {
    return new SoftAuthenticatedInterceptor(userAgentBuilder, oauthTokenProvider);
  }
}
