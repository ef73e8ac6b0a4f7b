package com.brilatix.app.data.homecontent.di;

import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for PromotedArticlesDao; the static methods let generated components call the
 * provision without creating a factory.
 */
@DaggerGenerated
public final class HomeScreenContentModule_Companion_ProvidePromotedArticlesDaoFactory implements Factory<PromotedArticlesDao> {
  public final Provider<HomeScreenContentDatabase> dataBaseProvider;

  public HomeScreenContentModule_Companion_ProvidePromotedArticlesDaoFactory(
      Provider<HomeScreenContentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public PromotedArticlesDao get() {
    // Every call fetches the database again from the provider; this class keeps no instance.
    return providePromotedArticlesDao(dataBaseProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvidePromotedArticlesDaoFactory create(
      Provider<HomeScreenContentDatabase> dataBaseProvider) {
    return new HomeScreenContentModule_Companion_ProvidePromotedArticlesDaoFactory(dataBaseProvider);
  }

  public static PromotedArticlesDao providePromotedArticlesDao(HomeScreenContentDatabase dataBase) {
    // Fails fast with an exception when the companion provide method returns null.
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.providePromotedArticlesDao(dataBase));
  }
}
