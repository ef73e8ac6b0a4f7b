package com.brilatix.app.data.farms.repositories;

import com.brilatix.app.data.farms.services.FarmsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for FarmsRepositoryImpl; each get() builds a new repository from whatever service
 * the provider returns at that moment.
 */
@DaggerGenerated
public final class FarmsRepositoryImpl_Factory implements Factory<FarmsRepositoryImpl> {
  public final Provider<FarmsApiService> serviceProvider;

  public FarmsRepositoryImpl_Factory(Provider<FarmsApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FarmsRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static FarmsRepositoryImpl_Factory create(Provider<FarmsApiService> serviceProvider) {
    return new FarmsRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Static entry point so generated components can construct the repository without holding a
   * factory instance.
   */
  public static FarmsRepositoryImpl newInstance(FarmsApiService service) {
    return new FarmsRepositoryImpl(service);
  }
}
