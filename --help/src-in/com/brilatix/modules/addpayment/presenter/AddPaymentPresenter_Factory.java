package com.brilatix.modules.addpayment.presenter;

import com.brilatix.modules.addpayment.contract.AddPaymentContract;
import com.brilatix.services.PaymentsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPaymentPresenter_Factory implements Factory<AddPaymentPresenter> {
  public final Provider<AddPaymentContract.Router> routerProvider;

  public final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public AddPaymentPresenter_Factory(Provider<AddPaymentContract.Router> routerProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    this.routerProvider = routerProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public AddPaymentPresenter get() {
    // Providers are resolved on every call, so scoped or unscoped behaviour comes from the
    // providers passed in.
    return newInstance(routerProvider.get(), paymentsRepositoryProvider.get());
  }

  public static AddPaymentPresenter_Factory create(
      Provider<AddPaymentContract.Router> routerProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider) {
    return new AddPaymentPresenter_Factory(routerProvider, paymentsRepositoryProvider);
  }

  // Direct construction that skips providers, for callers that already hold both instances.
  public static AddPaymentPresenter newInstance(AddPaymentContract.Router router,
      PaymentsRepository paymentsRepository) {
    return new AddPaymentPresenter(router, paymentsRepository);
  }
}
