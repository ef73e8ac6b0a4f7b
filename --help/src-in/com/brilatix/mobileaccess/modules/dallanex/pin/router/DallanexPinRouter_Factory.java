package com.brilatix.mobileaccess.modules.dallanex.pin.router;

import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a DallanexPinRouter around the fragment that the pin subcomponent has bound.
 */
@DaggerGenerated
public final class DallanexPinRouter_Factory implements Factory<DallanexPinRouter> {
  public final Provider<DallanexPinFragment> fragmentProvider;

  public DallanexPinRouter_Factory(Provider<DallanexPinFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DallanexPinRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static DallanexPinRouter_Factory create(Provider<DallanexPinFragment> fragmentProvider) {
    return new DallanexPinRouter_Factory(fragmentProvider);
  }

  /**
   * Constructs the router directly from a fragment the caller already holds.
   */
  public static DallanexPinRouter newInstance(DallanexPinFragment fragment) {
    return new DallanexPinRouter(fragment);
  }
}
