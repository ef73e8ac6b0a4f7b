package com.brilatix.modules.spotlight.router;

import com.brilatix.modules.spotlight.view.SpotlightFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SpotlightRouter on every get(); when it is wrapped in DoubleCheck, the component
 * shares a single router.
 */
@DaggerGenerated
public final class SpotlightRouter_Factory implements Factory<SpotlightRouter> {
  public final Provider<SpotlightFragment> fragmentProvider;

  public SpotlightRouter_Factory(Provider<SpotlightFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SpotlightRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static SpotlightRouter_Factory create(Provider<SpotlightFragment> fragmentProvider) {
    return new SpotlightRouter_Factory(fragmentProvider);
  }

  public static SpotlightRouter newInstance(SpotlightFragment fragment) {
    return new SpotlightRouter(fragment);
  }
}
