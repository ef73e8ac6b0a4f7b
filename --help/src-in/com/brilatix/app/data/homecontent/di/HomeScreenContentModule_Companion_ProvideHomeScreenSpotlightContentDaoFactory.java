package com.brilatix.app.data.homecontent.di;

import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenSpotlightContentDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the spotlight content DAO; each get() asks the database provider again and
 * builds a new DAO through the module's companion method.
 */
@DaggerGenerated
public final class HomeScreenContentModule_Companion_ProvideHomeScreenSpotlightContentDaoFactory implements Factory<HomeScreenSpotlightContentDao> {
  public final Provider<HomeScreenContentDatabase> dataBaseProvider;

  public HomeScreenContentModule_Companion_ProvideHomeScreenSpotlightContentDaoFactory(
      Provider<HomeScreenContentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public HomeScreenSpotlightContentDao get() {
    // The database is resolved lazily on every call, so any scoping or singleton behaviour comes
    // from the provider.
    return provideHomeScreenSpotlightContentDao(dataBaseProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvideHomeScreenSpotlightContentDaoFactory create(
      Provider<HomeScreenContentDatabase> dataBaseProvider) {
    return new HomeScreenContentModule_Companion_ProvideHomeScreenSpotlightContentDaoFactory(dataBaseProvider);
  }

  public static HomeScreenSpotlightContentDao provideHomeScreenSpotlightContentDao(
      HomeScreenContentDatabase dataBase) {
    // A null from the companion provide method fails here at once, instead of reaching an
    // injection site.
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.provideHomeScreenSpotlightContentDao(dataBase));
  }
}
