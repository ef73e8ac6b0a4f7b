package com.brilatix.app.data.homecontent.repositories;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.app.data.homecontent.database.dao.HomeContentDao;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenSpotlightContentDao;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for HomeScreenContentRepositoryImpl, holding six providers that are resolved only
 * when get() runs.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeScreenContentRepositoryImpl_Factory implements Factory<HomeScreenContentRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<HomeScreenContentApiService> serviceProvider;

  public final Provider<HomeScreenContentDao> homeScreenContentDaoProvider;

  public final Provider<HomeScreenSpotlightContentDao> homeScreenSpotlightContentDaoProvider;

  public final Provider<HomeContentDao> homeContentDaoProvider;

  public HomeScreenContentRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeScreenContentApiService> serviceProvider,
      Provider<HomeScreenContentDao> homeScreenContentDaoProvider,
      Provider<HomeScreenSpotlightContentDao> homeScreenSpotlightContentDaoProvider,
      Provider<HomeContentDao> homeContentDaoProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.serviceProvider = serviceProvider;
    this.homeScreenContentDaoProvider = homeScreenContentDaoProvider;
    this.homeScreenSpotlightContentDaoProvider = homeScreenSpotlightContentDaoProvider;
    this.homeContentDaoProvider = homeContentDaoProvider;
  }

  @Override
  public HomeScreenContentRepositoryImpl get() {
    // All six providers are resolved on each call, in constructor order: context, preferences,
    // service, then the three DAOs. A scoped provider may hand back a shared instance, but this
    // factory itself caches nothing.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), serviceProvider.get(), homeScreenContentDaoProvider.get(), homeScreenSpotlightContentDaoProvider.get(), homeContentDaoProvider.get());
  }

  // Static creator used by the generated component; it only stores the providers and does not
  // resolve any of them.
  public static HomeScreenContentRepositoryImpl_Factory create(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeScreenContentApiService> serviceProvider,
      Provider<HomeScreenContentDao> homeScreenContentDaoProvider,
      Provider<HomeScreenSpotlightContentDao> homeScreenSpotlightContentDaoProvider,
      Provider<HomeContentDao> homeContentDaoProvider) {
    return new HomeScreenContentRepositoryImpl_Factory(contextProvider, sharedPreferencesProvider, serviceProvider, homeScreenContentDaoProvider, homeScreenSpotlightContentDaoProvider, homeContentDaoProvider);
  }

  // The parameter order must match the HomeScreenContentRepositoryImpl constructor, because three
  // distinct DAO types are passed positionally.
  public static HomeScreenContentRepositoryImpl newInstance(Context context,
      SharedPreferences sharedPreferences, HomeScreenContentApiService service,
      HomeScreenContentDao homeScreenContentDao,
      HomeScreenSpotlightContentDao homeScreenSpotlightContentDao,
      HomeContentDao homeContentDao) {
    return new HomeScreenContentRepositoryImpl(context, sharedPreferences, service, homeScreenContentDao, homeScreenSpotlightContentDao, homeContentDao);
  }
}
