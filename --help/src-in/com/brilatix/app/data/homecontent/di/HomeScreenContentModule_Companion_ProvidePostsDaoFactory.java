package com.brilatix.app.data.homecontent.di;

import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.PostsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for PostsDao, built from the injected home screen content database.
 */
@DaggerGenerated
public final class HomeScreenContentModule_Companion_ProvidePostsDaoFactory implements Factory<PostsDao> {
  public final Provider<HomeScreenContentDatabase> dataBaseProvider;

  public HomeScreenContentModule_Companion_ProvidePostsDaoFactory(
      Provider<HomeScreenContentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public PostsDao get() {
    // The provider is resolved on every get(), so reuse of the database depends on how it is
    // scoped.
    return providePostsDao(dataBaseProvider.get());
  }

  public static HomeScreenContentModule_Companion_ProvidePostsDaoFactory create(
      Provider<HomeScreenContentDatabase> dataBaseProvider) {
    return new HomeScreenContentModule_Companion_ProvidePostsDaoFactory(dataBaseProvider);
  }

  public static PostsDao providePostsDao(HomeScreenContentDatabase dataBase) {
    // A null result from the companion method throws here, keeping the binding non-null.
    return Preconditions.checkNotNullFromProvides(HomeScreenContentModule.Companion.providePostsDao(dataBase));
  }
}
