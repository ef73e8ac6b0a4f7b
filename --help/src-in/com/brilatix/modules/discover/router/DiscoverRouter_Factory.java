package com.brilatix.modules.discover.router;

import com.brilatix.modules.discover.view.DiscoverFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new DiscoverRouter for each get; any caching is left to the caller, such as
 * DoubleCheck.
 */
@DaggerGenerated
public final class DiscoverRouter_Factory implements Factory<DiscoverRouter> {
  public final Provider<DiscoverFragment> fragmentProvider;

  public DiscoverRouter_Factory(Provider<DiscoverFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DiscoverRouter get() {
    // The router holds the fragment taken from the provider at the time of this call.
    return newInstance(fragmentProvider.get());
  }

  public static DiscoverRouter_Factory create(Provider<DiscoverFragment> fragmentProvider) {
    return new DiscoverRouter_Factory(fragmentProvider);
  }

  public static DiscoverRouter newInstance(DiscoverFragment fragment) {
    return new DiscoverRouter(fragment);
  }
}
