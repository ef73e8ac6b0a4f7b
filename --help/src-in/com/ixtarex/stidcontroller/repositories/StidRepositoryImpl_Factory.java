package com.ixtarex.stidcontroller.repositories;

import com.ixtarex.stidcontroller.services.StidApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class StidRepositoryImpl_Factory implements Factory<StidRepositoryImpl> {
  public final Provider<StidApiService> serviceProvider;

  public StidRepositoryImpl_Factory(Provider<StidApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public StidRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static StidRepositoryImpl_Factory create(Provider<StidApiService> serviceProvider) {
    return new StidRepositoryImpl_Factory(serviceProvider);
  }

  public static StidRepositoryImpl newInstance(StidApiService service) {
    return new StidRepositoryImpl(service);
  }
}
