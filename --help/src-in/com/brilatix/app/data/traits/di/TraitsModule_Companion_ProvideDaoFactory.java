package com.brilatix.app.data.traits.di;

import com.brilatix.app.data.traits.database.UtilityButtonsDatabase;
import com.brilatix.app.data.traits.database.dao.UtilityButtonDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the DAO; the DAO is derived from whatever database instance the provider
 * yields.
 */
@DaggerGenerated
public final class TraitsModule_Companion_ProvideDaoFactory implements Factory<UtilityButtonDao> {
  public final Provider<UtilityButtonsDatabase> dataBaseProvider;

  public TraitsModule_Companion_ProvideDaoFactory(
      Provider<UtilityButtonsDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public UtilityButtonDao get() {
    // If the database provider is unscoped, each call opens a new database before taking its DAO.
    return provideDao(dataBaseProvider.get());
  }

  public static TraitsModule_Companion_ProvideDaoFactory create(
      Provider<UtilityButtonsDatabase> dataBaseProvider) {
    return new TraitsModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  public static UtilityButtonDao provideDao(UtilityButtonsDatabase dataBase) {
    // Null from the module method fails fast with an exception.
    return Preconditions.checkNotNullFromProvides(TraitsModule.Companion.provideDao(dataBase));
  }
}
