package com.brilatix.app.data.buildings.repositories;

import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.buildings.services.BuildingsPublicApiService;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.data.userinfo.services.UserInfoApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the public buildings repository, combining the building API and DAO with user
 * info sources.
 */
@DaggerGenerated
public final class BuildingsPublicRepositoryImpl_Factory implements Factory<BuildingsPublicRepositoryImpl> {
  public final Provider<BuildingsPublicApiService> buildingsServiceProvider;

  public final Provider<UserInfoDao> userInfoDaoProvider;

  public final Provider<BuildingDao> buildingsDaoProvider;

  public final Provider<UserInfoApiService> userInfoApiServiceProvider;

  public BuildingsPublicRepositoryImpl_Factory(
      Provider<BuildingsPublicApiService> buildingsServiceProvider,
      Provider<UserInfoDao> userInfoDaoProvider, Provider<BuildingDao> buildingsDaoProvider,
      Provider<UserInfoApiService> userInfoApiServiceProvider) {
    this.buildingsServiceProvider = buildingsServiceProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.buildingsDaoProvider = buildingsDaoProvider;
    this.userInfoApiServiceProvider = userInfoApiServiceProvider;
  }

  @Override
  public BuildingsPublicRepositoryImpl get() {
    // All four dependencies are resolved on every get, and a new repository is made each time.
    return newInstance(buildingsServiceProvider.get(), userInfoDaoProvider.get(), buildingsDaoProvider.get(), userInfoApiServiceProvider.get());
  }

  public static BuildingsPublicRepositoryImpl_Factory create(
      Provider<BuildingsPublicApiService> buildingsServiceProvider,
      Provider<UserInfoDao> userInfoDaoProvider, Provider<BuildingDao> buildingsDaoProvider,
      Provider<UserInfoApiService> userInfoApiServiceProvider) {
    return new BuildingsPublicRepositoryImpl_Factory(buildingsServiceProvider, userInfoDaoProvider, buildingsDaoProvider, userInfoApiServiceProvider);
  }

  /**
   * The argument order must stay in step with the repository constructor: service, user info DAO,
   * building DAO, user info API.
   */
  public static BuildingsPublicRepositoryImpl newInstance(
      BuildingsPublicApiService buildingsService, UserInfoDao userInfoDao,
      BuildingDao buildingsDao, UserInfoApiService userInfoApiService) {
    return new BuildingsPublicRepositoryImpl(buildingsService, userInfoDao, buildingsDao, userInfoApiService);
  }
}
