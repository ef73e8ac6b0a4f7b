package com.brilatix.modules.signup.building.router;

import com.brilatix.modules.signup.building.view.SelectBuildingFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Unscoped, so every get() builds a new router around whatever fragment the provider returns at
 * that moment.
 */
@DaggerGenerated
public final class SelectBuildingRouter_Factory implements Factory<SelectBuildingRouter> {
  public final Provider<SelectBuildingFragment> fragmentProvider;

  public SelectBuildingRouter_Factory(Provider<SelectBuildingFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SelectBuildingRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static SelectBuildingRouter_Factory create(
      Provider<SelectBuildingFragment> fragmentProvider) {
    return new SelectBuildingRouter_Factory(fragmentProvider);
  }

  /**
   * The router keeps the fragment it is given, so it must not outlive that fragment.
   */
  public static SelectBuildingRouter newInstance(SelectBuildingFragment fragment) {
    return new SelectBuildingRouter(fragment);
  }
}
