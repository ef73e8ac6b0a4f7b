package com.brilatix.app.data.forgotpassword.repositories;

import com.brilatix.app.data.forgotpassword.services.ForgotPasswordApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ForgotPasswordRepositoryImpl; without a scope each get() yields a separate
 * repository over the provided API service.
 */
@DaggerGenerated
public final class ForgotPasswordRepositoryImpl_Factory implements Factory<ForgotPasswordRepositoryImpl> {
  public final Provider<ForgotPasswordApiService> apiServiceProvider;

  public ForgotPasswordRepositoryImpl_Factory(
      Provider<ForgotPasswordApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ForgotPasswordRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ForgotPasswordRepositoryImpl_Factory create(
      Provider<ForgotPasswordApiService> apiServiceProvider) {
    return new ForgotPasswordRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Static constructor path used by generated components; it adds no checks over calling the
   * constructor.
   */
  public static ForgotPasswordRepositoryImpl newInstance(ForgotPasswordApiService apiService) {
    return new ForgotPasswordRepositoryImpl(apiService);
  }
}
