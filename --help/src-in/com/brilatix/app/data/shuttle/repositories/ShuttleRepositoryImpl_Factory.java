package com.brilatix.app.data.shuttle.repositories;

import com.brilatix.app.data.shuttle.services.ShuttleApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ShuttleRepositoryImpl; each get() pulls a fresh service from the provider and
 * builds a new repository, with no caching here.
 */
@DaggerGenerated
public final class ShuttleRepositoryImpl_Factory implements Factory<ShuttleRepositoryImpl> {
  public final Provider<ShuttleApiService> serviceProvider;

  public ShuttleRepositoryImpl_Factory(Provider<ShuttleApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ShuttleRepositoryImpl get() {
    // The service is resolved at call time, so any scoping is decided by the provider, not this
    // factory.
    return newInstance(serviceProvider.get());
  }

  public static ShuttleRepositoryImpl_Factory create(Provider<ShuttleApiService> serviceProvider) {
    return new ShuttleRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Usable directly in tests to build the repository with a hand-made service.
   */
  public static ShuttleRepositoryImpl newInstance(ShuttleApiService service) {
    return new ShuttleRepositoryImpl(service);
  }
}
