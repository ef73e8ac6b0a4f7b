package com.brilatix.orderahead.modules.pickup.presenter;

import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.orderahead.modules.pickup.contract.PickUpContract;
import com.brilatix.orderahead.services.OrderAheadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger-generated factory; edit PickUpPresenter's constructor, not this file, since changes here
 * are regenerated.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PickUpPresenter_Factory implements Factory<PickUpPresenter> {
  // Resolved through the module binding, so this yields a PickUpRouter.
  public final Provider<PickUpContract.Router> routerProvider;

  public final Provider<EmbraceEventsListener> embraceEventsListenerProvider;

  public final Provider<OrderAheadRepository> orderAheadRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  // Provider order must match PickUpPresenter's constructor order; swapping same-typed arguments
  // would compile wrongly silently.
  public PickUpPresenter_Factory(Provider<PickUpContract.Router> routerProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<OrderAheadRepository> orderAheadRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.embraceEventsListenerProvider = embraceEventsListenerProvider;
    this.orderAheadRepositoryProvider = orderAheadRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public PickUpPresenter get() {
    // Every call asks each provider anew, so unscoped dependencies give a new presenter with fresh
    // dependencies each time.
    return newInstance(routerProvider.get(), embraceEventsListenerProvider.get(), orderAheadRepositoryProvider.get(), localizationProvider.get());
  }

  public static PickUpPresenter_Factory create(Provider<PickUpContract.Router> routerProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<OrderAheadRepository> orderAheadRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new PickUpPresenter_Factory(routerProvider, embraceEventsListenerProvider, orderAheadRepositoryProvider, localizationProvider);
  }

  // Lets generated code build a presenter from already-resolved instances without providers.
  public static PickUpPresenter newInstance(PickUpContract.Router router,
      EmbraceEventsListener embraceEventsListener, OrderAheadRepository orderAheadRepository,
      LocalizedStringsProvider localizationProvider) {
    return new PickUpPresenter(router, embraceEventsListener, orderAheadRepository, localizationProvider);
  }
}
