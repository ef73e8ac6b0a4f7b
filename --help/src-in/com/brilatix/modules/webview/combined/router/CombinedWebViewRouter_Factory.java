package com.brilatix.modules.webview.combined.router;

import com.brilatix.modules.webview.combined.view.CombinedWebViewFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CombinedWebViewRouter that is tied to one fragment supplied by fragmentProvider.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CombinedWebViewRouter_Factory implements Factory<CombinedWebViewRouter> {
  public final Provider<CombinedWebViewFragment> fragmentProvider;

  public CombinedWebViewRouter_Factory(Provider<CombinedWebViewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  // Resolves the fragment on every call, so each router gets whatever instance the provider
  // returns at that moment.
  @Override
  public CombinedWebViewRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static CombinedWebViewRouter_Factory create(
      Provider<CombinedWebViewFragment> fragmentProvider) {
    return new CombinedWebViewRouter_Factory(fragmentProvider);
  }

  public static CombinedWebViewRouter newInstance(CombinedWebViewFragment fragment) {
    return new CombinedWebViewRouter(fragment);
  }
}
