package com.brilatix.app.data.preferences.di;

import com.brilatix.app.data.preferences.database.PreferencesDatabase;
import com.brilatix.app.data.preferences.database.dao.PreferencesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the preferences DAO, derived from the preferences database.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreferencesModule_Companion_ProvideDaoFactory implements Factory<PreferencesDao> {
  public final Provider<PreferencesDatabase> dataBaseProvider;

  public PreferencesModule_Companion_ProvideDaoFactory(
      Provider<PreferencesDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public PreferencesDao get() {
    // The database is resolved on each get, so DAO sharing follows the database provider's scope.
    return provideDao(dataBaseProvider.get());
  }

  public static PreferencesModule_Companion_ProvideDaoFactory create(
      Provider<PreferencesDatabase> dataBaseProvider) {
    return new PreferencesModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  public static PreferencesDao provideDao(PreferencesDatabase dataBase) {
    // A null DAO from the module fails at once instead of surfacing later as a null dependency.
    return Preconditions.checkNotNullFromProvides(PreferencesModule.Companion.provideDao(dataBase));
  }
}
