package com.brilatix.modules.payment.router;

import com.brilatix.modules.payment.view.PaymentsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new router around whatever fragment the provider returns at that moment;
 * this factory holds no instance and does no caching.
 */
@DaggerGenerated
public final class PaymentsRouter_Factory implements Factory<PaymentsRouter> {
  public final Provider<PaymentsFragment> fragmentProvider;

  public PaymentsRouter_Factory(Provider<PaymentsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PaymentsRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static PaymentsRouter_Factory create(Provider<PaymentsFragment> fragmentProvider) {
    return new PaymentsRouter_Factory(fragmentProvider);
  }

  public static PaymentsRouter newInstance(PaymentsFragment fragment) {
    return new PaymentsRouter(fragment);
  }
}
