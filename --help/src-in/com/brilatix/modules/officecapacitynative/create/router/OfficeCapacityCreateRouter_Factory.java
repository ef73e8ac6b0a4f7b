package com.brilatix.modules.officecapacitynative.create.router;

import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a router per get() call; the fragment comes from the provider at that moment, so each
 * router is bound to whatever fragment the provider yields then.
 */
@DaggerGenerated
public final class OfficeCapacityCreateRouter_Factory implements Factory<OfficeCapacityCreateRouter> {
  public final Provider<OfficeCapacityCreateFragment> fragmentProvider;

  public OfficeCapacityCreateRouter_Factory(Provider<OfficeCapacityCreateFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OfficeCapacityCreateRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static OfficeCapacityCreateRouter_Factory create(
      Provider<OfficeCapacityCreateFragment> fragmentProvider) {
    return new OfficeCapacityCreateRouter_Factory(fragmentProvider);
  }

  /**
   * Used by get() and available to callers holding a fragment directly, bypassing the provider.
   */
  public static OfficeCapacityCreateRouter newInstance(OfficeCapacityCreateFragment fragment) {
    return new OfficeCapacityCreateRouter(fragment);
  }
}
