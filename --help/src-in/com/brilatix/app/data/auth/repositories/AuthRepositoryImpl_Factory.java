package com.brilatix.app.data.auth.repositories;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.app.data.auth.services.AuthApiService;
import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.companies.database.dao.CompanyDao;
import com.brilatix.app.data.homecontent.database.dao.HomeContentDao;
import com.brilatix.app.data.homecontent.database.dao.HomePromotedContentDao;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenSpotlightContentDao;
import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao;
import com.brilatix.app.data.payments.database.dao.PaymentCardDao;
import com.brilatix.app.data.payments.database.dao.PaymentDao;
import com.brilatix.app.data.preferences.database.dao.PreferencesDao;
import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao;
import com.brilatix.app.data.theme.database.dao.ThemeDao;
import com.brilatix.app.data.traits.database.dao.UtilityButtonDao;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.data.wallet.database.dao.WalletDao;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds an AuthRepositoryImpl from eighteen providers. Each call to get()
 * builds a new instance, so any caching or scoping is done by whatever wraps this factory, not
 * here.
 */
@DaggerGenerated
public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<AuthApiService> serviceProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<TokenProvider> tokenProvider;

  public final Provider<BuildingDao> buildingsDaoProvider;

  public final Provider<PaymentDao> paymentDaoProvider;

  public final Provider<PreferencesDao> preferencesDaoProvider;

  public final Provider<ThemeDao> themeDaoProvider;

  public final Provider<UserInfoDao> userInfoDaoProvider;

  public final Provider<WalletDao> walletDaoProvider;

  public final Provider<RKStorageDao> rkStorageDaoProvider;

  public final Provider<PaymentCardDao> paymentCardsDaoProvider;

  public final Provider<UtilityButtonDao> utilityButtonsDaoProvider;

  public final Provider<HomeContentDao> homeContentDaoProvider;

  public final Provider<HomePromotedContentDao> homePromotedContentDaoProvider;

  public final Provider<HomeScreenSpotlightContentDao> homeScreenSpotlightContentDaoProvider;

  public final Provider<PromotedArticlesDao> promotedArticlesDaoProvider;

  public final Provider<CompanyDao> companyDaoProvider;

  /**
   * The providers are stored as given and not called yet, so building the factory creates no
   * dependency. A null provider only fails later, when get() dereferences it.
   */
  public AuthRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<AuthApiService> serviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenProvider> tokenProvider, Provider<BuildingDao> buildingsDaoProvider,
      Provider<PaymentDao> paymentDaoProvider, Provider<PreferencesDao> preferencesDaoProvider,
      Provider<ThemeDao> themeDaoProvider, Provider<UserInfoDao> userInfoDaoProvider,
      Provider<WalletDao> walletDaoProvider, Provider<RKStorageDao> rkStorageDaoProvider,
      Provider<PaymentCardDao> paymentCardsDaoProvider,
      Provider<UtilityButtonDao> utilityButtonsDaoProvider,
      Provider<HomeContentDao> homeContentDaoProvider,
      Provider<HomePromotedContentDao> homePromotedContentDaoProvider,
      Provider<HomeScreenSpotlightContentDao> homeScreenSpotlightContentDaoProvider,
      Provider<PromotedArticlesDao> promotedArticlesDaoProvider,
      Provider<CompanyDao> companyDaoProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    // The field holds a Provider of TokenProvider, not a TokenProvider. get() calls
    // tokenProvider.get() to obtain the actual token source.
    this.tokenProvider = tokenProvider;
    this.buildingsDaoProvider = buildingsDaoProvider;
    this.paymentDaoProvider = paymentDaoProvider;
    this.preferencesDaoProvider = preferencesDaoProvider;
    this.themeDaoProvider = themeDaoProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.walletDaoProvider = walletDaoProvider;
    this.rkStorageDaoProvider = rkStorageDaoProvider;
    this.paymentCardsDaoProvider = paymentCardsDaoProvider;
    this.utilityButtonsDaoProvider = utilityButtonsDaoProvider;
    this.homeContentDaoProvider = homeContentDaoProvider;
    this.homePromotedContentDaoProvider = homePromotedContentDaoProvider;
    this.homeScreenSpotlightContentDaoProvider = homeScreenSpotlightContentDaoProvider;
    this.promotedArticlesDaoProvider = promotedArticlesDaoProvider;
    this.companyDaoProvider = companyDaoProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Every provider is resolved afresh on each call and in constructor order. A provider that
    // throws stops construction before any repository exists. The argument order must match
    // newInstance exactly, because several parameters share no type that would catch a swap.
    return newInstance(contextProvider.get(), serviceProvider.get(), sharedPreferencesProvider.get(), tokenProvider.get(), buildingsDaoProvider.get(), paymentDaoProvider.get(), preferencesDaoProvider.get(), themeDaoProvider.get(), userInfoDaoProvider.get(), walletDaoProvider.get(), rkStorageDaoProvider.get(), paymentCardsDaoProvider.get(), utilityButtonsDaoProvider.get(), homeContentDaoProvider.get(), homePromotedContentDaoProvider.get(), homeScreenSpotlightContentDaoProvider.get(), promotedArticlesDaoProvider.get(), companyDaoProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<AuthApiService> serviceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<TokenProvider> tokenProvider, Provider<BuildingDao> buildingsDaoProvider,
      Provider<PaymentDao> paymentDaoProvider, Provider<PreferencesDao> preferencesDaoProvider,
      Provider<ThemeDao> themeDaoProvider, Provider<UserInfoDao> userInfoDaoProvider,
      Provider<WalletDao> walletDaoProvider, Provider<RKStorageDao> rkStorageDaoProvider,
      Provider<PaymentCardDao> paymentCardsDaoProvider,
      Provider<UtilityButtonDao> utilityButtonsDaoProvider,
      Provider<HomeContentDao> homeContentDaoProvider,
      Provider<HomePromotedContentDao> homePromotedContentDaoProvider,
      Provider<HomeScreenSpotlightContentDao> homeScreenSpotlightContentDaoProvider,
      Provider<PromotedArticlesDao> promotedArticlesDaoProvider,
      Provider<CompanyDao> companyDaoProvider) {
    // Static entry point used by generated components. It wraps the providers only; no instance is
    // built until get().
    return new AuthRepositoryImpl_Factory(contextProvider, serviceProvider, sharedPreferencesProvider, tokenProvider, buildingsDaoProvider, paymentDaoProvider, preferencesDaoProvider, themeDaoProvider, userInfoDaoProvider, walletDaoProvider, rkStorageDaoProvider, paymentCardsDaoProvider, utilityButtonsDaoProvider, homeContentDaoProvider, homePromotedContentDaoProvider, homeScreenSpotlightContentDaoProvider, promotedArticlesDaoProvider, companyDaoProvider);
  }

  /**
   * Builds the repository directly from resolved values, bypassing providers. Adding or reordering
   * an AuthRepositoryImpl constructor parameter needs the same change here, in get(), in create()
   * and in the constructor.
   */
  public static AuthRepositoryImpl newInstance(Context context, AuthApiService service,
      SharedPreferences sharedPreferences, TokenProvider tokenProvider,
      BuildingDao buildingsDao, PaymentDao paymentDao, PreferencesDao preferencesDao,
      ThemeDao themeDao, UserInfoDao userInfoDao, WalletDao walletDao, RKStorageDao rkStorageDao,
      PaymentCardDao paymentCardsDao, UtilityButtonDao utilityButtonsDao,
      HomeContentDao homeContentDao, HomePromotedContentDao homePromotedContentDao,
      HomeScreenSpotlightContentDao homeScreenSpotlightContentDao,
      PromotedArticlesDao promotedArticlesDao, CompanyDao companyDao) {
    return new AuthRepositoryImpl(context, service, sharedPreferences, tokenProvider, buildingsDao, paymentDao, preferencesDao, themeDao, userInfoDao, walletDao, rkStorageDao, paymentCardsDao, utilityButtonsDao, homeContentDao, homePromotedContentDao, homeScreenSpotlightContentDao, promotedArticlesDao, companyDao);
  }
}
