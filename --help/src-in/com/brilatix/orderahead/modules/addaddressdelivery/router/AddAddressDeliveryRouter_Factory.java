package com.brilatix.orderahead.modules.addaddressdelivery.router;

import com.brilatix.orderahead.modules.addaddressdelivery.view.AddAddressDeliveryFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the router; each get() creates a new router around the current fragment.
 */
@DaggerGenerated
public final class AddAddressDeliveryRouter_Factory implements Factory<AddAddressDeliveryRouter> {
  public final Provider<AddAddressDeliveryFragment> fragmentProvider;

  public AddAddressDeliveryRouter_Factory(Provider<AddAddressDeliveryFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AddAddressDeliveryRouter get() {
    // The fragment comes from the subcomponent's bound instance, so it is the one passed to create
    // on the factory.
    return newInstance(fragmentProvider.get());
  }

  public static AddAddressDeliveryRouter_Factory create(
      Provider<AddAddressDeliveryFragment> fragmentProvider) {
    return new AddAddressDeliveryRouter_Factory(fragmentProvider);
  }

  public static AddAddressDeliveryRouter newInstance(AddAddressDeliveryFragment fragment) {
    return new AddAddressDeliveryRouter(fragment);
  }
}
