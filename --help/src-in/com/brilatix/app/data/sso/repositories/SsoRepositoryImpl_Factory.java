package com.brilatix.app.data.sso.repositories;

import com.brilatix.app.data.sso.services.SsoApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SsoRepositoryImpl; every get() builds a new repository around a service taken
 * from the provider.
 */
@DaggerGenerated
public final class SsoRepositoryImpl_Factory implements Factory<SsoRepositoryImpl> {
  public final Provider<SsoApiService> serviceProvider;

  public SsoRepositoryImpl_Factory(Provider<SsoApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SsoRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static SsoRepositoryImpl_Factory create(Provider<SsoApiService> serviceProvider) {
    return new SsoRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Static entry point that skips the provider, used by generated components and usable in tests.
   */
  public static SsoRepositoryImpl newInstance(SsoApiService service) {
    return new SsoRepositoryImpl(service);
  }
}
