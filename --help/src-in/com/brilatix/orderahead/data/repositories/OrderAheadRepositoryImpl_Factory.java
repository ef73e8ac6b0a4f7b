package com.brilatix.orderahead.data.repositories;

import com.brilatix.orderahead.data.services.OrderAheadApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: get() asks the provider for a new service every time and builds a fresh
 * repository around it, so any scoping comes from the component, not from this class.
 */
@DaggerGenerated
public final class OrderAheadRepositoryImpl_Factory implements Factory<OrderAheadRepositoryImpl> {
  public final Provider<OrderAheadApiService> apiServiceProvider;

  public OrderAheadRepositoryImpl_Factory(Provider<OrderAheadApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OrderAheadRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static OrderAheadRepositoryImpl_Factory create(Provider<OrderAheadApiService> apiServiceProvider) {
    return new OrderAheadRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Lets components call the constructor directly without a Provider when the service is already
   * at hand.
   */
  public static OrderAheadRepositoryImpl newInstance(OrderAheadApiService apiService) {
    return new OrderAheadRepositoryImpl(apiService);
  }
}
