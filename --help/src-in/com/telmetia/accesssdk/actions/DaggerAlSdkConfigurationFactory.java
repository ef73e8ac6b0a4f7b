package com.telmetia.accesssdk.actions;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Wires the SDK configuration graph with no external modules.
 */
public final class DaggerAlSdkConfigurationFactory implements AlSdkConfigurationFactory {
  public Provider<AlServiceProvider> alServiceProvider;

  public Provider<AlSdkConfiguration> alSdkConfigurationProvider;

  public DaggerAlSdkConfigurationFactory() {
    initialize();
  }

  public static AlSdkConfigurationFactory create() {
    return builder().build();
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize() {
    // Raw Provider casts let each service factory stand in for its interface type.
    this.alServiceProvider = AlServiceProvider_Factory.create((Provider) AlEnrollmentService_Factory.create(), (Provider) AlRightsService_Factory.create(), (Provider) AlStorageService_Factory.create(), (Provider) AlDeviceSearchService_Factory.create(), (Provider) AlAuthenticationService_Factory.create());
    // DoubleCheck makes the configuration a single instance per component, while the service
    // provider inside is not cached.
    this.alSdkConfigurationProvider = DoubleCheck.provider(AlSdkConfiguration_Factory.create(AlMutableSdkConfiguration_Factory.create(), alServiceProvider, AlActionProvider_Factory.create()));
  }

  @Override
  public AlSdkConfiguration sdkConfiguration() {
    // Repeated calls on one component return the same configuration.
    return alSdkConfigurationProvider.get();
  }

  public static final class Builder {
    public Builder() {
    }

    public AlSdkConfigurationFactory build() {
      return new DaggerAlSdkConfigurationFactory();
    }
  }
}
