package com.brilatix.modules.addpayment.router;

import com.brilatix.modules.addpayment.view.AddPaymentFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddPaymentRouter_Factory implements Factory<AddPaymentRouter> {
  public final Provider<AddPaymentFragment> fragmentProvider;

  public AddPaymentRouter_Factory(Provider<AddPaymentFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AddPaymentRouter get() {
    // Reads the fragment from the provider at call time, so the router gets the bound instance.
    return newInstance(fragmentProvider.get());
  }

  public static AddPaymentRouter_Factory create(Provider<AddPaymentFragment> fragmentProvider) {
    return new AddPaymentRouter_Factory(fragmentProvider);
  }

  public static AddPaymentRouter newInstance(AddPaymentFragment fragment) {
    return new AddPaymentRouter(fragment);
  }
}
