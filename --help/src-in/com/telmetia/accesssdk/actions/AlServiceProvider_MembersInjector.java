package com.telmetia.accesssdk.actions;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Registers the default services into an existing AlServiceProvider, so the same registration can
 * run on instances built elsewhere.
 */
public final class AlServiceProvider_MembersInjector implements MembersInjector<AlServiceProvider> {
  public final Provider<IAlEnrollmentService> enrollmentServiceProvider;

  public final Provider<IAlRightsService> alRightsServiceProvider;

  public final Provider<IAlStorageService> alStorageServiceProvider;

  public final Provider<IAlDeviceSearchService> alDeviceSearchServiceProvider;

  public final Provider<IAlAuthenticationService> alAuthenticationServiceProvider;

  public AlServiceProvider_MembersInjector(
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
  public void injectMembers(AlServiceProvider instance) {
    // Fetches one service from each provider on every call, so injecting twice registers a second
    // set of services.
    injectRegisterDefaultServices(instance, enrollmentServiceProvider.get(), alRightsServiceProvider.get(), alStorageServiceProvider.get(), alDeviceSearchServiceProvider.get(), alAuthenticationServiceProvider.get());
  }

  public static MembersInjector<AlServiceProvider> create(
      Provider<IAlEnrollmentService> enrollmentServiceProvider,
      Provider<IAlRightsService> alRightsServiceProvider,
      Provider<IAlStorageService> alStorageServiceProvider,
      Provider<IAlDeviceSearchService> alDeviceSearchServiceProvider,
      Provider<IAlAuthenticationService> alAuthenticationServiceProvider) {
    return new AlServiceProvider_MembersInjector(enrollmentServiceProvider, alRightsServiceProvider, alStorageServiceProvider, alDeviceSearchServiceProvider, alAuthenticationServiceProvider);
  }

  /**
   * Parameters are typed Object and cast inside, so a wrong argument type fails with
   * ClassCastException at run time, not at compile time; only the authentication service is typed.
   */
  public static void injectRegisterDefaultServices(Object instance,
      Object enrollmentServices, Object rightsServices, Object storageServices,
      Object deviceSearchServices, IAlAuthenticationService authenticationServices) {
    // Throws ClassCastException if instance is not an AlServiceProvider.
    AlServiceProvider provider = (AlServiceProvider) instance;
    // Each service is registered under its interface class, which lets lookups by interface find
    // it.
    provider.registerService((IAlEnrollmentService) enrollmentServices, IAlEnrollmentService.class);
    provider.registerService((IAlRightsService) rightsServices, IAlRightsService.class);
    provider.registerService((IAlStorageService) storageServices, IAlStorageService.class);
    provider.registerService((IAlDeviceSearchService) deviceSearchServices, IAlDeviceSearchService.class);
    provider.registerService(authenticationServices, IAlAuthenticationService.class);
  }
}
