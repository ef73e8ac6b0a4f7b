package com.brilatix.orderahead.modules.menu.router;

import com.brilatix.orderahead.modules.menu.view.MenuFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MenuRouter around the fragment returned by fragmentProvider each time get() is called.
 */
@DaggerGenerated
public final class MenuRouter_Factory implements Factory<MenuRouter> {
  public final Provider<MenuFragment> fragmentProvider;

  public MenuRouter_Factory(Provider<MenuFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MenuRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static MenuRouter_Factory create(Provider<MenuFragment> fragmentProvider) {
    return new MenuRouter_Factory(fragmentProvider);
  }

  /**
   * Constructs the router from an already resolved fragment; get() delegates here.
   */
  public static MenuRouter newInstance(MenuFragment fragment) {
    return new MenuRouter(fragment);
  }
}
