package com.brilatix.app.di;

import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.interceptors.HqoBuildingHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the building header interceptor, built from the user-info and building DAOs.
 */
@DaggerGenerated
public final class ApplicationModule_Companion_ProvideHqoBuildingHeaderInterceptorFactory implements Factory<HqoBuildingHeaderInterceptor> {
  public final Provider<UserInfoDao> userInfoDaoProvider;

  public final Provider<BuildingDao> buildingsDaoProvider;

  public ApplicationModule_Companion_ProvideHqoBuildingHeaderInterceptorFactory(
      Provider<UserInfoDao> userInfoDaoProvider, Provider<BuildingDao> buildingsDaoProvider) {
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.buildingsDaoProvider = buildingsDaoProvider;
  }

  @Override
  public HqoBuildingHeaderInterceptor get() {
    // The providers are read in declaration order, user info first, then buildings. Both have the
    // same type order as the module method, so keep them aligned if parameters change.
    return provideHqoBuildingHeaderInterceptor(userInfoDaoProvider.get(), buildingsDaoProvider.get());
  }

  public static ApplicationModule_Companion_ProvideHqoBuildingHeaderInterceptorFactory create(
      Provider<UserInfoDao> userInfoDaoProvider, Provider<BuildingDao> buildingsDaoProvider) {
    return new ApplicationModule_Companion_ProvideHqoBuildingHeaderInterceptorFactory(userInfoDaoProvider, buildingsDaoProvider);
  }

  public static HqoBuildingHeaderInterceptor provideHqoBuildingHeaderInterceptor(
      UserInfoDao userInfoDao, BuildingDao buildingsDao) {
    // A null return from the module method fails here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideHqoBuildingHeaderInterceptor(userInfoDao, buildingsDao));
  }
}
