package co.rallaro.sdk.di;

import co.rallaro.common.network.UserAgentBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Adapts the module's provider method to Dagger's Factory; each get builds a new agent builder.
 */
@DaggerGenerated
public final class ProxySdkModule_ProvideUserAgentBuilderFactory implements Factory<UserAgentBuilder> {
  private final ProxySdkModule module;

  public ProxySdkModule_ProvideUserAgentBuilderFactory(ProxySdkModule module) {
    this.module = module;
  }

  @Override
  public UserAgentBuilder get() {
    return provideUserAgentBuilder(module);
  }

  public static ProxySdkModule_ProvideUserAgentBuilderFactory create(ProxySdkModule module) {
    return new ProxySdkModule_ProvideUserAgentBuilderFactory(module);
  }

  public static UserAgentBuilder provideUserAgentBuilder(ProxySdkModule instance) {
    // A null return from the module fails here at injection time rather than later at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgentBuilder());
  }
}
