package com.brilatix.orderahead.modules.deliverydetails.router;

import com.brilatix.orderahead.modules.deliverydetails.view.DeliveryDetailsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the router, which depends only on the fragment bound into the subcomponent.
 */
@DaggerGenerated
public final class DeliveryDetailsRouter_Factory implements Factory<DeliveryDetailsRouter> {
  public final Provider<DeliveryDetailsFragment> fragmentProvider;

  public DeliveryDetailsRouter_Factory(Provider<DeliveryDetailsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DeliveryDetailsRouter get() {
    // A new router is built on each call, tied to whatever fragment the provider returns at that
    // moment.
    return newInstance(fragmentProvider.get());
  }

  public static DeliveryDetailsRouter_Factory create(
      Provider<DeliveryDetailsFragment> fragmentProvider) {
    return new DeliveryDetailsRouter_Factory(fragmentProvider);
  }

  /**
   * Direct construction without providers, for callers that already hold the fragment.
   */
  public static DeliveryDetailsRouter newInstance(DeliveryDetailsFragment fragment) {
    return new DeliveryDetailsRouter(fragment);
  }
}
