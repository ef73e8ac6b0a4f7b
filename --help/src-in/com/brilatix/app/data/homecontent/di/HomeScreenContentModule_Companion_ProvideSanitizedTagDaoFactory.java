package com.brilatix.app.data.homecontent.di;

import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.richtext.database.dao.SanitizedTagDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides SanitizedTagDao, a rich text DAO, from the home screen content database and not from a
 * separate database.
 */
@DaggerGenerated
public final class HomeScreenContentModule_Companion_ProvideSanitizedTagDaoFactory implements Factory<SanitizedTagDao> {
  public final Provider<HomeScreenContentDatabase> dataBaseProvider;

  public HomeScreenContentModule_Companion_ProvideSanitizedTagDaoFactory(
      Provider<HomeScreenContentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public SanitizedTagDao get() {
    // The database is looked up on each call; caching is left to the provider's scope.
    return provideSanitizedTagDao(dataBaseProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvideSanitizedTagDaoFactory create(
      Provider<HomeScreenContentDatabase> dataBaseProvider) {
    return new HomeScreenContentModule_Companion_ProvideSanitizedTagDaoFactory(dataBaseProvider);
  }

  public static SanitizedTagDao provideSanitizedTagDao(HomeScreenContentDatabase dataBase) {
    // A null DAO from the companion method throws here and never reaches the consumer.
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.provideSanitizedTagDao(dataBase));
  }
}
