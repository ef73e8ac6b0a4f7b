package com.brilatix.modules.officecapacitynative.router;

import com.brilatix.modules.officecapacitynative.view.OfficeCapacityFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new router around the fragment for each get(); it is only shared if the caller scopes
 * it.
 */
@DaggerGenerated
public final class OfficeCapacityRouter_Factory implements Factory<OfficeCapacityRouter> {
  public final Provider<OfficeCapacityFragment> fragmentProvider;

  public OfficeCapacityRouter_Factory(Provider<OfficeCapacityFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public OfficeCapacityRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static OfficeCapacityRouter_Factory create(
      Provider<OfficeCapacityFragment> fragmentProvider) {
    return new OfficeCapacityRouter_Factory(fragmentProvider);
  }

  /**
   * Direct construction for callers that already hold the fragment.
   */
  public static OfficeCapacityRouter newInstance(OfficeCapacityFragment fragment) {
    return new OfficeCapacityRouter(fragment);
  }
}
