package com.brilatix.app.data.homecontent.di;

import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.UniversalContentDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UniversalContentDao; it holds only the database provider and delegates to the
 * companion method.
 */
@DaggerGenerated
public final class HomeScreenContentModule_Companion_ProvideUniversalContentDaoFactory implements Factory<UniversalContentDao> {
  public final Provider<HomeScreenContentDatabase> dataBaseProvider;

  public HomeScreenContentModule_Companion_ProvideUniversalContentDaoFactory(
      Provider<HomeScreenContentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public UniversalContentDao get() {
    // Each get() resolves the provider again, so a new DAO request goes through the database every
    // time.
    return provideUniversalContentDao(dataBaseProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvideUniversalContentDaoFactory create(
      Provider<HomeScreenContentDatabase> dataBaseProvider) {
    return new HomeScreenContentModule_Companion_ProvideUniversalContentDaoFactory(dataBaseProvider);
  }

  public static UniversalContentDao provideUniversalContentDao(HomeScreenContentDatabase dataBase) {
    // Rejects a null return from the companion provide method with an exception.
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.provideUniversalContentDao(dataBase));
  }
}
