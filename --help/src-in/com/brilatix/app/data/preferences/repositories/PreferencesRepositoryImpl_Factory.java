package com.brilatix.app.data.preferences.repositories;

import android.content.Context;

import com.brilatix.app.data.preferences.database.dao.PreferencesDao;
import com.brilatix.app.data.preferences.services.PreferencesApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the repository implementation from a context, the API service and the DAO.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreferencesRepositoryImpl_Factory implements Factory<PreferencesRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<PreferencesApiService> serviceProvider;

  public final Provider<PreferencesDao> preferencesDbProvider;

  public PreferencesRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<PreferencesApiService> serviceProvider,
      Provider<PreferencesDao> preferencesDbProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.preferencesDbProvider = preferencesDbProvider;
  }

  @Override
  public PreferencesRepositoryImpl get() {
    // Every get resolves all three dependencies and constructs a new repository; sharing comes
    // only from an enclosing scope.
    return newInstance(contextProvider.get(), serviceProvider.get(), preferencesDbProvider.get());
  }

  public static PreferencesRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesApiService> serviceProvider,
      Provider<PreferencesDao> preferencesDbProvider) {
    return new PreferencesRepositoryImpl_Factory(contextProvider, serviceProvider, preferencesDbProvider);
  }

  // Direct construction without providers, with the arguments passed in the same order the
  // constructor takes them.
  public static PreferencesRepositoryImpl newInstance(Context context,
      PreferencesApiService service, PreferencesDao preferencesDb) {
    return new PreferencesRepositoryImpl(context, service, preferencesDb);
  }
}
