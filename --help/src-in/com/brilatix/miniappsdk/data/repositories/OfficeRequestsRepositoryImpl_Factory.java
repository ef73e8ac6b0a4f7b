package com.brilatix.miniappsdk.data.repositories;

import com.brilatix.miniappsdk.services.OfficeProxyApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OfficeRequestsRepositoryImpl. It wraps the api service provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfficeRequestsRepositoryImpl_Factory implements Factory<OfficeRequestsRepositoryImpl> {
  public final Provider<OfficeProxyApiService> serviceProvider;

  public OfficeRequestsRepositoryImpl_Factory(Provider<OfficeProxyApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  // Resolves the service and builds a new repository on each call.
  @Override
  public OfficeRequestsRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static OfficeRequestsRepositoryImpl_Factory create(
      Provider<OfficeProxyApiService> serviceProvider) {
    return new OfficeRequestsRepositoryImpl_Factory(serviceProvider);
  }

  // Creates an instance directly from a given service, without going through a provider.
  public static OfficeRequestsRepositoryImpl newInstance(OfficeProxyApiService service) {
    return new OfficeRequestsRepositoryImpl(service);
  }
}
