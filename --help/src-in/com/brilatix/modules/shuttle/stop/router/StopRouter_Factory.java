package com.brilatix.modules.shuttle.stop.router;

import com.brilatix.modules.shuttle.stop.view.StopFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a StopRouter bound to the StopFragment supplied at get() time.
 */
@DaggerGenerated
public final class StopRouter_Factory implements Factory<StopRouter> {
  public final Provider<StopFragment> fragmentProvider;

  public StopRouter_Factory(Provider<StopFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StopRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static StopRouter_Factory create(Provider<StopFragment> fragmentProvider) {
    return new StopRouter_Factory(fragmentProvider);
  }

  /**
   * Direct construction for callers that already hold the fragment.
   */
  public static StopRouter newInstance(StopFragment fragment) {
    return new StopRouter(fragment);
  }
}
