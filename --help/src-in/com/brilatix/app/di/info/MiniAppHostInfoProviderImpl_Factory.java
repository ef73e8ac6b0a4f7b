package com.brilatix.app.di.info;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MiniAppHostInfoProviderImpl_Factory implements Factory<MiniAppHostInfoProviderImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<ThemeRepository> themeRepositoryProvider;

  public final Provider<CompaniesRepository> companiesRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Stores the providers only; nothing is resolved until get() runs, so building the factory
   * triggers no dependency creation.
   */
  public MiniAppHostInfoProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public MiniAppHostInfoProviderImpl get() {
    // All six providers are resolved on every call in the constructor's parameter order: context,
    // preferences, buildings, theme, companies, user info. Reordering here without changing the
    // constructor would silently swap arguments that share a type.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), buildingsPublicRepositoryProvider.get(), themeRepositoryProvider.get(), companiesRepositoryProvider.get(), userInfoRepositoryProvider.get());
  }

  public static MiniAppHostInfoProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    // The parameter order must stay aligned with the constructor.
    return new MiniAppHostInfoProviderImpl_Factory(contextProvider, sharedPreferencesProvider, buildingsPublicRepositoryProvider, themeRepositoryProvider, companiesRepositoryProvider, userInfoRepositoryProvider);
  }

  /**
   * Builds directly from already-resolved values and bypasses the providers.
   */
  public static MiniAppHostInfoProviderImpl newInstance(Context context,
      SharedPreferences sharedPreferences, BuildingsPublicRepository buildingsPublicRepository,
      ThemeRepository themeRepository, CompaniesRepository companiesRepository,
      UserInfoRepository userInfoRepository) {
    return new MiniAppHostInfoProviderImpl(context, sharedPreferences, buildingsPublicRepository, themeRepository, companiesRepository, userInfoRepository);
  }
}
