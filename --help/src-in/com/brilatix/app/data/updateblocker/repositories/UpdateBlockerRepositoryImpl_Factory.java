package com.brilatix.app.data.updateblocker.repositories;

import com.brilatix.app.data.updateblocker.services.UpdateBlockerApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the repository; each get() pulls a fresh service from the provider and builds
 * a new repository, so scoping is decided by the provider, not here.
 */
@DaggerGenerated
public final class UpdateBlockerRepositoryImpl_Factory implements Factory<UpdateBlockerRepositoryImpl> {
  public final Provider<UpdateBlockerApiService> serviceProvider;

  public UpdateBlockerRepositoryImpl_Factory(Provider<UpdateBlockerApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UpdateBlockerRepositoryImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static UpdateBlockerRepositoryImpl_Factory create(
      Provider<UpdateBlockerApiService> serviceProvider) {
    return new UpdateBlockerRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Static entry point so generated components can construct the repository without allocating a
   * factory.
   */
  public static UpdateBlockerRepositoryImpl newInstance(UpdateBlockerApiService service) {
    return new UpdateBlockerRepositoryImpl(service);
  }
}
