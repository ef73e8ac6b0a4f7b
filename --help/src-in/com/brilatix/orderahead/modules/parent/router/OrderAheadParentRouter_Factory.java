package com.brilatix.orderahead.modules.parent.router;

import com.brilatix.orderahead.modules.parent.view.OrderAheadParentFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OrderAheadParentRouter, fed by the fragment bound into
 * OrderAheadParentComponent.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderAheadParentRouter_Factory implements Factory<OrderAheadParentRouter> {
  public final Provider<OrderAheadParentFragment> fragmentProvider;

  public OrderAheadParentRouter_Factory(Provider<OrderAheadParentFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OrderAheadParentRouter get() {
    // Builds a new router each call around the currently provided fragment.
    return newInstance(fragmentProvider.get());
  }

  public static OrderAheadParentRouter_Factory create(
      Provider<OrderAheadParentFragment> fragmentProvider) {
    return new OrderAheadParentRouter_Factory(fragmentProvider);
  }

  public static OrderAheadParentRouter newInstance(OrderAheadParentFragment fragment) {
    return new OrderAheadParentRouter(fragment);
  }
}
