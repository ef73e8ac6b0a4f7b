package com.brilatix.orderahead.modules.inperson.presenter;

import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.orderahead.modules.inperson.contract.InPersonContract;
import com.brilatix.orderahead.services.OrderAheadRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the in-person presenter; it holds providers and resolves them only in get().
 */
@DaggerGenerated
public final class InPersonPresenter_Factory implements Factory<InPersonPresenter> {
  public final Provider<InPersonContract.Router> routerProvider;

  public final Provider<EmbraceEventsListener> embraceEventsListenerProvider;

  public final Provider<OrderAheadRepository> orderAheadRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizedStringsProvider;

  public InPersonPresenter_Factory(Provider<InPersonContract.Router> routerProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<OrderAheadRepository> orderAheadRepositoryProvider,
      Provider<LocalizedStringsProvider> localizedStringsProvider) {
    this.routerProvider = routerProvider;
    this.embraceEventsListenerProvider = embraceEventsListenerProvider;
    this.orderAheadRepositoryProvider = orderAheadRepositoryProvider;
    this.localizedStringsProvider = localizedStringsProvider;
  }

  @Override
  public InPersonPresenter get() {
    // Every call resolves all four providers and returns a new presenter, in the constructor's
    // argument order.
    return newInstance(routerProvider.get(), embraceEventsListenerProvider.get(), orderAheadRepositoryProvider.get(), localizedStringsProvider.get());
  }

  /**
   * Static creator used by generated components; it stores the providers without calling them.
   */
  public static InPersonPresenter_Factory create(Provider<InPersonContract.Router> routerProvider,
      Provider<EmbraceEventsListener> embraceEventsListenerProvider,
      Provider<OrderAheadRepository> orderAheadRepositoryProvider,
      Provider<LocalizedStringsProvider> localizedStringsProvider) {
    return new InPersonPresenter_Factory(routerProvider, embraceEventsListenerProvider, orderAheadRepositoryProvider, localizedStringsProvider);
  }

  /**
   * Constructs from resolved dependencies; its order must match get() and the presenter
   * constructor.
   */
  public static InPersonPresenter newInstance(InPersonContract.Router router,
      EmbraceEventsListener embraceEventsListener,
      OrderAheadRepository orderAheadRepository, LocalizedStringsProvider localizedStringsProvider) {
    return new InPersonPresenter(router, embraceEventsListener, orderAheadRepository, localizedStringsProvider);
  }
}
