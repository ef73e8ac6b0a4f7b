package com.brilatix.orderahead.modules.menu.presenter;

import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.di.TrackEventListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.orderahead.modules.menu.contract.MenuContract;
import com.brilatix.orderahead.services.OrderAheadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MenuPresenter from five providers, resolving all of them again on every get() call.
 */
@DaggerGenerated
public final class MenuPresenter_Factory implements Factory<MenuPresenter> {
  public final Provider<MenuContract.Router> routerProvider;

  public final Provider<OrderAheadRepository> repositoryProvider;

  public final Provider<EmbraceEventsListener> embraceEventsListenerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackEventListener> trackEventListenerProvider;

  public MenuPresenter_Factory(Provider<MenuContract.Router> routerProvider,
      Provider<OrderAheadRepository> repositoryProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackEventListener> trackEventListenerProvider) {
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.embraceEventsListenerProvider = embraceEventsListenerProvider;
    this.localizationProvider = localizationProvider;
    this.trackEventListenerProvider = trackEventListenerProvider;
  }

  @Override
  public MenuPresenter get() {
    // Argument order must match the MenuPresenter constructor; each provider is resolved once per
    // presenter created.
    return newInstance(routerProvider.get(), repositoryProvider.get(), embraceEventsListenerProvider.get(), localizationProvider.get(), trackEventListenerProvider.get());
  }

  /**
   * Static entry point for generated components; it stores the providers without resolving any of
   * them.
   */
  public static MenuPresenter_Factory create(Provider<MenuContract.Router> routerProvider,
      Provider<OrderAheadRepository> repositoryProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackEventListener> trackEventListenerProvider) {
    return new MenuPresenter_Factory(routerProvider, repositoryProvider, embraceEventsListenerProvider, localizationProvider, trackEventListenerProvider);
  }

  /**
   * Creates the presenter from resolved values, skipping providers; get() uses this so both paths
   * build the presenter identically.
   */
  public static MenuPresenter newInstance(MenuContract.Router router, OrderAheadRepository repository,
      EmbraceEventsListener embraceEventsListener, LocalizedStringsProvider localizationProvider,
      TrackEventListener trackEventListener) {
    return new MenuPresenter(router, repository, embraceEventsListener, localizationProvider, trackEventListener);
  }
}
