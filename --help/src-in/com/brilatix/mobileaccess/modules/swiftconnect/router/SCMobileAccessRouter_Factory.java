package com.brilatix.mobileaccess.modules.swiftconnect.router;

import com.brilatix.mobileaccess.modules.swiftconnect.view.SwiftConnectLandFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger builds the router through this factory. Each get() asks the provider for a fragment and
 * wraps it in a new router, so no router is cached here.
 */
@DaggerGenerated
public final class SCMobileAccessRouter_Factory implements Factory<SCMobileAccessRouter> {
  public final Provider<SwiftConnectLandFragment> fragmentProvider;

  public SCMobileAccessRouter_Factory(Provider<SwiftConnectLandFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SCMobileAccessRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static SCMobileAccessRouter_Factory create(
      Provider<SwiftConnectLandFragment> fragmentProvider) {
    return new SCMobileAccessRouter_Factory(fragmentProvider);
  }

  /**
   * Creates a router for a given fragment without going through a provider.
   */
  public static SCMobileAccessRouter newInstance(SwiftConnectLandFragment fragment) {
    return new SCMobileAccessRouter(fragment);
  }
}
