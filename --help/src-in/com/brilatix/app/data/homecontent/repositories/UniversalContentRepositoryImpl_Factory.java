package com.brilatix.app.data.homecontent.repositories;

import com.brilatix.app.data.homecontent.database.dao.UniversalContentDao;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;
import com.brilatix.app.data.richtext.database.dao.SanitizedTagDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UniversalContentRepositoryImpl; it also injects SanitizedTagDao from the
 * rich-text data package.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UniversalContentRepositoryImpl_Factory implements Factory<UniversalContentRepositoryImpl> {
  public final Provider<HomeScreenContentApiService> serviceProvider;

  public final Provider<UniversalContentDao> daoProvider;

  public final Provider<SanitizedTagDao> sanitizedTagDaoProvider;

  public UniversalContentRepositoryImpl_Factory(
      Provider<HomeScreenContentApiService> serviceProvider,
      Provider<UniversalContentDao> daoProvider, Provider<SanitizedTagDao> sanitizedTagDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.daoProvider = daoProvider;
    this.sanitizedTagDaoProvider = sanitizedTagDaoProvider;
  }

  @Override
  public UniversalContentRepositoryImpl get() {
    // The service, content DAO and tag DAO are resolved on each get(), in constructor order, with
    // no caching here.
    return newInstance(serviceProvider.get(), daoProvider.get(), sanitizedTagDaoProvider.get());
  }

  public static UniversalContentRepositoryImpl_Factory create(
      Provider<HomeScreenContentApiService> serviceProvider,
      Provider<UniversalContentDao> daoProvider,
      Provider<SanitizedTagDao> sanitizedTagDaoProvider) {
    return new UniversalContentRepositoryImpl_Factory(serviceProvider, daoProvider, sanitizedTagDaoProvider);
  }

  // Positional arguments must keep the order service, content DAO, tag DAO to match the
  // constructor.
  public static UniversalContentRepositoryImpl newInstance(
      HomeScreenContentApiService service, UniversalContentDao dao,
      SanitizedTagDao sanitizedTagDao) {
    return new UniversalContentRepositoryImpl(service, dao, sanitizedTagDao);
  }
}
