package com.brilatix.app.data.traits.repositories;

import android.content.SharedPreferences;

import com.brilatix.app.data.traits.database.dao.UtilityButtonDao;
import com.brilatix.app.data.traits.services.UtilityButtonsApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the repository; each get() returns a new instance.
 */
@DaggerGenerated
public final class UtilityButtonsRepositoryImpl_Factory implements Factory<UtilityButtonsRepositoryImpl> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<UtilityButtonsApiService> serviceProvider;

  public final Provider<UtilityButtonDao> utilityButtonDbProvider;

  public UtilityButtonsRepositoryImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UtilityButtonsApiService> serviceProvider,
      Provider<UtilityButtonDao> utilityButtonDbProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.serviceProvider = serviceProvider;
    this.utilityButtonDbProvider = utilityButtonDbProvider;
  }

  @Override
  public UtilityButtonsRepositoryImpl get() {
    // Dependencies are resolved on every call, in constructor order: preferences, API service,
    // DAO.
    return newInstance(sharedPreferencesProvider.get(), serviceProvider.get(), utilityButtonDbProvider.get());
  }

  /**
   * Only captures the providers; nothing is created until get().
   */
  public static UtilityButtonsRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UtilityButtonsApiService> serviceProvider,
      Provider<UtilityButtonDao> utilityButtonDbProvider) {
    return new UtilityButtonsRepositoryImpl_Factory(sharedPreferencesProvider, serviceProvider, utilityButtonDbProvider);
  }

  /**
   * Builds the repository from ready instances, with no null check of its own.
   */
  public static UtilityButtonsRepositoryImpl newInstance(SharedPreferences sharedPreferences,
      UtilityButtonsApiService service, UtilityButtonDao utilityButtonDb) {
    return new UtilityButtonsRepositoryImpl(sharedPreferences, service, utilityButtonDb);
  }
}
