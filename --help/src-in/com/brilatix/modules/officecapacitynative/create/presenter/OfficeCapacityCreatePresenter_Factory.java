package com.brilatix.modules.officecapacitynative.create.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.officecapacitynative.create.router.OfficeCapacityCreateRouter;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.OfficeCapacityRepository;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provider-based factory for the presenter; a new instance is made on every get() unless a scope
 * wraps this factory.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class OfficeCapacityCreatePresenter_Factory implements Factory<OfficeCapacityCreatePresenter> {
  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<OfficeCapacityRepository> officeCapacityRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  // Takes the concrete router type rather than the contract interface, so a binding for
  // OfficeCapacityCreateRouter itself must exist.
  public final Provider<OfficeCapacityCreateRouter> routerProvider;

  public OfficeCapacityCreatePresenter_Factory(
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<OfficeCapacityRepository> officeCapacityRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<OfficeCapacityCreateRouter> routerProvider) {
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.officeCapacityRepositoryProvider = officeCapacityRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public OfficeCapacityCreatePresenter get() {
    // All five providers are resolved on every call, so each presenter receives whatever the
    // providers hand out at that moment, shared instances or new ones.
    return newInstance(buildingsPublicRepositoryProvider.get(), userInfoRepositoryProvider.get(), officeCapacityRepositoryProvider.get(), localizationProvider.get(), routerProvider.get());
  }

  public static OfficeCapacityCreatePresenter_Factory create(
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<OfficeCapacityRepository> officeCapacityRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<OfficeCapacityCreateRouter> routerProvider) {
    return new OfficeCapacityCreatePresenter_Factory(buildingsPublicRepositoryProvider, userInfoRepositoryProvider, officeCapacityRepositoryProvider, localizationProvider, routerProvider);
  }

  // Argument order matches the presenter constructor: the three repositories, then localization,
  // then the router. Reordering either side without the other breaks the build or swaps arguments
  // of the same type.
  public static OfficeCapacityCreatePresenter newInstance(
      BuildingsPublicRepository buildingsPublicRepository, UserInfoRepository userInfoRepository,
      OfficeCapacityRepository officeCapacityRepository,
      LocalizedStringsProvider localizationProvider, OfficeCapacityCreateRouter router) {
    return new OfficeCapacityCreatePresenter(buildingsPublicRepository, userInfoRepository, officeCapacityRepository, localizationProvider, router);
  }
}
