package com.brilatix.modules.splash.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.modules.splash.contract.SplashContract;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.HomeScreenContentRepository;
import com.brilatix.services.MACRepository;
import com.brilatix.services.PaymentsRepository;
import com.brilatix.services.PromotedArticleRepository;
import com.brilatix.services.PromotedContentRepository;
import com.brilatix.services.RKStorageRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.services.UtilityButtonsRepository;
import com.brilatix.services.WalletRepository;
import com.brilatix.services.WhitelabelBaseUrlRepository;
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProvider;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Creates SplashPresenter instances from 24 providers, one for each constructor argument.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  // Every field is a Provider rather than a value, so each dependency is resolved only when get()
  // runs and scoping stays with each provider.
  public final Provider<SplashContract.Router> routerProvider;

  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<ThemeRepository> themeRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider;

  public final Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider;

  public final Provider<PromotedArticleRepository> promotedArticleRepositoryProvider;

  public final Provider<WalletRepository> walletRepositoryProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<MACRepository> macRepositoryProvider;

  public final Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider;

  public final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public final Provider<RKStorageRepository> rkStorageRepositoryProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<Context> contextProvider;

  public final Provider<WhitelabelBaseUrlRepository> whitelabelBaseUrlRepositoryProvider;

  public final Provider<CompaniesRepository> companiesRepositoryProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<PromotedContentRepository> promotedContentRepositoryProvider;

  public final Provider<HomeScreenConfigProvider> homeScreenConfigProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  // Only stores the providers and calls none of them, so building this factory creates no
  // dependencies.
  public SplashPresenter_Factory(Provider<SplashContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<PromotedArticleRepository> promotedArticleRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<MACRepository> macRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<RKStorageRepository> rkStorageRepositoryProvider,
      Provider<TokenProvider> tokenProvider, Provider<Context> contextProvider,
      Provider<WhitelabelBaseUrlRepository> whitelabelBaseUrlRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<FontsProvider> fontsProvider,
      Provider<PromotedContentRepository> promotedContentRepositoryProvider,
      Provider<HomeScreenConfigProvider> homeScreenConfigProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    this.routerProvider = routerProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.utilityButtonsRepositoryProvider = utilityButtonsRepositoryProvider;
    this.homeScreenContentRepositoryProvider = homeScreenContentRepositoryProvider;
    this.promotedArticleRepositoryProvider = promotedArticleRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.macRepositoryProvider = macRepositoryProvider;
    this.defaultModuleCustomizationsProvider = defaultModuleCustomizationsProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.rkStorageRepositoryProvider = rkStorageRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.contextProvider = contextProvider;
    this.whitelabelBaseUrlRepositoryProvider = whitelabelBaseUrlRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.fontsProvider = fontsProvider;
    this.promotedContentRepositoryProvider = promotedContentRepositoryProvider;
    this.homeScreenConfigProvider = homeScreenConfigProvider;
    this.localizationProvider = localizationProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  // Resolves every provider afresh and returns a new presenter on each call. Any caching must come
  // from a wrapper such as DoubleCheck.
  @Override
  public SplashPresenter get() {
    // Argument order must match the SplashPresenter constructor exactly. Several parameters share
    // types, so a swap would still compile but wire the wrong objects.
    return newInstance(routerProvider.get(), authRepositoryProvider.get(), themeRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), utilityButtonsRepositoryProvider.get(), homeScreenContentRepositoryProvider.get(), promotedArticleRepositoryProvider.get(), walletRepositoryProvider.get(), sharedPreferencesProvider.get(), userInfoRepositoryProvider.get(), macRepositoryProvider.get(), defaultModuleCustomizationsProvider.get(), paymentsRepositoryProvider.get(), rkStorageRepositoryProvider.get(), tokenProvider.get(), contextProvider.get(), whitelabelBaseUrlRepositoryProvider.get(), companiesRepositoryProvider.get(), fontsProvider.get(), promotedContentRepositoryProvider.get(), homeScreenConfigProvider.get(), localizationProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  // Static entry point used in place of the constructor; it adds no checks of its own.
  public static SplashPresenter_Factory create(Provider<SplashContract.Router> routerProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<PromotedArticleRepository> promotedArticleRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<MACRepository> macRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> defaultModuleCustomizationsProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<RKStorageRepository> rkStorageRepositoryProvider,
      Provider<TokenProvider> tokenProvider, Provider<Context> contextProvider,
      Provider<WhitelabelBaseUrlRepository> whitelabelBaseUrlRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<FontsProvider> fontsProvider,
      Provider<PromotedContentRepository> promotedContentRepositoryProvider,
      Provider<HomeScreenConfigProvider> homeScreenConfigProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Passes the providers through in the same order as the constructor parameters.
    return new SplashPresenter_Factory(routerProvider, authRepositoryProvider, themeRepositoryProvider, buildingsPublicRepositoryProvider, utilityButtonsRepositoryProvider, homeScreenContentRepositoryProvider, promotedArticleRepositoryProvider, walletRepositoryProvider, sharedPreferencesProvider, userInfoRepositoryProvider, macRepositoryProvider, defaultModuleCustomizationsProvider, paymentsRepositoryProvider, rkStorageRepositoryProvider, tokenProvider, contextProvider, whitelabelBaseUrlRepositoryProvider, companiesRepositoryProvider, fontsProvider, promotedContentRepositoryProvider, homeScreenConfigProvider, localizationProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  // Builds a presenter from values already resolved, for callers that do not hold providers.
  public static SplashPresenter newInstance(SplashContract.Router router,
      AuthRepository authRepository, ThemeRepository themeRepository,
      BuildingsPublicRepository buildingsPublicRepository,
      UtilityButtonsRepository utilityButtonsRepository,
      HomeScreenContentRepository homeScreenContentRepository,
      PromotedArticleRepository promotedArticleRepository, WalletRepository walletRepository,
      SharedPreferences sharedPreferences, UserInfoRepository userInfoRepository,
      MACRepository macRepository,
      DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider,
      PaymentsRepository paymentsRepository, RKStorageRepository rkStorageRepository,
      TokenProvider tokenProvider, Context context,
      WhitelabelBaseUrlRepository whitelabelBaseUrlRepository,
      CompaniesRepository companiesRepository, FontsProvider fontsProvider,
      PromotedContentRepository promotedContentRepository,
      HomeScreenConfigProvider homeScreenConfigProvider,
      LocalizedStringsProvider localizationProvider, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    // Arguments follow the SplashPresenter constructor order. Keep this list in sync with get()
    // and with that constructor.
    return new SplashPresenter(router, authRepository, themeRepository, buildingsPublicRepository, utilityButtonsRepository, homeScreenContentRepository, promotedArticleRepository, walletRepository, sharedPreferences, userInfoRepository, macRepository, defaultModuleCustomizationsProvider, paymentsRepository, rkStorageRepository, tokenProvider, context, whitelabelBaseUrlRepository, companiesRepository, fontsProvider, promotedContentRepository, homeScreenConfigProvider, localizationProvider, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
