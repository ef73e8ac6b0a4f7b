package com.brilatix.mobileaccess.modules.dallanex.register.router;

import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the register router, fed by the fragment instance bound in its component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DallanexRegisterRouter_Factory implements Factory<DallanexRegisterRouter> {
  public final Provider<DallanexRegisterFragment> fragmentProvider;

  public DallanexRegisterRouter_Factory(Provider<DallanexRegisterFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DallanexRegisterRouter get() {
    // A fresh router is built per call around whatever fragment the provider yields.
    return newInstance(fragmentProvider.get());
  }

  public static DallanexRegisterRouter_Factory create(
      Provider<DallanexRegisterFragment> fragmentProvider) {
    return new DallanexRegisterRouter_Factory(fragmentProvider);
  }

  // Constructs the router directly from a fragment without going through a provider.
  public static DallanexRegisterRouter newInstance(DallanexRegisterFragment fragment) {
    return new DallanexRegisterRouter(fragment);
  }
}
