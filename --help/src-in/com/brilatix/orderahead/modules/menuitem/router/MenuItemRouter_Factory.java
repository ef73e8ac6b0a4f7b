package com.brilatix.orderahead.modules.menuitem.router;

import com.brilatix.orderahead.modules.menuitem.view.MenuItemFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MenuItemRouter; it depends only on the fragment bound into MenuItemComponent.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuItemRouter_Factory implements Factory<MenuItemRouter> {
  public final Provider<MenuItemFragment> fragmentProvider;

  public MenuItemRouter_Factory(Provider<MenuItemFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MenuItemRouter get() {
    // Returns a fresh router on every call, wrapping the fragment the provider yields.
    return newInstance(fragmentProvider.get());
  }

  public static MenuItemRouter_Factory create(Provider<MenuItemFragment> fragmentProvider) {
    return new MenuItemRouter_Factory(fragmentProvider);
  }

  public static MenuItemRouter newInstance(MenuItemFragment fragment) {
    return new MenuItemRouter(fragment);
  }
}
