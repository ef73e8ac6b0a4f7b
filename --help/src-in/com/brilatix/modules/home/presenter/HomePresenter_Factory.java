package com.brilatix.modules.home.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.ZendeskCredentialsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.macmanager.data.MACInterface;
import com.brilatix.mobileaccess.services.MobileAccessRepository;
import com.brilatix.modules.home.contract.HomeContract;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CommunityForumRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.HomeScreenContentRepository;
import com.brilatix.services.MACRepository;
import com.brilatix.services.PaymentsRepository;
import com.brilatix.services.PromotedArticleRepository;
import com.brilatix.services.PromotedContentRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.services.UtilityButtonsRepository;
import com.brilatix.services.WalletRepository;
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProvider;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Provider-based factory for HomePresenter. Each get() builds a new presenter from whatever its 25
 * providers return at that moment.
 */
@DaggerGenerated
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * There is one provider per constructor parameter, kept in the same order as the constructor's
   * parameters.
   */
  public final Provider<Context> contextProvider;

  public final Provider<HomeContract.Router> routerProvider;

  public final Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider;

  public final Provider<PromotedArticleRepository> promotedArticleRepositoryProvider;

  /**
   * The fifth constructor slot is a UtilityButtonsRepository, so callers must supply that type in
   * this position.
   */
  public final Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider;

  public final Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider;

  public final Provider<ThemeRepository> themeRepositoryProvider;

  /**
   * The field name drops the usual "Provider" suffix. It still holds a Provider<TokenProvider>,
   * not a TokenProvider.
   */
  public final Provider<TokenProvider> tokenProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public final Provider<CommunityForumRepository> communityForumRepositoryProvider;

  public final Provider<MACInterface> macManagerProvider;

  public final Provider<MACRepository> macRepositoryProvider;

  public final Provider<TrackRepository> trackRepositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public final Provider<MobileAccessRepository> mobileAccessRepositoryProvider;

  public final Provider<DefaultModuleCustomizationsProvider> customizationsProvider;

  public final Provider<PaymentsRepository> paymentsRepositoryProvider;

  public final Provider<CompaniesRepository> companiesRepositoryProvider;

  public final Provider<WalletRepository> walletRepositoryProvider;

  public final Provider<ZendeskCredentialsProvider> zendeskCredentialsProvider;

  public final Provider<PromotedContentRepository> promotedContentRepositoryProvider;

  public final Provider<HomeScreenConfigProvider> homeScreenConfigProvider;

  /**
   * Comes from outside this class. Whatever the provider returns becomes the presenter's default
   * coroutine scope.
   */
  public final Provider<CoroutineScope> defaultCoroutinesScopeProvider;

  public final Provider<DispatchersProvider> defaultDispatchersProvider;

  /**
   * The constructor only stores the providers. Nothing is resolved until get() is called.
   */
  public HomePresenter_Factory(Provider<Context> contextProvider,
      Provider<HomeContract.Router> routerProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<PromotedArticleRepository> promotedArticleRepositoryProvider,
      Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider, Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<MACInterface> macManagerProvider, Provider<MACRepository> macRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> customizationsProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<ZendeskCredentialsProvider> zendeskCredentialsProvider,
      Provider<PromotedContentRepository> promotedContentRepositoryProvider,
      Provider<HomeScreenConfigProvider> homeScreenConfigProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // No null checks are made here. A null provider only fails later, when get() dereferences it.
    this.contextProvider = contextProvider;
    this.routerProvider = routerProvider;
    this.homeScreenContentRepositoryProvider = homeScreenContentRepositoryProvider;
    this.promotedArticleRepositoryProvider = promotedArticleRepositoryProvider;
    this.utilityButtonsRepositoryProvider = utilityButtonsRepositoryProvider;
    this.buildingsPublicRepositoryProvider = buildingsPublicRepositoryProvider;
    this.themeRepositoryProvider = themeRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.communityForumRepositoryProvider = communityForumRepositoryProvider;
    this.macManagerProvider = macManagerProvider;
    this.macRepositoryProvider = macRepositoryProvider;
    this.trackRepositoryProvider = trackRepositoryProvider;
    this.localizationProvider = localizationProvider;
    this.mobileAccessRepositoryProvider = mobileAccessRepositoryProvider;
    this.customizationsProvider = customizationsProvider;
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.zendeskCredentialsProvider = zendeskCredentialsProvider;
    this.promotedContentRepositoryProvider = promotedContentRepositoryProvider;
    this.homeScreenConfigProvider = homeScreenConfigProvider;
    this.defaultCoroutinesScopeProvider = defaultCoroutinesScopeProvider;
    this.defaultDispatchersProvider = defaultDispatchersProvider;
  }

  /**
   * Resolves every provider on each call, in argument order, so any scoping comes from the
   * providers themselves and not from this factory.
   */
  @Override
  public HomePresenter get() {
    // If any provider throws, no presenter is created and the exception propagates to the caller.
    return newInstance(contextProvider.get(), routerProvider.get(), homeScreenContentRepositoryProvider.get(), promotedArticleRepositoryProvider.get(), utilityButtonsRepositoryProvider.get(), buildingsPublicRepositoryProvider.get(), themeRepositoryProvider.get(), tokenProvider.get(), sharedPreferencesProvider.get(), userInfoRepositoryProvider.get(), communityForumRepositoryProvider.get(), macManagerProvider.get(), macRepositoryProvider.get(), trackRepositoryProvider.get(), localizationProvider.get(), mobileAccessRepositoryProvider.get(), customizationsProvider.get(), paymentsRepositoryProvider.get(), companiesRepositoryProvider.get(), walletRepositoryProvider.get(), zendeskCredentialsProvider.get(), promotedContentRepositoryProvider.get(), homeScreenConfigProvider.get(), defaultCoroutinesScopeProvider.get(), defaultDispatchersProvider.get());
  }

  /**
   * Static creation method. It is equivalent to the constructor, with the same argument order.
   */
  public static HomePresenter_Factory create(Provider<Context> contextProvider,
      Provider<HomeContract.Router> routerProvider,
      Provider<HomeScreenContentRepository> homeScreenContentRepositoryProvider,
      Provider<PromotedArticleRepository> promotedArticleRepositoryProvider,
      Provider<UtilityButtonsRepository> utilityButtonsRepositoryProvider,
      Provider<BuildingsPublicRepository> buildingsPublicRepositoryProvider,
      Provider<ThemeRepository> themeRepositoryProvider, Provider<TokenProvider> tokenProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<CommunityForumRepository> communityForumRepositoryProvider,
      Provider<MACInterface> macManagerProvider, Provider<MACRepository> macRepositoryProvider,
      Provider<TrackRepository> trackRepositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider,
      Provider<MobileAccessRepository> mobileAccessRepositoryProvider,
      Provider<DefaultModuleCustomizationsProvider> customizationsProvider,
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<CompaniesRepository> companiesRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<ZendeskCredentialsProvider> zendeskCredentialsProvider,
      Provider<PromotedContentRepository> promotedContentRepositoryProvider,
      Provider<HomeScreenConfigProvider> homeScreenConfigProvider,
      Provider<CoroutineScope> defaultCoroutinesScopeProvider,
      Provider<DispatchersProvider> defaultDispatchersProvider) {
    // Arguments are passed through unchanged and in order. Swapping two providers of the same type
    // would compile but wire the wrong dependency.
    return new HomePresenter_Factory(contextProvider, routerProvider, homeScreenContentRepositoryProvider, promotedArticleRepositoryProvider, utilityButtonsRepositoryProvider, buildingsPublicRepositoryProvider, themeRepositoryProvider, tokenProvider, sharedPreferencesProvider, userInfoRepositoryProvider, communityForumRepositoryProvider, macManagerProvider, macRepositoryProvider, trackRepositoryProvider, localizationProvider, mobileAccessRepositoryProvider, customizationsProvider, paymentsRepositoryProvider, companiesRepositoryProvider, walletRepositoryProvider, zendeskCredentialsProvider, promotedContentRepositoryProvider, homeScreenConfigProvider, defaultCoroutinesScopeProvider, defaultDispatchersProvider);
  }

  /**
   * Builds a presenter directly from resolved instances, without going through providers.
   */
  public static HomePresenter newInstance(Context context, HomeContract.Router router,
      HomeScreenContentRepository homeScreenContentRepository,
      PromotedArticleRepository promotedArticleRepository,
      UtilityButtonsRepository utilityButtonsRepository,
      BuildingsPublicRepository buildingsPublicRepository, ThemeRepository themeRepository,
      TokenProvider tokenProvider, SharedPreferences sharedPreferences,
      UserInfoRepository userInfoRepository, CommunityForumRepository communityForumRepository,
      MACInterface macManager, MACRepository macRepository, TrackRepository trackRepository,
      LocalizedStringsProvider localizationProvider,
      MobileAccessRepository mobileAccessRepository,
      DefaultModuleCustomizationsProvider customizationsProvider,
      PaymentsRepository paymentsRepository, CompaniesRepository companiesRepository,
      WalletRepository walletRepository, ZendeskCredentialsProvider zendeskCredentialsProvider,
      PromotedContentRepository promotedContentRepository,
      HomeScreenConfigProvider homeScreenConfigProvider, CoroutineScope defaultCoroutinesScope,
      DispatchersProvider defaultDispatchersProvider) {
    // Arguments are passed positionally to HomePresenter's constructor, so this list must change
    // whenever that constructor's parameters change.
    return new HomePresenter(context, router, homeScreenContentRepository, promotedArticleRepository, utilityButtonsRepository, buildingsPublicRepository, themeRepository, tokenProvider, sharedPreferences, userInfoRepository, communityForumRepository, macManager, macRepository, trackRepository, localizationProvider, mobileAccessRepository, customizationsProvider, paymentsRepository, companiesRepository, walletRepository, zendeskCredentialsProvider, promotedContentRepository, homeScreenConfigProvider, defaultCoroutinesScope, defaultDispatchersProvider);
  }
}
