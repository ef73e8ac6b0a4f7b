package com.brilatix.app.di.info;

import com.brilatix.services.BuildingsPublicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DefaultBuildingProviderImpl_Factory implements Factory<DefaultBuildingProviderImpl> {
  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public DefaultBuildingProviderImpl_Factory(
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
  }

  @Override
  public DefaultBuildingProviderImpl get() {
    // The repository is fetched from its provider on every call, so a scoped repository binding
    // decides whether instances share it.
    return newInstance(buildingsPublicRepositoryProvider.get());
  }

  public static DefaultBuildingProviderImpl_Factory create(
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    return new DefaultBuildingProviderImpl_Factory(buildingsPublicRepositoryProvider);
  }

  /**
   * Static entry point so callers can build the object without holding a factory instance.
   */
  public static DefaultBuildingProviderImpl newInstance(
      BuildingsPublicRepository buildingsPublicRepository) {
    return new DefaultBuildingProviderImpl(buildingsPublicRepository);
  }
}
