package com.brilatix.app.data.homecontent.repositories;

import android.content.SharedPreferences;

import com.brilatix.app.data.homecontent.database.dao.HomePromotedContentDao;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PromotedContentRepositoryImpl, which uses HomePromotedContentDao rather than
 * the article DAO.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotedContentRepositoryImpl_Factory implements Factory<PromotedContentRepositoryImpl> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<HomeScreenContentApiService> serviceProvider;

  public final Provider<HomePromotedContentDao> promotedContentDaoProvider;

  public PromotedContentRepositoryImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeScreenContentApiService> serviceProvider,
      Provider<HomePromotedContentDao> promotedContentDaoProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.serviceProvider = serviceProvider;
    this.promotedContentDaoProvider = promotedContentDaoProvider;
  }

  @Override
  public PromotedContentRepositoryImpl get() {
    // The three dependencies are resolved per call in constructor order; the result is not cached
    // by this class.
    return newInstance(sharedPreferencesProvider.get(), serviceProvider.get(), promotedContentDaoProvider.get());
  }

  // Static creator used by generated wiring; the providers are stored as given and left
  // unresolved.
  public static PromotedContentRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeScreenContentApiService> serviceProvider,
      Provider<HomePromotedContentDao> promotedContentDaoProvider) {
    return new PromotedContentRepositoryImpl_Factory(sharedPreferencesProvider, serviceProvider, promotedContentDaoProvider);
  }

  // Builds the repository from already-resolved instances in the order preferences, service, DAO.
  public static PromotedContentRepositoryImpl newInstance(SharedPreferences sharedPreferences,
      HomeScreenContentApiService service, HomePromotedContentDao promotedContentDao) {
    return new PromotedContentRepositoryImpl(sharedPreferences, service, promotedContentDao);
  }
}
