package com.renviren.presenter;

import com.renviren.services.GenericaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds GenericaPresenter around the repository of its component.
 */
@DaggerGenerated
public final class GenericaPresenter_Factory implements Factory<GenericaPresenter> {
  public final Provider<GenericaRepository> genericaRepositoryProvider;

  public GenericaPresenter_Factory(Provider<GenericaRepository> genericaRepositoryProvider) {
    this.genericaRepositoryProvider = genericaRepositoryProvider;
  }

  @Override
  public GenericaPresenter get() {
    return newInstance(genericaRepositoryProvider.get());
  }

  public static GenericaPresenter_Factory create(
      Provider<GenericaRepository> genericaRepositoryProvider) {
    return new GenericaPresenter_Factory(genericaRepositoryProvider);
  }

  public static GenericaPresenter newInstance(GenericaRepository genericaRepository) {
    return new GenericaPresenter(genericaRepository);
  }
}
