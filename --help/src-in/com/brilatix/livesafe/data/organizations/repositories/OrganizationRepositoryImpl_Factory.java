package com.brilatix.livesafe.data.organizations.repositories;

import com.brilatix.livesafe.data.organizations.services.OrganizationApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new OrganizationRepositoryImpl on every get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrganizationRepositoryImpl_Factory implements Factory<OrganizationRepositoryImpl> {
  public final Provider<OrganizationApiService> serviceProvider;

  public OrganizationRepositoryImpl_Factory(Provider<OrganizationApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OrganizationRepositoryImpl get() {
    // The service is resolved anew for each repository instance built.
    return newInstance(serviceProvider.get());
  }

  public static OrganizationRepositoryImpl_Factory create(
      Provider<OrganizationApiService> serviceProvider) {
    return new OrganizationRepositoryImpl_Factory(serviceProvider);
  }

  // Usable without Dagger, for example in tests, with any OrganizationApiService.
  public static OrganizationRepositoryImpl newInstance(OrganizationApiService service) {
    return new OrganizationRepositoryImpl(service);
  }
}
