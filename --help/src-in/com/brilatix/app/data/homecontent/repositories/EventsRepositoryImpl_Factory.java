package com.brilatix.app.data.homecontent.repositories;

import com.brilatix.app.data.homecontent.database.dao.EventsDao;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for EventsRepositoryImpl; each get() builds a new repository, with no caching
 * here.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EventsRepositoryImpl_Factory implements Factory<EventsRepositoryImpl> {
  public final Provider<HomeScreenContentApiService> serviceProvider;

  public final Provider<EventsDao> daoProvider;

  public EventsRepositoryImpl_Factory(Provider<HomeScreenContentApiService> serviceProvider,
      Provider<EventsDao> daoProvider) {
    this.serviceProvider = serviceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public EventsRepositoryImpl get() {
    // The service provider is resolved before the DAO provider, in constructor argument order, on
    // every call.
    return newInstance(serviceProvider.get(), daoProvider.get());
  }

  public static EventsRepositoryImpl_Factory create(
      Provider<HomeScreenContentApiService> serviceProvider, Provider<EventsDao> daoProvider) {
    return new EventsRepositoryImpl_Factory(serviceProvider, daoProvider);
  }

  // Static entry point used when the caller already holds both dependencies; it bypasses the
  // providers.
  public static EventsRepositoryImpl newInstance(HomeScreenContentApiService service,
      EventsDao dao) {
    return new EventsRepositoryImpl(service, dao);
  }
}
