package com.brilatix.app.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the universal header interceptor. It needs four dependencies, which are resolved on
 * each get() call.
 */
@DaggerGenerated
public final class ApplicationModule_Companion_ProvideHqoUniversalHeaderInterceptorFactory implements Factory<HqoUniversalHeaderInterceptor> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<UserInfoDao> userInfoDaoProvider;

  public final Provider<BuildingDao> buildingsDaoProvider;

  public ApplicationModule_Companion_ProvideHqoUniversalHeaderInterceptorFactory(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserInfoDao> userInfoDaoProvider, Provider<BuildingDao> buildingsDaoProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.buildingsDaoProvider = buildingsDaoProvider;
  }

  @Override
  public HqoUniversalHeaderInterceptor get() {
    // The argument order must match provideHqoUniversalHeaderInterceptor exactly: context,
    // preferences, user DAO, building DAO. The compiler only catches a swap between values of
    // different types.
    return provideHqoUniversalHeaderInterceptor(contextProvider.get(), sharedPreferencesProvider.get(), userInfoDaoProvider.get(), buildingsDaoProvider.get());
  }

  public static ApplicationModule_Companion_ProvideHqoUniversalHeaderInterceptorFactory create(
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserInfoDao> userInfoDaoProvider, Provider<BuildingDao> buildingsDaoProvider) {
    // create() takes the same four providers in the same order as the constructor.
    return new ApplicationModule_Companion_ProvideHqoUniversalHeaderInterceptorFactory(contextProvider, sharedPreferencesProvider, userInfoDaoProvider, buildingsDaoProvider);
  }

  public static HqoUniversalHeaderInterceptor provideHqoUniversalHeaderInterceptor(
      Context context, SharedPreferences sharedPreferences, UserInfoDao userInfoDao,
      BuildingDao buildingsDao) {
    // If the module returns null, the null check throws rather than passing null to the
    // interceptor's consumers.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideHqoUniversalHeaderInterceptor(context, sharedPreferences, userInfoDao, buildingsDao));
  }
}
