package co.rallaro.common.network.interceptors;

import co.rallaro.common.network.UserAgentBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructor-injection factory; depends only on the user agent builder, with no token provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnauthenticatedInterceptor_Factory implements Factory<UnauthenticatedInterceptor> {
  public final Provider<UserAgentBuilder> userAgentBuilderProvider;

  public UnauthenticatedInterceptor_Factory(Provider<UserAgentBuilder> userAgentBuilderProvider) {
    this.userAgentBuilderProvider = userAgentBuilderProvider;
  }

  @Override
  public UnauthenticatedInterceptor get() {
    // A new interceptor per call; reuse depends on scoping outside this class.
    return newInstance(userAgentBuilderProvider.get());
  }

  public static UnauthenticatedInterceptor_Factory create(
      Provider<UserAgentBuilder> userAgentBuilderProvider) {
    return new UnauthenticatedInterceptor_Factory(userAgentBuilderProvider);
  }

  public static UnauthenticatedInterceptor newInstance(UserAgentBuilder userAgentBuilder) {
    return new UnauthenticatedInterceptor(userAgentBuilder);
  }
}
