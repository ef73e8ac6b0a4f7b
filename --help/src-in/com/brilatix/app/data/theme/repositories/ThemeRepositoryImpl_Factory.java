package com.brilatix.app.data.theme.repositories;

import android.content.Context;

import com.brilatix.app.data.theme.database.dao.ThemeDao;
import com.brilatix.app.data.theme.services.ThemeApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates ThemeRepositoryImpl by constructor injection from a context, the API service and the
 * DAO.
 */
@DaggerGenerated
public final class ThemeRepositoryImpl_Factory implements Factory<ThemeRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<ThemeApiService> serviceProvider;

  public final Provider<ThemeDao> themesDbProvider;

  public ThemeRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<ThemeApiService> serviceProvider, Provider<ThemeDao> themesDbProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.themesDbProvider = themesDbProvider;
  }

  @Override
  public ThemeRepositoryImpl get() {
    // Arguments are resolved in constructor order; a new repository is created on each get.
    return newInstance(contextProvider.get(), serviceProvider.get(), themesDbProvider.get());
  }

  public static ThemeRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<ThemeApiService> serviceProvider, Provider<ThemeDao> themesDbProvider) {
    return new ThemeRepositoryImpl_Factory(contextProvider, serviceProvider, themesDbProvider);
  }

  /**
   * Lets the component construct the repository directly once it already holds the three
   * dependencies.
   */
  public static ThemeRepositoryImpl newInstance(Context context, ThemeApiService service,
      ThemeDao themesDb) {
    return new ThemeRepositoryImpl(context, service, themesDb);
  }
}
