package com.brilatix.miniappsdk.data.repositories;

import com.brilatix.miniappsdk.services.PaymentsProxyApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PaymentMethodRepositoryImpl. It wraps the payments api service provider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodRepositoryImpl_Factory implements Factory<PaymentMethodRepositoryImpl> {
  public final Provider<PaymentsProxyApiService> serviceProvider;

  public PaymentMethodRepositoryImpl_Factory(Provider<PaymentsProxyApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  // Resolves the service and builds a new repository on each call.
  @Override
  public PaymentMethodRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static PaymentMethodRepositoryImpl_Factory create(
      Provider<PaymentsProxyApiService> serviceProvider) {
    return new PaymentMethodRepositoryImpl_Factory(serviceProvider);
  }

  // Creates an instance directly from a given service, without going through a provider.
  public static PaymentMethodRepositoryImpl newInstance(PaymentsProxyApiService service) {
    return new PaymentMethodRepositoryImpl(service);
  }
}
