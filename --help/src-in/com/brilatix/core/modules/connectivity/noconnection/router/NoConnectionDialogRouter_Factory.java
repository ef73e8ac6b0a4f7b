package com.brilatix.core.modules.connectivity.noconnection.router;

import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the no-connection router; each get() builds a new router, with no caching in
 * this class.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NoConnectionDialogRouter_Factory implements Factory<NoConnectionDialogRouter> {
  public final Provider<NoConnectionDialogFragment> fragmentProvider;

  public NoConnectionDialogRouter_Factory(Provider<NoConnectionDialogFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NoConnectionDialogRouter get() {
    // The fragment is fetched from its provider on every call, so the router sees whatever
    // fragment the graph currently binds.
    return newInstance(fragmentProvider.get());
  }

  public static NoConnectionDialogRouter_Factory create(
      Provider<NoConnectionDialogFragment> fragmentProvider) {
    return new NoConnectionDialogRouter_Factory(fragmentProvider);
  }

  // Static entry point that bypasses the provider, for callers that already hold a fragment.
  public static NoConnectionDialogRouter newInstance(NoConnectionDialogFragment fragment) {
    return new NoConnectionDialogRouter(fragment);
  }
}
