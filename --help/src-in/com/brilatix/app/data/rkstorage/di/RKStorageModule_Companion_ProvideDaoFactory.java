package com.brilatix.app.data.rkstorage.di;

import com.brilatix.app.data.rkstorage.database.RKStorageDatabase;
import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RKStorageModule_Companion_ProvideDaoFactory implements Factory<RKStorageDao> {
  public final Provider<RKStorageDatabase> dataBaseProvider;

  public RKStorageModule_Companion_ProvideDaoFactory(Provider<RKStorageDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public RKStorageDao get() {
    // The database is requested on each call; whether it is shared depends on its binding scope.
    return provideDao(dataBaseProvider.get());
  }

  public static RKStorageModule_Companion_ProvideDaoFactory create(
      Provider<RKStorageDatabase> dataBaseProvider) {
    return new RKStorageModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  // Fails fast with an exception if the module method returns null, since the binding is declared
  // non-null.
  public static RKStorageDao provideDao(RKStorageDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(RKStorageModule.Companion.provideDao(dataBase));
  }
}
