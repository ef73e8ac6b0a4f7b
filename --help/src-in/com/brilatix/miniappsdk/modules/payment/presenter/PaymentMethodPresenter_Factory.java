package com.brilatix.miniappsdk.modules.payment.presenter;

import android.content.Context;

import com.brilatix.miniappsdk.modules.payment.contract.PaymentMethodContract;
import com.brilatix.miniappsdk.services.PaymentMethodRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds PaymentMethodPresenter from a context, a router and a repository.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodPresenter_Factory implements Factory<PaymentMethodPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<PaymentMethodContract.Router> routerProvider;

  public final Provider<PaymentMethodRepository> paymentsRepositoryProvider;

  public PaymentMethodPresenter_Factory(Provider<Context> contextProvider,
      Provider<PaymentMethodContract.Router> routerProvider,
      Provider<PaymentMethodRepository> paymentsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public PaymentMethodPresenter get() {
    return newInstance(contextProvider.get(), routerProvider.get(), paymentsRepositoryProvider.get());
  }

  public static PaymentMethodPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PaymentMethodContract.Router> routerProvider,
      Provider<PaymentMethodRepository> paymentsRepositoryProvider) {
    return new PaymentMethodPresenter_Factory(contextProvider, routerProvider, paymentsRepositoryProvider);
  }

  // The argument order must match the PaymentMethodPresenter constructor.
  public static PaymentMethodPresenter newInstance(Context context, PaymentMethodContract.Router router,
      PaymentMethodRepository paymentsRepository) {
    return new PaymentMethodPresenter(context, router, paymentsRepository);
  }
}
