package com.brilatix.modules.splash.router;

import com.brilatix.modules.splash.view.SplashFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SplashRouter on each get() call; this factory adds no caching of its own, so any
 * reuse comes from the wrapping provider.
 */
@DaggerGenerated
public final class SplashRouter_Factory implements Factory<SplashRouter> {
  public final Provider<SplashFragment> fragmentProvider;

  public SplashRouter_Factory(Provider<SplashFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SplashRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static SplashRouter_Factory create(Provider<SplashFragment> fragmentProvider) {
    return new SplashRouter_Factory(fragmentProvider);
  }

  /**
   * Static entry point so callers holding a fragment can build the router without a Provider.
   */
  public static SplashRouter newInstance(SplashFragment fragment) {
    return new SplashRouter(fragment);
  }
}
