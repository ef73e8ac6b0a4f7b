package com.brilatix.orderahead.data.di;

import com.brilatix.orderahead.data.services.OrderAheadApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderAheadModule_Companion_ProvideApiServiceFactory implements Factory<OrderAheadApiService> {
  public final Provider<OrderAheadApiServiceInfoProvider> apiServiceInfoProvider;

  public OrderAheadModule_Companion_ProvideApiServiceFactory(
      Provider<OrderAheadApiServiceInfoProvider> apiServiceInfoProvider) {
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public OrderAheadApiService get() {
    // No caching here: each get() asks for the info provider and builds the service again.
    return provideApiService(apiServiceInfoProvider.get());
  }

  public static OrderAheadModule_Companion_ProvideApiServiceFactory create(
      Provider<OrderAheadApiServiceInfoProvider> apiServiceInfoProvider) {
    return new OrderAheadModule_Companion_ProvideApiServiceFactory(apiServiceInfoProvider);
  }

  public static OrderAheadApiService provideApiService(
      OrderAheadApiServiceInfoProvider apiServiceInfoProvider) {
    // A null from OrderAheadModule.Companion.provideApiService fails right here through
    // checkNotNullFromProvides, not at first use of the service.
    return Preconditions.checkNotNullFromProvides(OrderAheadModule.Companion.provideApiService(apiServiceInfoProvider));
  }
}
