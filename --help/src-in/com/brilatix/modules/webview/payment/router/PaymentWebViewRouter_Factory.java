package com.brilatix.modules.webview.payment.router;

import com.brilatix.modules.webview.payment.view.PaymentWebViewFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Generated factory that turns a fragment provider into PaymentWebViewRouter instances.
 */
@DaggerGenerated
public final class PaymentWebViewRouter_Factory implements Factory<PaymentWebViewRouter> {
  public final Provider<PaymentWebViewFragment> fragmentProvider;

  public PaymentWebViewRouter_Factory(Provider<PaymentWebViewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PaymentWebViewRouter get() {
    // Each get() pulls a fresh fragment from the provider and wraps it in a new router; no
    // instance is cached here.
    return newInstance(fragmentProvider.get());
  }

  public static PaymentWebViewRouter_Factory create(
      Provider<PaymentWebViewFragment> fragmentProvider) {
    return new PaymentWebViewRouter_Factory(fragmentProvider);
  }

  /**
   * Static path used when the fragment is already in hand, bypassing the provider.
   */
  public static PaymentWebViewRouter newInstance(PaymentWebViewFragment fragment) {
    return new PaymentWebViewRouter(fragment);
  }
}
