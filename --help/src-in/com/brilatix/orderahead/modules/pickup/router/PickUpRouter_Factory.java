package com.brilatix.orderahead.modules.pickup.router;

import com.brilatix.orderahead.modules.pickup.view.PickUpFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-generated factory building a router around the fragment bound in the subcomponent.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickUpRouter_Factory implements Factory<PickUpRouter> {
  public final Provider<PickUpFragment> fragmentProvider;

  public PickUpRouter_Factory(Provider<PickUpFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PickUpRouter get() {
    // The fragment comes from @BindsInstance, so this returns the same fragment the component was
    // created with.
    return newInstance(fragmentProvider.get());
  }

  public static PickUpRouter_Factory create(Provider<PickUpFragment> fragmentProvider) {
    return new PickUpRouter_Factory(fragmentProvider);
  }

  // Direct construction path used by generated code.
  public static PickUpRouter newInstance(PickUpFragment fragment) {
    return new PickUpRouter(fragment);
  }
}
