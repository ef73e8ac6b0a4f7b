package com.brilatix.orderahead.modules.deliverydetails.presenter;

import android.content.SharedPreferences;

import com.brilatix.core.di.DefaultBuildingProvider;
import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.di.UserUuidProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.orderahead.modules.deliverydetails.contract.DeliveryDetailsContract;
import com.brilatix.orderahead.services.OrderAheadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the presenter; the seven providers are held unresolved so each get() asks
 * them afresh rather than caching dependencies.
 */
@DaggerGenerated
public final class DeliveryDetailsPresenter_Factory implements Factory<DeliveryDetailsPresenter> {
  public final Provider<DeliveryDetailsContract.Router> routerProvider;

  public final Provider<OrderAheadRepository> orderAheadRepositoryProvider;

  public final Provider<DefaultBuildingProvider> defaultBuildingProvider;

  public final Provider<UserUuidProvider> userUuidProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<EmbraceEventsListener> embraceEventsListenerProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public DeliveryDetailsPresenter_Factory(Provider<DeliveryDetailsContract.Router> routerProvider,
      Provider<OrderAheadRepository> orderAheadRepositoryProvider,
      Provider<DefaultBuildingProvider> defaultBuildingProvider,
      Provider<UserUuidProvider> userUuidProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.routerProvider = routerProvider;
    this.orderAheadRepositoryProvider = orderAheadRepositoryProvider;
    this.defaultBuildingProvider = defaultBuildingProvider;
    this.userUuidProvider = userUuidProvider;
    this.localizationProvider = localizationProvider;
    this.embraceEventsListenerProvider = embraceEventsListenerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DeliveryDetailsPresenter get() {
    // Each call resolves every provider again, so a new presenter is built per call; argument
    // order must match the presenter constructor exactly.
    return newInstance(routerProvider.get(), orderAheadRepositoryProvider.get(), defaultBuildingProvider.get(), userUuidProvider.get(), localizationProvider.get(), embraceEventsListenerProvider.get(), sharedPreferencesProvider.get());
  }

  /**
   * Static entry point used by generated component code; it only wraps the providers and resolves
   * none of them.
   */
  public static DeliveryDetailsPresenter_Factory create(
      Provider<DeliveryDetailsContract.Router> routerProvider,
      Provider<OrderAheadRepository> orderAheadRepositoryProvider,
      Provider<DefaultBuildingProvider> defaultBuildingProvider,
      Provider<UserUuidProvider> userUuidProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DeliveryDetailsPresenter_Factory(routerProvider, orderAheadRepositoryProvider, defaultBuildingProvider, userUuidProvider, localizationProvider, embraceEventsListenerProvider, sharedPreferencesProvider);
  }

  /**
   * Builds a presenter from already-resolved dependencies, bypassing providers; the parameter
   * order must stay in step with get() and the constructor.
   */
  public static DeliveryDetailsPresenter newInstance(DeliveryDetailsContract.Router router,
      OrderAheadRepository orderAheadRepository, DefaultBuildingProvider defaultBuildingProvider,
      UserUuidProvider userUuidProvider, LocalizedStringsProvider localization,
      EmbraceEventsListener embraceEventsListener, SharedPreferences sharedPreferences) {
    return new DeliveryDetailsPresenter(router, orderAheadRepository, defaultBuildingProvider, userUuidProvider, localization, embraceEventsListener, sharedPreferences);
  }
}
