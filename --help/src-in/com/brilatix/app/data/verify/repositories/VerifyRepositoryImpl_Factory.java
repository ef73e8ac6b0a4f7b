package com.brilatix.app.data.verify.repositories;

import com.brilatix.app.data.verify.services.VerifyApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates the verification repository from a provider of the API service.
 */
@DaggerGenerated
public final class VerifyRepositoryImpl_Factory implements Factory<VerifyRepositoryImpl> {
  public final Provider<VerifyApiService> serviceProvider;

  public VerifyRepositoryImpl_Factory(Provider<VerifyApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VerifyRepositoryImpl get() {
    // The service is fetched again on every call, so no single instance is held here.
    return newInstance(serviceProvider.get());
  }

  public static VerifyRepositoryImpl_Factory create(
      Provider<VerifyApiService> serviceProvider) {
    return new VerifyRepositoryImpl_Factory(serviceProvider);
  }

  public static VerifyRepositoryImpl newInstance(VerifyApiService service) {
    return new VerifyRepositoryImpl(service);
  }
}
