package com.brilatix.mobileaccess.data.mobileaccess.repositories;

import com.brilatix.mobileaccess.data.mobileaccess.services.MobileAccessApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MobileAccessRepositoryImpl. Each call to get() creates a new repository
 * around whatever service the provider returns.
 */
@DaggerGenerated
public final class MobileAccessRepositoryImpl_Factory implements Factory<MobileAccessRepositoryImpl> {
  public final Provider<MobileAccessApiService> serviceProvider;

  public MobileAccessRepositoryImpl_Factory(Provider<MobileAccessApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MobileAccessRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static MobileAccessRepositoryImpl_Factory create(
      Provider<MobileAccessApiService> serviceProvider) {
    return new MobileAccessRepositoryImpl_Factory(serviceProvider);
  }

  public static MobileAccessRepositoryImpl newInstance(MobileAccessApiService service) {
    return new MobileAccessRepositoryImpl(service);
  }
}
