package com.brilatix.orderahead.modules.delivery.router;

import com.brilatix.orderahead.modules.delivery.view.DeliveryFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a router around the fragment bound into the delivery component.
 */
@DaggerGenerated
public final class DeliveryRouter_Factory implements Factory<DeliveryRouter> {
  public final Provider<DeliveryFragment> fragmentProvider;

  public DeliveryRouter_Factory(Provider<DeliveryFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DeliveryRouter get() {
    // Takes whatever fragment the component holds; calling this outside that component's lifetime
    // has no fragment to give.
    return newInstance(fragmentProvider.get());
  }

  public static DeliveryRouter_Factory create(Provider<DeliveryFragment> fragmentProvider) {
    return new DeliveryRouter_Factory(fragmentProvider);
  }

  public static DeliveryRouter newInstance(DeliveryFragment fragment) {
    return new DeliveryRouter(fragment);
  }
}
