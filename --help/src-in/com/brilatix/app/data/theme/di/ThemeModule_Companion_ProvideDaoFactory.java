package com.brilatix.app.data.theme.di;

import com.brilatix.app.data.theme.database.ThemeDatabase;
import com.brilatix.app.data.theme.database.dao.ThemeDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ThemeDao obtained from the theme database.
 */
@DaggerGenerated
public final class ThemeModule_Companion_ProvideDaoFactory implements Factory<ThemeDao> {
  public final Provider<ThemeDatabase> dataBaseProvider;

  public ThemeModule_Companion_ProvideDaoFactory(Provider<ThemeDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public ThemeDao get() {
    // Resolves the database on every call; reuse of one database instance relies on the provider's
    // scoping.
    return provideDao(dataBaseProvider.get());
  }

  public static ThemeModule_Companion_ProvideDaoFactory create(
      Provider<ThemeDatabase> dataBaseProvider) {
    return new ThemeModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  public static ThemeDao provideDao(ThemeDatabase dataBase) {
    // Fails fast with an exception if the module hands back a null DAO.
    return Preconditions.checkNotNullFromProvides(ThemeModule.Companion.provideDao(dataBase));
  }
}
