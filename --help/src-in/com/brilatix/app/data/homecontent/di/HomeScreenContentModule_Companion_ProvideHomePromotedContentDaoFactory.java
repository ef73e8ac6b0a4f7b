package com.brilatix.app.data.homecontent.di;

import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.HomePromotedContentDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that gets the promoted-content DAO from the injected home-screen database
 * instance.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeScreenContentModule_Companion_ProvideHomePromotedContentDaoFactory implements Factory<HomePromotedContentDao> {
  public final Provider<HomeScreenContentDatabase> dataBaseProvider;

  public HomeScreenContentModule_Companion_ProvideHomePromotedContentDaoFactory(
      Provider<HomeScreenContentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public HomePromotedContentDao get() {
    return provideHomePromotedContentDao(dataBaseProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvideHomePromotedContentDaoFactory create(
      Provider<HomeScreenContentDatabase> dataBaseProvider) {
    return new HomeScreenContentModule_Companion_ProvideHomePromotedContentDaoFactory(dataBaseProvider);
  }

  // Delegates to the module's companion method; a null DAO throws here, so consumers never get a
  // null dependency.
  public static HomePromotedContentDao provideHomePromotedContentDao(HomeScreenContentDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.provideHomePromotedContentDao(dataBase));
  }
}
