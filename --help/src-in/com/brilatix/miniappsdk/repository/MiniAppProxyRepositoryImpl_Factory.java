package com.brilatix.miniappsdk.repository;

import com.brilatix.miniappsdk.services.MiniAppProxyService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds MiniAppProxyRepositoryImpl from a single MiniAppProxyService dependency.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiniAppProxyRepositoryImpl_Factory implements Factory<MiniAppProxyRepositoryImpl> {
  public final Provider<MiniAppProxyService> apiServiceProvider;

  public MiniAppProxyRepositoryImpl_Factory(Provider<MiniAppProxyService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MiniAppProxyRepositoryImpl get() {
    // Resolves the service on every get(), so each call builds a new repository unless the binding
    // is scoped elsewhere.
    return newInstance(apiServiceProvider.get());
  }

  public static MiniAppProxyRepositoryImpl_Factory create(
      Provider<MiniAppProxyService> apiServiceProvider) {
    return new MiniAppProxyRepositoryImpl_Factory(apiServiceProvider);
  }

  // Static entry point that lets other generated code construct the repository without a factory
  // instance.
  public static MiniAppProxyRepositoryImpl newInstance(MiniAppProxyService apiService) {
    return new MiniAppProxyRepositoryImpl(apiService);
  }
}
