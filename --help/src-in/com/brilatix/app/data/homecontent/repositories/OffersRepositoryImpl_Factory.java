package com.brilatix.app.data.homecontent.repositories;

import com.brilatix.app.data.homecontent.database.dao.OffersDao;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OffersRepositoryImpl; each get() yields a fresh repository.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OffersRepositoryImpl_Factory implements Factory<OffersRepositoryImpl> {
  public final Provider<HomeScreenContentApiService> serviceProvider;

  public final Provider<OffersDao> daoProvider;

  public OffersRepositoryImpl_Factory(Provider<HomeScreenContentApiService> serviceProvider,
      Provider<OffersDao> daoProvider) {
    this.serviceProvider = serviceProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public OffersRepositoryImpl get() {
    // The service is resolved before the DAO, matching the constructor parameter order.
    return newInstance(serviceProvider.get(), daoProvider.get());
  }

  public static OffersRepositoryImpl_Factory create(
      Provider<HomeScreenContentApiService> serviceProvider, Provider<OffersDao> daoProvider) {
    return new OffersRepositoryImpl_Factory(serviceProvider, daoProvider);
  }

  // Builds the repository directly from ready instances, without going through the providers.
  public static OffersRepositoryImpl newInstance(HomeScreenContentApiService service,
      OffersDao dao) {
    return new OffersRepositoryImpl(service, dao);
  }
}
