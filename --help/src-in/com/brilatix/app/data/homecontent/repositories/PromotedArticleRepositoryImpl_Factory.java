package com.brilatix.app.data.homecontent.repositories;

import android.content.SharedPreferences;

import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for PromotedArticleRepositoryImpl, wiring shared preferences, the API service and
 * the article DAO.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotedArticleRepositoryImpl_Factory implements Factory<PromotedArticleRepositoryImpl> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<HomeScreenContentApiService> serviceProvider;

  public final Provider<PromotedArticlesDao> articlesDaoProvider;

  public PromotedArticleRepositoryImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeScreenContentApiService> serviceProvider,
      Provider<PromotedArticlesDao> articlesDaoProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.serviceProvider = serviceProvider;
    this.articlesDaoProvider = articlesDaoProvider;
  }

  @Override
  public PromotedArticleRepositoryImpl get() {
    // The preferences, service and DAO are resolved in that order on every get(); the factory
    // never keeps the repository it builds.
    return newInstance(sharedPreferencesProvider.get(), serviceProvider.get(), articlesDaoProvider.get());
  }

  // Only wraps the given providers; nothing is resolved until get() is called.
  public static PromotedArticleRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeScreenContentApiService> serviceProvider,
      Provider<PromotedArticlesDao> articlesDaoProvider) {
    return new PromotedArticleRepositoryImpl_Factory(sharedPreferencesProvider, serviceProvider, articlesDaoProvider);
  }

  // The argument order mirrors the PromotedArticleRepositoryImpl constructor: preferences,
  // service, DAO.
  public static PromotedArticleRepositoryImpl newInstance(SharedPreferences sharedPreferences,
      HomeScreenContentApiService service, PromotedArticlesDao articlesDao) {
    return new PromotedArticleRepositoryImpl(sharedPreferences, service, articlesDao);
  }
}
