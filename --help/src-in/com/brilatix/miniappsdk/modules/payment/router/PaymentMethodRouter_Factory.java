package com.brilatix.miniappsdk.modules.payment.router;

import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PaymentMethodRouter around the fragment bound to the payment component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentMethodRouter_Factory implements Factory<PaymentMethodRouter> {
  public final Provider<PaymentMethodFragment> fragmentProvider;

  public PaymentMethodRouter_Factory(Provider<PaymentMethodFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PaymentMethodRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static PaymentMethodRouter_Factory create(
      Provider<PaymentMethodFragment> fragmentProvider) {
    return new PaymentMethodRouter_Factory(fragmentProvider);
  }

  public static PaymentMethodRouter newInstance(PaymentMethodFragment fragment) {
    return new PaymentMethodRouter(fragment);
  }
}
