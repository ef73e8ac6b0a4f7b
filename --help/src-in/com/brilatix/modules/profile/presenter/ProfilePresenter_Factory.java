package com.brilatix.modules.profile.presenter;

import android.content.Context;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.macmanager.data.MACInterface;
import com.brilatix.modules.profile.contract.ProfileContract;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.PaymentsRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ProfilePresenter by pulling one instance from each of ten providers on every get()
 * call; the factory keeps no instance of its own, so scoping depends on the providers passed in.
 */
@DaggerGenerated
public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  /**
   * All providers are stored as given and fetched only when get() runs, so a provider that fails
   * or returns null surfaces at presentation time, not at construction.
   */
  public final Provider<Context> contextProvider;

  public final Provider<ProfileContract.Router> routerProvider;

  public final Provider<ThemeRepository> themeRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public final Provider<CompaniesRepository> companiesRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<MACInterface> macManagerProvider;

  public ProfilePresenter_Factory(Provider<Context> contextProvider,
      Provider<ProfileContract.Router> routerProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<MACInterface> macManagerProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.macManagerProvider = macManagerProvider;
  }

  /**
   * Each call asks every provider again, so unscoped dependencies come back as new objects and the
   * result is a new presenter every time.
   */
  @Override
  public ProfilePresenter get() {
    // Arguments go in the same order as the ProfilePresenter constructor; reordering providers
    // here without matching that order would pass the wrong objects where types coincide.
    return newInstance(contextProvider.get(), routerProvider.get(), themeRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), authRepositoryProvider.get(), userInfoRepositoryProvider.get(), paymentsRepositoryProvider.get(), companiesRepositoryProvider.get(), localizationProvider.get(), macManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; nothing is resolved until get() is called.
   */
  public static ProfilePresenter_Factory create(Provider<Context> contextProvider,
      Provider<ProfileContract.Router> routerProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<MACInterface> macManagerProvider) {
    return new ProfilePresenter_Factory(contextProvider, routerProvider, themeRepositoryProvider, buildingsPublicRepositoryProvider, authRepositoryProvider, userInfoRepositoryProvider, paymentsRepositoryProvider, companiesRepositoryProvider, localizationProvider, macManagerProvider);
  }

  /**
   * Direct construction from ready instances, used by get() and usable when the caller already
   * holds every dependency.
   */
  public static ProfilePresenter newInstance(Context context, ProfileContract.Router router,
      ThemeRepository themeRepository, BuildingsPublicRepository buildingsPublicRepository,
      AuthRepository authRepository, UserInfoRepository userInfoRepository,
      PaymentsRepository paymentsRepository, CompaniesRepository companiesRepository,
      LocalizedStringsProvider localizationProvider, MACInterface macManager) {
    return new ProfilePresenter(context, router, themeRepository, buildingsPublicRepository, authRepository, userInfoRepository, paymentsRepository, companiesRepository, localizationProvider, macManager);
  }
}
