package co.rallaro.sdk.di;

import co.rallaro.common.network.OauthTokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Adapts the module's provider method to Dagger's Factory, so each get builds a new token
 * provider.
 */
@DaggerGenerated
public final class ProxySdkModule_ProvideOauthTokenProviderFactory implements Factory<OauthTokenProvider> {
  private final ProxySdkModule module;

  public ProxySdkModule_ProvideOauthTokenProviderFactory(ProxySdkModule module) {
    this.module = module;
  }

  @Override
  public OauthTokenProvider get() {
    return provideOauthTokenProvider(module);
  }

  public static ProxySdkModule_ProvideOauthTokenProviderFactory create(ProxySdkModule module) {
    return new ProxySdkModule_ProvideOauthTokenProviderFactory(module);
  }

  public static OauthTokenProvider provideOauthTokenProvider(ProxySdkModule instance) {
    // Throws if the module method returns null, because the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideOauthTokenProvider());
  }
}
