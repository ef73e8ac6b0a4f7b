package com.brilatix.modules.buildings.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.buildings.contract.BuildingsContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.ThemeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new BuildingsPresenter on each get() call and takes each of its four dependencies from
 * its own provider.
 */
@DaggerGenerated
public final class BuildingsPresenter_Factory implements Factory<BuildingsPresenter> {
  public final Provider<BuildingsContract.Router> routerProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<ThemeRepository> themeRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public BuildingsPresenter_Factory(Provider<BuildingsContract.Router> routerProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.routerProvider = routerProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public BuildingsPresenter get() {
    // The providers are read in the order of the constructor parameters. Changing that order would
    // change which value goes into each argument.
    return newInstance(routerProvider.get(), buildingsPublicRepositoryProvider.get(), themeRepositoryProvider.get(), localizationProvider.get());
  }

  public static BuildingsPresenter_Factory create(
      Provider<BuildingsContract.Router> routerProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new BuildingsPresenter_Factory(routerProvider, buildingsPublicRepositoryProvider, themeRepositoryProvider, localizationProvider);
  }

  /**
   * Creates the presenter directly from resolved dependencies, with no providers.
   */
  public static BuildingsPresenter newInstance(BuildingsContract.Router router,
      BuildingsPublicRepository buildingsPublicRepository, ThemeRepository themeRepository,
      LocalizedStringsProvider localization) {
    return new BuildingsPresenter(router, buildingsPublicRepository, themeRepository, localization);
  }
}
