package com.brilatix.orderahead.modules.addaddressdelivery.presenter;

import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.di.UserUuidProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.orderahead.modules.addaddressdelivery.contract.AddAddressDeliveryContract;
import com.brilatix.orderahead.services.OrderAheadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory with no scoping: every get() builds a fresh presenter.
 */
@DaggerGenerated
public final class AddAddressDeliveryPresenter_Factory implements Factory<AddAddressDeliveryPresenter> {
  public final Provider<AddAddressDeliveryContract.Router> routerProvider;

  public final Provider<OrderAheadRepository> orderAheadRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<UserUuidProvider> userUuidProvider;

  public final Provider<EmbraceEventsListener> embraceEventsListenerProvider;

  /**
   * Holds providers, not instances, so nothing is resolved until get() runs.
   */
  public AddAddressDeliveryPresenter_Factory(
      Provider<AddAddressDeliveryContract.Router> routerProvider,
      Provider<OrderAheadRepository> orderAheadRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<UserUuidProvider> userUuidProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider) {
    this.routerProvider = routerProvider;
    this.orderAheadRepositoryProvider = orderAheadRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.userUuidProvider = userUuidProvider;
    this.embraceEventsListenerProvider = embraceEventsListenerProvider;
  }

  @Override
  public AddAddressDeliveryPresenter get() {
    // Pulls each dependency at call time in constructor order: router, repository, localization,
    // user uuid, events listener. Reordering these arguments must match the presenter constructor
    // exactly.
    return newInstance(routerProvider.get(), orderAheadRepositoryProvider.get(), localizationProvider.get(), userUuidProvider.get(), embraceEventsListenerProvider.get());
  }

  public static AddAddressDeliveryPresenter_Factory create(
      Provider<AddAddressDeliveryContract.Router> routerProvider,
      Provider<OrderAheadRepository> orderAheadRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<UserUuidProvider> userUuidProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider) {
    return new AddAddressDeliveryPresenter_Factory(routerProvider, orderAheadRepositoryProvider, localizationProvider, userUuidProvider, embraceEventsListenerProvider);
  }

  /**
   * Builds a presenter directly from ready instances, skipping the providers; used by get() and by
   * generated component code.
   */
  public static AddAddressDeliveryPresenter newInstance(AddAddressDeliveryContract.Router router,
      OrderAheadRepository orderAheadRepository, LocalizedStringsProvider localizationProvider,
      UserUuidProvider userUuidProvider, EmbraceEventsListener embraceEventsListener) {
    return new AddAddressDeliveryPresenter(router, orderAheadRepository, localizationProvider, userUuidProvider, embraceEventsListener);
  }
}
