package com.renviren.di;

import com.renviren.services.GenericaApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the Generica API service from GenericaModule; it takes no inputs.
 */
@DaggerGenerated
public final class GenericaModule_Companion_ProvideApiServiceFactory implements Factory<GenericaApiService> {
  @Override
  public GenericaApiService get() {
    return provideApiService();
  }

  public static GenericaModule_Companion_ProvideApiServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenericaApiService provideApiService() {
    return Preconditions.checkNotNullFromProvides(GenericaModule.Companion.provideApiService());
  }

  private static final class InstanceHolder {
    private static final GenericaModule_Companion_ProvideApiServiceFactory INSTANCE = new GenericaModule_Companion_ProvideApiServiceFactory();
  }
}
