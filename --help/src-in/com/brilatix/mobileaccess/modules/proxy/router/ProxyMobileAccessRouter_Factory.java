package com.brilatix.mobileaccess.modules.proxy.router;

import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProxyMobileAccessRouter_Factory implements Factory<ProxyMobileAccessRouter> {
  public final Provider<ProxyMobileAccessFragment> fragmentProvider;

  // Holds the provider rather than a fragment, so each get() asks it again and a new router is
  // built per call.
  public ProxyMobileAccessRouter_Factory(Provider<ProxyMobileAccessFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ProxyMobileAccessRouter get() {
    // No caching here; scoping, if any, comes from the component that owns this factory.
    return newInstance(fragmentProvider.get());
  }

  public static ProxyMobileAccessRouter_Factory create(
      Provider<ProxyMobileAccessFragment> fragmentProvider) {
    return new ProxyMobileAccessRouter_Factory(fragmentProvider);
  }

  public static ProxyMobileAccessRouter newInstance(ProxyMobileAccessFragment fragment) {
    return new ProxyMobileAccessRouter(fragment);
  }
}
