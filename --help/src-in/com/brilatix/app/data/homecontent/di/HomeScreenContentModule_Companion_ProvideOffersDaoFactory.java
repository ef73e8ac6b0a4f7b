package com.brilatix.app.data.homecontent.di;

import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.OffersDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for OffersDao; it only delegates to the module's companion provide method.
 */
@DaggerGenerated
public final class HomeScreenContentModule_Companion_ProvideOffersDaoFactory implements Factory<OffersDao> {
  public final Provider<HomeScreenContentDatabase> dataBaseProvider;

  public HomeScreenContentModule_Companion_ProvideOffersDaoFactory(
      Provider<HomeScreenContentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public OffersDao get() {
    // The database comes from the provider on each call, so no DAO or database is cached in this
    // factory.
    return provideOffersDao(dataBaseProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvideOffersDaoFactory create(
      Provider<HomeScreenContentDatabase> dataBaseProvider) {
    return new HomeScreenContentModule_Companion_ProvideOffersDaoFactory(dataBaseProvider);
  }

  public static OffersDao provideOffersDao(HomeScreenContentDatabase dataBase) {
    // Throws if the companion method returns null, because the binding is declared non-null.
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.provideOffersDao(dataBase));
  }
}
