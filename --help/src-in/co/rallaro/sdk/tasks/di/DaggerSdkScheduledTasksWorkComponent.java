package co.rallaro.sdk.tasks.di;

import co.rallaro.sdk.dimodules.SdkScheduledTasksDependenciesModule;
import co.rallaro.sdk.dimodules.SdkScheduledTasksDependenciesModule_ProvideAdvertiserReStarterFactory;
import co.rallaro.sdk.tasks.advertiserguard.AdvertiserReStarter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Dagger component; a new restarter is requested from the module on each call, with no caching
 * here.
 */
@DaggerGenerated
public final class DaggerSdkScheduledTasksWorkComponent implements SdkScheduledTasksWorkComponent {
  private final SdkScheduledTasksDependenciesModule sdkScheduledTasksDependenciesModule;

  /**
   * Self reference kept by Dagger's generated layout; unused in this component.
   */
  private final DaggerSdkScheduledTasksWorkComponent sdkScheduledTasksWorkComponent = this;

  private DaggerSdkScheduledTasksWorkComponent(
      SdkScheduledTasksDependenciesModule sdkScheduledTasksDependenciesModuleParam) {
    this.sdkScheduledTasksDependenciesModule = sdkScheduledTasksDependenciesModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public AdvertiserReStarter advertiserReStarter() {
    return SdkScheduledTasksDependenciesModule_ProvideAdvertiserReStarterFactory.provideAdvertiserReStarter(sdkScheduledTasksDependenciesModule);
  }

  public static final class Builder {
    private SdkScheduledTasksDependenciesModule sdkScheduledTasksDependenciesModule;

    private Builder() {
    }

    /**
     * Rejects a null module immediately rather than at build time.
     */
    public Builder sdkScheduledTasksDependenciesModule(
        SdkScheduledTasksDependenciesModule sdkScheduledTasksDependenciesModule) {
      this.sdkScheduledTasksDependenciesModule = Preconditions.checkNotNull(sdkScheduledTasksDependenciesModule);
      return this;
    }

    /**
     * Throws IllegalStateException if the module was never set, since the component cannot provide
     * anything without it.
     */
    public SdkScheduledTasksWorkComponent build() {
      Preconditions.checkBuilderRequirement(sdkScheduledTasksDependenciesModule, SdkScheduledTasksDependenciesModule.class);
      return new DaggerSdkScheduledTasksWorkComponent(sdkScheduledTasksDependenciesModule);
    }
  }
}
