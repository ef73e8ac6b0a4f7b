package com.brilatix.app.data.macmanager.repositories;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.app.data.macmanager.services.MACApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MACRepositoryImpl. Context, API service and SharedPreferences are each
 * fetched from their provider on every get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MACRepositoryImpl_Factory implements Factory<MACRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<MACApiService> serviceProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public MACRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<MACApiService> serviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MACRepositoryImpl get() {
    // Each get() builds a new repository. Whether the service and preferences are shared depends
    // on how their providers are scoped.
    return newInstance(contextProvider.get(), serviceProvider.get(), sharedPreferencesProvider.get());
  }

  public static MACRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<MACApiService> serviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MACRepositoryImpl_Factory(contextProvider, serviceProvider, sharedPreferencesProvider);
  }

  // Argument order is context, service, preferences, matching the MACRepositoryImpl constructor.
  public static MACRepositoryImpl newInstance(Context context, MACApiService service,
      SharedPreferences sharedPreferences) {
    return new MACRepositoryImpl(context, service, sharedPreferences);
  }
}
