package com.brilatix.modules.main.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.services.GecinaIconsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.main.contract.MainContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.services.UtilityButtonsRepository;
import com.brilatix.services.WalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Factory for MainPresenter that pulls each dependency from its own provider every time get runs.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  public final Provider<Context> contextProvider;

  public final Provider<MainContract.Router> routerProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<ThemeRepository> themeRepositoryProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<CompaniesRepository> companiesRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  // This dependency has no counterpart among the arguments DaggerMainComponent passes to
  // MainPresenter, so each class expects a different constructor.
  public final Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider;

  public final Provider<WalletRepository> walletRepositoryProvider;

  public final Provider<GecinaIconsProvider> gecinaIconsProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Stores the providers only; none are called until get runs.
  public MainPresenter_Factory(Provider<Context> contextProvider,
      Provider<MainContract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<GecinaIconsProvider> gecinaIconsProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.utilityButtonsRepositoryProvider = utilityButtonsRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.gecinaIconsProvider = gecinaIconsProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // Each call invokes every provider again and returns a new presenter. Whether an argument is
  // shared depends on the provider's own scope.
  @Override
  public MainPresenter get() {
    // The arguments go in the same order as the constructor parameters. Swapping two providers of
    // the same type would compile but wire the wrong objects.
    return newInstance(contextProvider.get(), routerProvider.get(), sharedPreferencesProvider.get(), buildingsPublicRepositoryProvider.get(), themeRepositoryProvider.get(), userInfoRepositoryProvider.get(), companiesRepositoryProvider.get(), localizationProvider.get(), trackRepositoryProvider.get(), utilityButtonsRepositoryProvider.get(), walletRepositoryProvider.get(), gecinaIconsProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Static creator that keeps provider order identical to the constructor.
  public static MainPresenter_Factory create(Provider<Context> contextProvider,
      Provider<MainContract.Router> routerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<GecinaIconsProvider> gecinaIconsProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    return new MainPresenter_Factory(contextProvider, routerProvider, sharedPreferencesProvider, buildingsPublicRepositoryProvider, themeRepositoryProvider, userInfoRepositoryProvider, companiesRepositoryProvider, localizationProvider, trackRepositoryProvider, utilityButtonsRepositoryProvider, walletRepositoryProvider, gecinaIconsProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds a presenter directly from ready values without going through providers. Arguments are
  // passed through unchecked.
  public static MainPresenter newInstance(Context context, MainContract.Router router,
      SharedPreferences sharedPreferences, BuildingsPublicRepository buildingsPublicRepository,
      ThemeRepository themeRepository, UserInfoRepository userInfoRepository,
      CompaniesRepository companiesRepository, LocalizedStringsProvider localizationProvider,
      TrackRepository trackRepository, UtilityButtonsRepository utilityButtonsRepository,
      WalletRepository walletRepository, GecinaIconsProvider gecinaIconsProvider,
      CoroutineScope defaultCoroutinesScope, DispatchersProvider defaultDispatchersProvider) {
    return new MainPresenter(context, router, sharedPreferences, buildingsPublicRepository, themeRepository, userInfoRepository, companiesRepository, localizationProvider, trackRepository, utilityButtonsRepository, walletRepository, gecinaIconsProvider, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
