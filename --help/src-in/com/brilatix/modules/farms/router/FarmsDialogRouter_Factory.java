package com.brilatix.modules.farms.router;

import com.brilatix.modules.farms.view.FarmsDialogFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for FarmsDialogRouter; the only dependency is the owning fragment.
 */
@DaggerGenerated
public final class FarmsDialogRouter_Factory implements Factory<FarmsDialogRouter> {
  public final Provider<FarmsDialogFragment> fragmentProvider;

  public FarmsDialogRouter_Factory(Provider<FarmsDialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FarmsDialogRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static FarmsDialogRouter_Factory create(Provider<FarmsDialogFragment> fragmentProvider) {
    return new FarmsDialogRouter_Factory(fragmentProvider);
  }

  public static FarmsDialogRouter newInstance(FarmsDialogFragment fragment) {
    return new FarmsDialogRouter(fragment);
  }
}
