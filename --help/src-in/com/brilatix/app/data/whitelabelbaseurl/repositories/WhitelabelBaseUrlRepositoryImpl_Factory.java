package com.brilatix.app.data.whitelabelbaseurl.repositories;

import android.content.SharedPreferences;

import com.brilatix.app.data.whitelabelbaseurl.services.WhitelabelBaseUrlApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds the repository from its API service and SharedPreferences.
 */
@DaggerGenerated
public final class WhitelabelBaseUrlRepositoryImpl_Factory implements Factory<WhitelabelBaseUrlRepositoryImpl> {
  public final Provider<WhitelabelBaseUrlApiService> serviceProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public WhitelabelBaseUrlRepositoryImpl_Factory(
      Provider<WhitelabelBaseUrlApiService> serviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public WhitelabelBaseUrlRepositoryImpl get() {
    // Both dependencies are resolved on each get(), so each call builds a new repository unless a
    // scope wraps this factory.
    return newInstance(serviceProvider.get(), sharedPreferencesProvider.get());
  }

  public static WhitelabelBaseUrlRepositoryImpl_Factory create(
      Provider<WhitelabelBaseUrlApiService> serviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new WhitelabelBaseUrlRepositoryImpl_Factory(serviceProvider, sharedPreferencesProvider);
  }

  /**
   * Static entry point that Dagger calls when it already holds both dependencies; it skips the
   * Provider indirection.
   */
  public static WhitelabelBaseUrlRepositoryImpl newInstance(WhitelabelBaseUrlApiService service,
      SharedPreferences sharedPreferences) {
    return new WhitelabelBaseUrlRepositoryImpl(service, sharedPreferences);
  }
}
