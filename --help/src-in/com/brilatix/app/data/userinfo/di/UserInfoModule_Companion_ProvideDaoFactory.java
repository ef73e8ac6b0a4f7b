package com.brilatix.app.data.userinfo.di;

import com.brilatix.app.data.userinfo.database.UserInfoDatabase;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory producing the user info DAO from the database binding.
 */
@DaggerGenerated
public final class UserInfoModule_Companion_ProvideDaoFactory implements Factory<UserInfoDao> {
  public final Provider<UserInfoDatabase> dataBaseProvider;

  public UserInfoModule_Companion_ProvideDaoFactory(
      Provider<UserInfoDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public UserInfoDao get() {
    // Each call asks the database provider again; whether the same database is reused depends on
    // how that binding is scoped.
    return provideDao(dataBaseProvider.get());
  }

  public static UserInfoModule_Companion_ProvideDaoFactory create(
      Provider<UserInfoDatabase> dataBaseProvider) {
    return new UserInfoModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  public static UserInfoDao provideDao(UserInfoDatabase dataBase) {
    // A null DAO from the module is rejected here with an exception rather than injected.
    return Preconditions.checkNotNullFromProvides(UserInfoModule.Companion.provideDao(dataBase));
  }
}
