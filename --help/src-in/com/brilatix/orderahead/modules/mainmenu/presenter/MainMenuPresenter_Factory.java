package com.brilatix.orderahead.modules.mainmenu.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.di.DefaultBuildingProvider;
import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.di.TrackEventListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.orderahead.modules.mainmenu.contract.MainMenuContract;
import com.brilatix.orderahead.services.OrderAheadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MainMenuPresenter from seven providers; each call to get() resolves every provider
 * again, so scoping is decided by the providers, not here.
 */
@DaggerGenerated
public final class MainMenuPresenter_Factory implements Factory<MainMenuPresenter> {
  public final Provider<MainMenuContract.Router> routerProvider;

  public final Provider<OrderAheadRepository> repositoryProvider;

  public final Provider<EmbraceEventsListener> embraceEventsListenerProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<DefaultBuildingProvider> defaultBuildingProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<TrackEventListener> trackEventListenerProvider;

  public MainMenuPresenter_Factory(Provider<MainMenuContract.Router> routerProvider,
      Provider<OrderAheadRepository> repositoryProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<DefaultBuildingProvider> defaultBuildingProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackEventListener> trackEventListenerProvider) {
    this.routerProvider = routerProvider;
    this.repositoryProvider = repositoryProvider;
    this.embraceEventsListenerProvider = embraceEventsListenerProvider;
    this.localizationProvider = localizationProvider;
    this.defaultBuildingProvider = defaultBuildingProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.trackEventListenerProvider = trackEventListenerProvider;
  }

  @Override
  public MainMenuPresenter get() {
    // Argument order must match the MainMenuPresenter constructor exactly; several parameters are
    // providers of distinct types, but reordering newInstance arguments would still break
    // construction.
    return newInstance(routerProvider.get(), repositoryProvider.get(), embraceEventsListenerProvider.get(), localizationProvider.get(), defaultBuildingProvider.get(), sharedPreferencesProvider.get(), trackEventListenerProvider.get());
  }

  /**
   * Static entry point used by generated components; it only wraps the providers and resolves none
   * of them until get() is called.
   */
  public static MainMenuPresenter_Factory create(Provider<MainMenuContract.Router> routerProvider,
      Provider<OrderAheadRepository> repositoryProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<DefaultBuildingProvider> defaultBuildingProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TrackEventListener> trackEventListenerProvider) {
    return new MainMenuPresenter_Factory(routerProvider, repositoryProvider, embraceEventsListenerProvider, localizationProvider, defaultBuildingProvider, sharedPreferencesProvider, trackEventListenerProvider);
  }

  /**
   * Lets callers build the presenter from already resolved values, bypassing the providers; get()
   * delegates here so both paths construct it the same way.
   */
  public static MainMenuPresenter newInstance(MainMenuContract.Router router, OrderAheadRepository repository,
      EmbraceEventsListener embraceEventsListener, LocalizedStringsProvider localizationProvider,
      DefaultBuildingProvider defaultBuildingProvider, SharedPreferences sharedPreferences,
      TrackEventListener trackEventListener) {
    return new MainMenuPresenter(router, repository, embraceEventsListener, localizationProvider, defaultBuildingProvider, sharedPreferences, trackEventListener);
  }
}
