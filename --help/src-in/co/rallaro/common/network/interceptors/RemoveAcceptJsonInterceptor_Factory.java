package co.rallaro.common.network.interceptors;

import co.rallaro.common.network.UserAgentBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructor-injection factory; the interceptor needs only the user agent builder.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveAcceptJsonInterceptor_Factory implements Factory<RemoveAcceptJsonInterceptor> {
  public final Provider<UserAgentBuilder> userAgentBuilderProvider;

  public RemoveAcceptJsonInterceptor_Factory(Provider<UserAgentBuilder> userAgentBuilderProvider) {
    this.userAgentBuilderProvider = userAgentBuilderProvider;
  }

  @Override
  public RemoveAcceptJsonInterceptor get() {
    // A fresh interceptor per call; reuse depends on scoping outside this class.
    return newInstance(userAgentBuilderProvider.get());
  }

  public static RemoveAcceptJsonInterceptor_Factory create(
      Provider<UserAgentBuilder> userAgentBuilderProvider) {
    return new RemoveAcceptJsonInterceptor_Factory(userAgentBuilderProvider);
  }

  public static RemoveAcceptJsonInterceptor newInstance(UserAgentBuilder userAgentBuilder) {
    return new RemoveAcceptJsonInterceptor(userAgentBuilder);
  }
}
