package com.brilatix.modules.main.router;

import com.brilatix.modules.main.view.MainFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MainRouter; each get() builds a new router around whatever fragment the
 * provider returns at that moment.
 */
@DaggerGenerated
public final class MainRouter_Factory implements Factory<MainRouter> {
  public final Provider<MainFragment> fragmentProvider;

  public MainRouter_Factory(Provider<MainFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MainRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static MainRouter_Factory create(Provider<MainFragment> fragmentProvider) {
    return new MainRouter_Factory(fragmentProvider);
  }

  /**
   * Builds a router directly from a fragment, with no provider and no scoping.
   */
  public static MainRouter newInstance(MainFragment fragment) {
    return new MainRouter(fragment);
  }
}
