package com.brilatix.app.data.userinfo.repositories;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.data.userinfo.services.UserInfoApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the user info repository, combining context, network service, local DAO and
 * shared preferences.
 */
@DaggerGenerated
public final class UserInfoRepositoryImpl_Factory implements Factory<UserInfoRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<UserInfoApiService> serviceProvider;

  public final Provider<UserInfoDao> userInfoDaoProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public UserInfoRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<UserInfoApiService> serviceProvider, Provider<UserInfoDao> userInfoDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserInfoRepositoryImpl get() {
    // All four dependencies are fetched anew on each call; arguments are positional and must
    // follow the constructor's parameter order.
    return newInstance(contextProvider.get(), serviceProvider.get(), userInfoDaoProvider.get(), sharedPreferencesProvider.get());
  }

  public static UserInfoRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<UserInfoApiService> serviceProvider, Provider<UserInfoDao> userInfoDaoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new UserInfoRepositoryImpl_Factory(contextProvider, serviceProvider, userInfoDaoProvider, sharedPreferencesProvider);
  }

  /**
   * Static constructor path used by generated components; keep its parameter list in step with
   * UserInfoRepositoryImpl's constructor.
   */
  public static UserInfoRepositoryImpl newInstance(Context context, UserInfoApiService service,
      UserInfoDao userInfoDao, SharedPreferences sharedPreferences) {
    return new UserInfoRepositoryImpl(context, service, userInfoDao, sharedPreferences);
  }
}
