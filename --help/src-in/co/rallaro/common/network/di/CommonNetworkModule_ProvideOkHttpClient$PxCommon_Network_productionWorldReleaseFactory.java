package co.rallaro.common.network.di;

import co.rallaro.common.network.UserAgentBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the OkHttpClient from the module's method, whose name carries the build variant suffix;
 * renaming the variant changes this class and method name.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonNetworkModule_ProvideOkHttpClient$PxCommon_Network_productionWorldReleaseFactory implements Factory<OkHttpClient> {
  public final Provider<UserAgentBuilder> userAgentBuilderProvider;

  public CommonNetworkModule_ProvideOkHttpClient$PxCommon_Network_productionWorldReleaseFactory(
      Provider<UserAgentBuilder> userAgentBuilderProvider) {
    this.userAgentBuilderProvider = userAgentBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every get() builds through the module again, so reuse of a single client depends on how this
    // binding is scoped.
    return provideOkHttpClient$PxCommon_Network_productionWorldRelease(userAgentBuilderProvider.get());
  }

  public static CommonNetworkModule_ProvideOkHttpClient$PxCommon_Network_productionWorldReleaseFactory create(
      Provider<UserAgentBuilder> userAgentBuilderProvider) {
    return new CommonNetworkModule_ProvideOkHttpClient$PxCommon_Network_productionWorldReleaseFactory(userAgentBuilderProvider);
  }

  public static OkHttpClient provideOkHttpClient$PxCommon_Network_productionWorldRelease(
      UserAgentBuilder userAgentBuilder) {
    // Rejects a null client from the module at injection time with Dagger's provides-null error.
    return Preconditions.checkNotNullFromProvides(CommonNetworkModule.INSTANCE.provideOkHttpClient$PxCommon_Network_productionWorldRelease(userAgentBuilder));
  }
}
