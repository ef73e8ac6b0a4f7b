package com.brilatix.orderahead.modules.menuitem.presenter;

import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.orderahead.modules.menuitem.contract.MenuItemContract;
import com.brilatix.orderahead.services.OrderAheadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MenuItemPresenter; the constructor argument order here must match the
 * presenter constructor.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuItemPresenter_Factory implements Factory<MenuItemPresenter> {
  // Providers are resolved lazily, once per get() call, so each presenter receives whatever scope
  // its bindings define.
  public final Provider<MenuItemContract.Router> routerProvider;

  public final Provider<OrderAheadRepository> repositoryProvider;

  public final Provider<EmbraceEventsListener> embraceEventsListenerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public MenuItemPresenter_Factory(Provider<MenuItemContract.Router> routerProvider,
      Provider<OrderAheadRepository> repositoryProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.embraceEventsListenerProvider = embraceEventsListenerProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public MenuItemPresenter get() {
    // Each call builds a new presenter; no instance is cached in this factory.
    return newInstance(routerProvider.get(), repositoryProvider.get(), embraceEventsListenerProvider.get(), localizationProvider.get());
  }

  public static MenuItemPresenter_Factory create(Provider<MenuItemContract.Router> routerProvider,
      Provider<OrderAheadRepository> repositoryProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    // Static entry point the component uses to wire this factory into its graph.
    return new MenuItemPresenter_Factory(routerProvider, repositoryProvider, embraceEventsListenerProvider, localizationProvider);
  }

  // Also usable directly, bypassing providers, when all dependencies are already in hand.
  public static MenuItemPresenter newInstance(MenuItemContract.Router router,
      OrderAheadRepository repository, EmbraceEventsListener embraceEventsListener,
      LocalizedStringsProvider localizedStringsProvider) {
    return new MenuItemPresenter(router, repository, embraceEventsListener, localizedStringsProvider);
  }
}
