package com.brilatix.mobileaccess.modules.parent.router;

import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the parent router, using the fragment bound into the subcomponent.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MobileAccessParentRouter_Factory implements Factory<MobileAccessParentRouter> {
  public final Provider<MobileAccessParentFragment> fragmentProvider;

  public MobileAccessParentRouter_Factory(Provider<MobileAccessParentFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MobileAccessParentRouter get() {
    // A new router is built around the current fragment on each call, with no caching here.
    return newInstance(fragmentProvider.get());
  }

  public static MobileAccessParentRouter_Factory create(
      Provider<MobileAccessParentFragment> fragmentProvider) {
    return new MobileAccessParentRouter_Factory(fragmentProvider);
  }

  // Constructs the router directly from a fragment, bypassing the provider.
  public static MobileAccessParentRouter newInstance(MobileAccessParentFragment fragment) {
    return new MobileAccessParentRouter(fragment);
  }
}
