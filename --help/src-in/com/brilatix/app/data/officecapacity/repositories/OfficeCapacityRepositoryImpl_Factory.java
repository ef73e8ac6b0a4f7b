package com.brilatix.app.data.officecapacity.repositories;

import com.brilatix.app.data.officecapacity.services.OfficeCapacityApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new OfficeCapacityRepositoryImpl on every get(); any scoping is
 * applied by the component that wraps it, not here.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OfficeCapacityRepositoryImpl_Factory implements Factory<OfficeCapacityRepositoryImpl> {
  public final Provider<OfficeCapacityApiService> apiServiceProvider;

  public OfficeCapacityRepositoryImpl_Factory(Provider<OfficeCapacityApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OfficeCapacityRepositoryImpl get() {
    // The provider is resolved at each call, so each instance gets whatever service the provider
    // yields at that moment.
    return newInstance(apiServiceProvider.get());
  }

  public static OfficeCapacityRepositoryImpl_Factory create(
      Provider<OfficeCapacityApiService> apiServiceProvider) {
    return new OfficeCapacityRepositoryImpl_Factory(apiServiceProvider);
  }

  // Static entry point used by generated components to construct the repository without a factory
  // instance.
  public static OfficeCapacityRepositoryImpl newInstance(OfficeCapacityApiService apiService) {
    return new OfficeCapacityRepositoryImpl(apiService);
  }
}
