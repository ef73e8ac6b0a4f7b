package com.brilatix.app.data.webidentity.repositories;

import com.brilatix.app.data.webidentity.services.WebIdentityApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates the web identity repository implementation around its API service.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebIdentityRepositoryImpl_Factory implements Factory<WebIdentityRepositoryImpl> {
  public final Provider<WebIdentityApiService> serviceProvider;

  public WebIdentityRepositoryImpl_Factory(Provider<WebIdentityApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public WebIdentityRepositoryImpl get() {
    // The service is resolved on each call, so repeated calls may yield separate repositories.
    return newInstance(serviceProvider.get());
  }

  public static WebIdentityRepositoryImpl_Factory create(
      Provider<WebIdentityApiService> serviceProvider) {
    return new WebIdentityRepositoryImpl_Factory(serviceProvider);
  }

  public static WebIdentityRepositoryImpl newInstance(WebIdentityApiService service) {
    // No null check is applied to the service before construction.
    return new WebIdentityRepositoryImpl(service);
  }
}
