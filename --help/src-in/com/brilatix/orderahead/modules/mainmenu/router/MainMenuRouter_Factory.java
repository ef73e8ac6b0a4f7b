package com.brilatix.orderahead.modules.mainmenu.router;

import com.brilatix.orderahead.modules.mainmenu.view.MainMenuFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MainMenuRouter around the fragment supplied by fragmentProvider on each get() call.
 */
@DaggerGenerated
public final class MainMenuRouter_Factory implements Factory<MainMenuRouter> {
  public final Provider<MainMenuFragment> fragmentProvider;

  public MainMenuRouter_Factory(Provider<MainMenuFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MainMenuRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static MainMenuRouter_Factory create(Provider<MainMenuFragment> fragmentProvider) {
    return new MainMenuRouter_Factory(fragmentProvider);
  }

  /**
   * Constructs the router directly from an already resolved fragment; get() delegates here.
   */
  public static MainMenuRouter newInstance(MainMenuFragment fragment) {
    return new MainMenuRouter(fragment);
  }
}
