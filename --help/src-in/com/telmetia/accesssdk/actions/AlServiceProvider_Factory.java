package com.telmetia.accesssdk.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AlServiceProvider and registers one service of each kind in it; every call to get
 * yields a new provider with freshly obtained services.
 */
public final class AlServiceProvider_Factory implements Factory<AlServiceProvider> {
  public final Provider<IAlEnrollmentService> enrollmentServiceProvider;

  public final Provider<IAlRightsService> alRightsServiceProvider;

  public final Provider<IAlStorageService> alStorageServiceProvider;

  public final Provider<IAlDeviceSearchService> alDeviceSearchServiceProvider;

  public final Provider<IAlAuthenticationService> alAuthenticationServiceProvider;

  public AlServiceProvider_Factory(
      Provider<IAlEnrollmentService> enrollmentServiceProvider,
      Provider<IAlRightsService> alRightsServiceProvider,
      Provider<IAlStorageService> alStorageServiceProvider,
      Provider<IAlDeviceSearchService> alDeviceSearchServiceProvider,
      Provider<IAlAuthenticationService> alAuthenticationServiceProvider) {
    this.enrollmentServiceProvider = enrollmentServiceProvider;
    this.alRightsServiceProvider = alRightsServiceProvider;
    this.alStorageServiceProvider = alStorageServiceProvider;
    this.alDeviceSearchServiceProvider = alDeviceSearchServiceProvider;
    this.alAuthenticationServiceProvider = alAuthenticationServiceProvider;
  }

  @Override
  public AlServiceProvider get() {
    // The instance is created empty first, so registration happens through the members injector
    // rather than the constructor.
    AlServiceProvider instance = newInstance();
    // Each provider is asked once per get, in the order enrollment, rights, storage, device
    // search, authentication, matching the registration order.
    AlServiceProvider_MembersInjector.injectRegisterDefaultServices(instance, enrollmentServiceProvider.get(), alRightsServiceProvider.get(), alStorageServiceProvider.get(), alDeviceSearchServiceProvider.get(), alAuthenticationServiceProvider.get());
    return instance;
  }

  /**
   * Only stores the five providers; no service is created until get is called.
   */
  public static AlServiceProvider_Factory create(
      Provider<IAlEnrollmentService> enrollmentServiceProvider,
      Provider<IAlRightsService> alRightsServiceProvider,
      Provider<IAlStorageService> alStorageServiceProvider,
      Provider<IAlDeviceSearchService> alDeviceSearchServiceProvider,
      Provider<IAlAuthenticationService> alAuthenticationServiceProvider) {
    return new AlServiceProvider_Factory(enrollmentServiceProvider, alRightsServiceProvider, alStorageServiceProvider, alDeviceSearchServiceProvider, alAuthenticationServiceProvider);
  }

  /**
   * Returns a provider with nothing registered; callers that skip injection get no services.
   */
  public static AlServiceProvider newInstance() {
    return new AlServiceProvider();
  }
}
