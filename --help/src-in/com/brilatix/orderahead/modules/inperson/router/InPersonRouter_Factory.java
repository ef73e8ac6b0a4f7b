package com.brilatix.orderahead.modules.inperson.router;

import com.brilatix.orderahead.modules.inperson.view.InPersonFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the router, fed by the fragment bound in the subcomponent.
 */
@DaggerGenerated
public final class InPersonRouter_Factory implements Factory<InPersonRouter> {
  public final Provider<InPersonFragment> fragmentProvider;

  public InPersonRouter_Factory(Provider<InPersonFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public InPersonRouter get() {
    // Builds a fresh router on each call around the fragment the provider supplies.
    return newInstance(fragmentProvider.get());
  }

  public static InPersonRouter_Factory create(Provider<InPersonFragment> fragmentProvider) {
    return new InPersonRouter_Factory(fragmentProvider);
  }

  /**
   * Direct construction for callers that already hold the fragment, skipping providers.
   */
  public static InPersonRouter newInstance(InPersonFragment fragment) {
    return new InPersonRouter(fragment);
  }
}
