package com.brilatix.miniappsdk.data.api;

import com.brilatix.miniappsdk.services.OfficeRequestsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OfficeRequirementsProxyManagerImpl. It keeps a single repository provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfficeRequirementsProxyManagerImpl_Factory implements Factory<OfficeRequirementsProxyManagerImpl> {
  public final Provider<OfficeRequestsRepository> repositoryProvider;

  public OfficeRequirementsProxyManagerImpl_Factory(
      Provider<OfficeRequestsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Calls the provider each time, so a new instance is created per call unless a scope applies.
  @Override
  public OfficeRequirementsProxyManagerImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static OfficeRequirementsProxyManagerImpl_Factory create(
      Provider<OfficeRequestsRepository> repositoryProvider) {
    return new OfficeRequirementsProxyManagerImpl_Factory(repositoryProvider);
  }

  // Builds an instance from an already resolved repository.
  public static OfficeRequirementsProxyManagerImpl newInstance(
      OfficeRequestsRepository repository) {
    return new OfficeRequirementsProxyManagerImpl(repository);
  }
}
