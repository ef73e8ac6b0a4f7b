package com.brilatix.modules.officecapacitynative.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.officecapacitynative.router.OfficeCapacityRouter;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.OfficeCapacityRepository;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Argument order in newInstance must match the OfficeCapacityPresenter constructor: buildings,
 * user info, office capacity, strings, router.
 */
@DaggerGenerated
public final class OfficeCapacityPresenter_Factory implements Factory<OfficeCapacityPresenter> {
  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<OfficeCapacityRepository> officeCapacityRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<OfficeCapacityRouter> routerProvider;

  public OfficeCapacityPresenter_Factory(
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<OfficeCapacityRepository> officeCapacityRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<OfficeCapacityRouter> routerProvider) {
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.officeCapacityRepositoryProvider = officeCapacityRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public OfficeCapacityPresenter get() {
    // All five providers are resolved eagerly on every call, even when the presenter uses only
    // some of them.
    return newInstance(buildingsPublicRepositoryProvider.get(), userInfoRepositoryProvider.get(), officeCapacityRepositoryProvider.get(), localizationProvider.get(), routerProvider.get());
  }

  public static OfficeCapacityPresenter_Factory create(
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<OfficeCapacityRepository> officeCapacityRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<OfficeCapacityRouter> routerProvider) {
    // Wraps providers without calling them, so building the graph stays cheap until the first
    // get().
    return new OfficeCapacityPresenter_Factory(buildingsPublicRepositoryProvider, userInfoRepositoryProvider, officeCapacityRepositoryProvider, localizationProvider, routerProvider);
  }

  /**
   * Static construction path taking already-resolved dependencies in the same order as the
   * constructor.
   */
  public static OfficeCapacityPresenter newInstance(
      BuildingsPublicRepository buildingsPublicRepository, UserInfoRepository userInfoRepository,
      OfficeCapacityRepository officeCapacityRepository, LocalizedStringsProvider localizationProvider,
      OfficeCapacityRouter router) {
    return new OfficeCapacityPresenter(buildingsPublicRepository, userInfoRepository, officeCapacityRepository, localizationProvider, router);
  }
}
