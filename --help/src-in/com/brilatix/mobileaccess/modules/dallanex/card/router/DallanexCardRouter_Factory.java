package com.brilatix.mobileaccess.modules.dallanex.card.router;

import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a router bound to the fragment supplied by fragmentProvider; a new router is made per
 * get() call.
 */
@DaggerGenerated
public final class DallanexCardRouter_Factory implements Factory<DallanexCardRouter> {
  public final Provider<DallanexCardFragment> fragmentProvider;

  public DallanexCardRouter_Factory(Provider<DallanexCardFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DallanexCardRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static DallanexCardRouter_Factory create(Provider<DallanexCardFragment> fragmentProvider) {
    return new DallanexCardRouter_Factory(fragmentProvider);
  }

  /**
   * Builds the router without any provider, for callers that already hold the fragment.
   */
  public static DallanexCardRouter newInstance(DallanexCardFragment fragment) {
    return new DallanexCardRouter(fragment);
  }
}
