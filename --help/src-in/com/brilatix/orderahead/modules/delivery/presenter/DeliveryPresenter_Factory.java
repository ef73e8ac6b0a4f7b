package com.brilatix.orderahead.modules.delivery.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.di.DefaultBuildingProvider;
import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.orderahead.modules.delivery.contract.DeliveryContract;
import com.brilatix.orderahead.services.OrderAheadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a delivery presenter from six providers; the constructor argument order in newInstance
 * must match the presenter constructor exactly.
 */
@DaggerGenerated
public final class DeliveryPresenter_Factory implements Factory<DeliveryPresenter> {
  public final Provider<DeliveryContract.Router> routerProvider;

  public final Provider<EmbraceEventsListener> embraceEventsListenerProvider;

  public final Provider<OrderAheadRepository> orderAheadRepositoryProvider;

  public final Provider<DefaultBuildingProvider> defaultBuildingProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public DeliveryPresenter_Factory(Provider<DeliveryContract.Router> routerProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<OrderAheadRepository> orderAheadRepositoryProvider,
      Provider<DefaultBuildingProvider> defaultBuildingProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.routerProvider = routerProvider;
    this.embraceEventsListenerProvider = embraceEventsListenerProvider;
    this.orderAheadRepositoryProvider = orderAheadRepositoryProvider;
    this.defaultBuildingProvider = defaultBuildingProvider;
    this.localizationProvider = localizationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DeliveryPresenter get() {
    // All six dependencies are resolved at each call, in constructor order; a failing provider
    // stops construction before the presenter exists.
    return newInstance(routerProvider.get(), embraceEventsListenerProvider.get(), orderAheadRepositoryProvider.get(), defaultBuildingProvider.get(), localizationProvider.get(), sharedPreferencesProvider.get());
  }

  public static DeliveryPresenter_Factory create(Provider<DeliveryContract.Router> routerProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<OrderAheadRepository> orderAheadRepositoryProvider,
      Provider<DefaultBuildingProvider> defaultBuildingProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DeliveryPresenter_Factory(routerProvider, embraceEventsListenerProvider, orderAheadRepositoryProvider, defaultBuildingProvider, localizationProvider, sharedPreferencesProvider);
  }

  /**
   * Bypasses the providers so callers with ready instances can build a presenter directly.
   */
  public static DeliveryPresenter newInstance(DeliveryContract.Router router,
      EmbraceEventsListener embraceEventsListener, OrderAheadRepository orderAheadRepository,
      DefaultBuildingProvider defaultBuildingProvider, LocalizedStringsProvider localizationProvider,
      SharedPreferences sharedPreferences) {
    return new DeliveryPresenter(router, embraceEventsListener, orderAheadRepository, defaultBuildingProvider, localizationProvider, sharedPreferences);
  }
}
