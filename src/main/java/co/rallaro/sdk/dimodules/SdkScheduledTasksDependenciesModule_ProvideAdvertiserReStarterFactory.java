package co.rallaro.sdk.dimodules;

import co.rallaro.sdk.tasks.advertiserguard.AdvertiserReStarter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the re-starter the module was built with.
 */
@DaggerGenerated
public final class SdkScheduledTasksDependenciesModule_ProvideAdvertiserReStarterFactory implements Factory<AdvertiserReStarter> {
  private final SdkScheduledTasksDependenciesModule module;

  public SdkScheduledTasksDependenciesModule_ProvideAdvertiserReStarterFactory(
      SdkScheduledTasksDependenciesModule module) {
    this.module = module;
  }

  @Override
  public AdvertiserReStarter get() {
    return provideAdvertiserReStarter(module);
  }

  public static SdkScheduledTasksDependenciesModule_ProvideAdvertiserReStarterFactory create(
      SdkScheduledTasksDependenciesModule module) {
    return new SdkScheduledTasksDependenciesModule_ProvideAdvertiserReStarterFactory(module);
  }

  public static AdvertiserReStarter provideAdvertiserReStarter(
      SdkScheduledTasksDependenciesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertiserReStarter());
  }
}
