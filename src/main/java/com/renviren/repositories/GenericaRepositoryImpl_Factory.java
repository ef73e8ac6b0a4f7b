package com.renviren.repositories;

import com.renviren.services.GenericaApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GenericaRepositoryImpl around the API service of its component.
 */
@DaggerGenerated
public final class GenericaRepositoryImpl_Factory implements Factory<GenericaRepositoryImpl> {
  public final Provider<GenericaApiService> apiServiceProvider;

  public GenericaRepositoryImpl_Factory(Provider<GenericaApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GenericaRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static GenericaRepositoryImpl_Factory create(
      Provider<GenericaApiService> apiServiceProvider) {
    return new GenericaRepositoryImpl_Factory(apiServiceProvider);
  }

  public static GenericaRepositoryImpl newInstance(GenericaApiService apiService) {
    return new GenericaRepositoryImpl(apiService);
  }
}
