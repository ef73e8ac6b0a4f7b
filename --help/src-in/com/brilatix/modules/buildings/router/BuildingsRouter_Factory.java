package com.brilatix.modules.buildings.router;

import com.brilatix.modules.buildings.view.BuildingsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new BuildingsRouter on each get() call. Any caching must be added by the caller, as
 * DoubleCheck does in the component.
 */
@DaggerGenerated
public final class BuildingsRouter_Factory implements Factory<BuildingsRouter> {
  public final Provider<BuildingsFragment> fragmentProvider;

  public BuildingsRouter_Factory(Provider<BuildingsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BuildingsRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static BuildingsRouter_Factory create(Provider<BuildingsFragment> fragmentProvider) {
    return new BuildingsRouter_Factory(fragmentProvider);
  }

  public static BuildingsRouter newInstance(BuildingsFragment fragment) {
    return new BuildingsRouter(fragment);
  }
}
