package com.brilatix.modules.webview.sso.router;

import com.brilatix.modules.webview.sso.view.SsoWebViewFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Generated factory that turns a fragment provider into SsoWebViewRouter instances.
 */
@DaggerGenerated
public final class SsoWebViewRouter_Factory implements Factory<SsoWebViewRouter> {
  public final Provider<SsoWebViewFragment> fragmentProvider;

  public SsoWebViewRouter_Factory(Provider<SsoWebViewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SsoWebViewRouter get() {
    // A new router is built on every call around whatever fragment the provider returns.
    return newInstance(fragmentProvider.get());
  }

  public static SsoWebViewRouter_Factory create(Provider<SsoWebViewFragment> fragmentProvider) {
    return new SsoWebViewRouter_Factory(fragmentProvider);
  }

  public static SsoWebViewRouter newInstance(SsoWebViewFragment fragment) {
    return new SsoWebViewRouter(fragment);
  }
}
