package com.brilatix.app.di.info;

import com.brilatix.services.BuildingsPublicRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DefaultBuildingUuidInfoProviderImpl_Factory implements Factory<DefaultBuildingUuidInfoProviderImpl> {
  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public DefaultBuildingUuidInfoProviderImpl_Factory(
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
  }

  @Override
  public DefaultBuildingUuidInfoProviderImpl get() {
    // A fresh instance per call; the repository comes from its provider each time.
    return newInstance(buildingsPublicRepositoryProvider.get());
  }

  public static DefaultBuildingUuidInfoProviderImpl_Factory create(
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider) {
    return new DefaultBuildingUuidInfoProviderImpl_Factory(buildingsPublicRepositoryProvider);
  }

  /**
   * Builds the instance directly from an already-resolved repository.
   */
  public static DefaultBuildingUuidInfoProviderImpl newInstance(
      BuildingsPublicRepository buildingsPublicRepository) {
    return new DefaultBuildingUuidInfoProviderImpl(buildingsPublicRepository);
  }
}
