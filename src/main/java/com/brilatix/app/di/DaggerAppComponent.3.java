package com.brilatix.app.di;

import android.app.Application;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import com.brilatix.app.data.amenities.database.AmenitiesDatabase;
import com.brilatix.app.data.amenities.database.dao.AmenityDao;
import com.brilatix.app.data.amenities.di.AmenitiesModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.amenities.di.AmenitiesModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.amenities.di.AmenitiesModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.amenities.repositories.AmenitiesRepositoryImpl_Factory;
import com.brilatix.app.data.amenities.services.AmenitiesApiService;
import com.brilatix.app.data.auth.di.AuthModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.auth.di.AuthModule_Companion_ProvideSharedPreferencesFactory;
import com.brilatix.app.data.auth.repositories.AuthRepositoryImpl_Factory;
import com.brilatix.app.data.buildings.database.BuildingsDatabase;
import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.buildings.di.BuildingsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.buildings.di.BuildingsModule_Companion_ProvideBuildingsDaoFactory;
import com.brilatix.app.data.buildings.di.BuildingsModule_Companion_ProvideBuildingsDataBaseFactory;
import com.brilatix.app.data.buildings.repositories.BuildingsPublicRepositoryImpl_Factory;
import com.brilatix.app.data.communityforum.di.CommunityForumModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.communityforum.repositories.CommunityForumRepositoryImpl_Factory;
import com.brilatix.app.data.companies.database.CompaniesDatabase;
import com.brilatix.app.data.companies.database.dao.CompanyDao;
import com.brilatix.app.data.companies.di.CompaniesModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.companies.di.CompaniesModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.companies.di.CompaniesModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.companies.repositories.CompaniesRepositoryImpl;
import com.brilatix.app.data.companies.repositories.CompaniesRepositoryImpl_Factory;
import com.brilatix.app.data.companies.services.CompaniesApiService;
import com.brilatix.app.data.farms.di.FarmsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.farms.repositories.FarmsRepositoryImpl;
import com.brilatix.app.data.farms.repositories.FarmsRepositoryImpl_Factory;
import com.brilatix.app.data.farms.services.FarmsApiService;
import com.brilatix.app.data.forgotpassword.di.ForgotPasswordModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.forgotpassword.repositories.ForgotPasswordRepositoryImpl_Factory;
import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.EventsDao;
import com.brilatix.app.data.homecontent.database.dao.HomeContentDao;
import com.brilatix.app.data.homecontent.database.dao.HomePromotedContentDao;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenSpotlightContentDao;
import com.brilatix.app.data.homecontent.database.dao.OffersDao;
import com.brilatix.app.data.homecontent.database.dao.PostsDao;
import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao;
import com.brilatix.app.data.homecontent.database.dao.UniversalContentDao;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideEventsDaoFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideHomeContentDaoFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideHomePromotedContentDaoFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideHomeScreenContentDaoFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideHomeScreenSpotlightContentDaoFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideOffersDaoFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvidePostsDaoFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvidePromotedArticlesDaoFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideSanitizedTagDaoFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideUniversalContentDaoFactory;
import com.brilatix.app.data.homecontent.repositories.EventsRepositoryImpl;
import com.brilatix.app.data.homecontent.repositories.EventsRepositoryImpl_Factory;
import com.brilatix.app.data.homecontent.repositories.HomeScreenContentRepositoryImpl;
import com.brilatix.app.data.homecontent.repositories.HomeScreenContentRepositoryImpl_Factory;
import com.brilatix.app.data.homecontent.repositories.OffersRepositoryImpl;
import com.brilatix.app.data.homecontent.repositories.OffersRepositoryImpl_Factory;
import com.brilatix.app.data.homecontent.repositories.PostsRepositoryImpl;
import com.brilatix.app.data.homecontent.repositories.PostsRepositoryImpl_Factory;
import com.brilatix.app.data.homecontent.repositories.PromotedArticleRepositoryImpl;
import com.brilatix.app.data.homecontent.repositories.PromotedArticleRepositoryImpl_Factory;
import com.brilatix.app.data.homecontent.repositories.PromotedContentRepositoryImpl;
import com.brilatix.app.data.homecontent.repositories.PromotedContentRepositoryImpl_Factory;
import com.brilatix.app.data.homecontent.repositories.UniversalContentRepositoryImpl;
import com.brilatix.app.data.homecontent.repositories.UniversalContentRepositoryImpl_Factory;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;
import com.brilatix.app.data.localization.provider.LocalizedStringsProviderImpl_Factory;
import com.brilatix.app.data.macmanager.di.MACModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.macmanager.repositories.MACRepositoryImpl_Factory;
import com.brilatix.app.data.officecapacity.di.OfficeCapacityModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.officecapacity.repositories.OfficeCapacityRepositoryImpl_Factory;
import com.brilatix.app.data.opensourcelicenses.repositories.OpenSourceLicensesRepositoryImpl_Factory;
import com.brilatix.app.data.payments.di.PaymentsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.payments.di.PaymentsModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.payments.di.PaymentsModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.payments.di.PaymentsModule_Companion_ProvidePaymentCardsDaoFactory;
import com.brilatix.app.data.payments.repositories.PaymentsRepositoryImpl_Factory;
import com.brilatix.app.data.preferences.di.PreferencesModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.preferences.di.PreferencesModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.preferences.di.PreferencesModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.preferences.repositories.PreferencesRepositoryImpl_Factory;
import com.brilatix.app.data.richtext.database.dao.SanitizedTagDao;
import com.brilatix.app.data.rkstorage.di.RKStorageModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.rkstorage.di.RKStorageModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.rkstorage.repositories.RKStorageRepositoryImpl_Factory;
import com.brilatix.app.data.shuttle.di.ShuttleModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.shuttle.repositories.ShuttleRepositoryImpl_Factory;
import com.brilatix.app.data.sso.di.SsoModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.sso.repositories.SsoRepositoryImpl_Factory;
import com.brilatix.app.data.theme.di.ThemeModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.theme.di.ThemeModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.theme.di.ThemeModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.theme.repositories.ThemeRepositoryImpl_Factory;
import com.brilatix.app.data.track.di.TrackModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.track.repositories.TrackRepositoryImpl_Factory;
import com.brilatix.app.data.traits.database.UtilityButtonsDatabase;
import com.brilatix.app.data.traits.database.dao.UtilityButtonDao;
import com.brilatix.app.data.traits.di.TraitsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.traits.di.TraitsModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.traits.di.TraitsModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.traits.repositories.UtilityButtonsRepositoryImpl;
import com.brilatix.app.data.traits.repositories.UtilityButtonsRepositoryImpl_Factory;
import com.brilatix.app.data.traits.services.UtilityButtonsApiService;
import com.brilatix.app.data.updateblocker.di.UpdateBlockerModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.updateblocker.repositories.UpdateBlockerRepositoryImpl_Factory;
import com.brilatix.app.data.userinfo.database.UserInfoDatabase;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.data.userinfo.di.UserInfoModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.userinfo.di.UserInfoModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.userinfo.di.UserInfoModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.userinfo.repositories.UserInfoRepositoryImpl;
import com.brilatix.app.data.userinfo.repositories.UserInfoRepositoryImpl_Factory;
import com.brilatix.app.data.userinfo.services.UserInfoApiService;
import com.brilatix.app.data.verify.di.VerifyModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.verify.repositories.VerifyRepositoryImpl_Factory;
import com.brilatix.app.data.wallet.di.WalletModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.wallet.di.WalletModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.wallet.di.WalletModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.wallet.repositories.WalletRepositoryImpl_Factory;
import com.brilatix.app.data.webidentity.di.WebIdentityModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.webidentity.repositories.WebIdentityRepositoryImpl_Factory;
import com.brilatix.app.data.whitelabelbaseurl.di.WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.whitelabelbaseurl.repositories.WhitelabelBaseUrlRepositoryImpl_Factory;
import com.brilatix.app.di.info.EmbraceEventsListenerImpl_Factory;
import com.brilatix.app.di.info.LocalLoggerListenerImpl_Factory;
import com.brilatix.app.di.info.MiniAppHostInfoProviderImpl_Factory;
import com.brilatix.app.di.info.MiniAppProxyInfoProviderImpl_Factory;
import com.brilatix.app.di.info.MiniAppProxyOfficeApiServiceInfoProviderImpl_Factory;
import com.brilatix.app.di.info.MiniAppWebIdentifyProviderImpl_Factory;
import com.brilatix.app.di.info.MobileAccessApiServiceInfoProviderImpl_Factory;
import com.brilatix.app.di.info.OrderAheadApiServiceInfoProviderImpl_Factory;
import com.brilatix.app.di.info.SalesforceListenerImpl_Factory;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.BaseUrlInterceptor;
import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;
import com.brilatix.app.interceptors.LanguageParameterInterceptor;
import com.brilatix.core.data.repository.coroutines.CoroutinesModule_Companion_ProvideCoroutineDispatchersFactory;
import com.brilatix.core.data.repository.coroutines.CoroutinesModule_Companion_ProvideCoroutineScopeFactory;
import com.brilatix.miniappsdk.data.api.MiniAppProxyManagerImpl_Factory;
import com.brilatix.miniappsdk.data.api.OfficeRequirementsProxyManagerImpl_Factory;
import com.brilatix.miniappsdk.data.repositories.OfficeRequestsRepositoryImpl_Factory;
import com.brilatix.miniappsdk.di.MiniAppProxyModule_Companion_ProvideApiServiceFactory;
import com.brilatix.miniappsdk.modules.officerequirements.di.OfficeRequirementsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.miniappsdk.repository.MiniAppProxyRepositoryImpl_Factory;
import com.brilatix.mobileaccess.data.macmanager.stid.di.StidModule_Companion_ProvideApiServiceFactory;
import com.brilatix.mobileaccess.data.mobileaccess.di.MobileAccessModule_Companion_ProvideApiServiceFactory;
import com.brilatix.modules.appboylistenter.AppboyListenerImpl_Factory;
import com.brilatix.modules.forcedarklylistener.ForceDarklyListenerImpl_Factory;
import com.brilatix.modules.pendolistener.PendoListenerImpl_Factory;
import com.brilatix.modules.primarycolorprovider.PrimaryColorProviderImpl_Factory;
import com.brilatix.orderahead.data.di.OrderAheadModule_Companion_ProvideApiServiceFactory;
import com.brilatix.services.AmenitiesRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.EventsRepository;
import com.brilatix.services.FarmsRepository;
import com.brilatix.services.HomeScreenContentRepository;
import com.brilatix.services.OffersRepository;
import com.brilatix.services.PostsRepository;
import com.brilatix.services.PromotedArticleRepository;
import com.brilatix.services.PromotedContentRepository;
import com.brilatix.services.UniversalContentRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.services.UtilityButtonsRepository;
import com.brilatix.utils.colorsprovider.ColorsProviderImpl_Factory;
import com.brilatix.utils.fontprovider.FontsProviderImpl_Factory;
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProvider;
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProviderImpl;
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProviderImpl_Factory;
import com.brilatix.utils.tokenprovider.TokenProvider;
import com.brilatix.utils.tokenprovider.TokenProviderImpl;
import com.brilatix.utils.tokenprovider.TokenProviderImpl_Factory;
import com.ixtarex.stidcontroller.StidApiServiceInfoProviderImpl_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Application-wide component holding one provider per binding. A provider wrapped in
 * DoubleCheck.provider returns the same instance on every get() for the life of this component. A
 * bare factory returns a new instance on each get(). The raw (Provider) casts let a provider of an
 * implementation, or of Application, be passed where the factory or binding declares another type
 * parameter. The unchecked warnings those casts raise are suppressed on the class.
 */
@SuppressWarnings("unchecked")
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  public Provider<Application> applicationProvider;

  public Provider<SharedPreferences> provideSharedPreferencesProvider;

  public Provider<TokenProviderImpl> tokenProviderImplProvider;

  /**
   * Memoized interface binding shared by all token consumers. The Impl provider above returns a
   * new object on each get().
   */
  public Provider<TokenProvider> bindTokenProvider;

  /**
   * The same Application is also wrapped in applicationProvider, which returns this object on
   * every get().
   */
  public final Application application;

  public Provider<BaseUrlInterceptor> provideBaseUrlInterceptorProvider;

  public Provider<AuthHeaderInterceptor> provideAuthHeaderInterceptorProvider;

  public Provider<UserInfoDatabase> provideDataBaseProvider;

  public Provider<UserInfoDao> provideDaoProvider;

  public Provider<BuildingsDatabase> provideBuildingsDataBaseProvider;

  public Provider<BuildingDao> provideBuildingsDaoProvider;

  public Provider<HqoUniversalHeaderInterceptor> provideHqoUniversalHeaderInterceptorProvider;

  public Provider<LanguageParameterInterceptor> provideLanguageParameterInterceptorProvider;

  /**
   * Numeric suffixes count each name family on its own. provideApiServiceProvider2 is the home
   * screen content service, but provideDaoProvider2 is the utility button DAO and
   * provideDataBaseProvider2 is the home screen content database. The unsuffixed ones are the user
   * info service, DAO and database. Check the declared type, not the number.
   */
  public Provider<UserInfoApiService> provideApiServiceProvider;

  public Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

  public Provider<UserInfoRepository> bindRepositoryProvider;

  public Provider<NotificationManager> provideNotificationManagerProvider;

  public Provider<ContentTypeAudienceHeaderInterceptor> provideContentTypeAudienceHeaderInterceptorProvider;

  public Provider<HomeScreenContentApiService> provideApiServiceProvider2;

  public Provider<HomeScreenContentDatabase> provideDataBaseProvider2;

  public Provider<HomeScreenContentDao> provideHomeScreenContentDaoProvider;

  public Provider<HomeScreenSpotlightContentDao> provideHomeScreenSpotlightContentDaoProvider;

  public Provider<HomeContentDao> provideHomeContentDaoProvider;

  public Provider<HomeScreenContentRepositoryImpl> homeScreenContentRepositoryImplProvider;

  public Provider<HomeScreenContentRepository> bindHomeScreenContentRepositoryProvider;

  public Provider<PostsDao> providePostsDaoProvider;

  public Provider<PostsRepositoryImpl> postsRepositoryImplProvider;

  public Provider<PostsRepository> bindPostsRepositoryProvider;

  public Provider<EventsDao> provideEventsDaoProvider;

  public Provider<EventsRepositoryImpl> eventsRepositoryImplProvider;

  public Provider<EventsRepository> bindEventsRepositoryProvider;

  public Provider<OffersDao> provideOffersDaoProvider;

  public Provider<OffersRepositoryImpl> offersRepositoryImplProvider;

  public Provider<OffersRepository> bindOffersRepositoryProvider;

  public Provider<UniversalContentDao> provideUniversalContentDaoProvider;

  public Provider<SanitizedTagDao> provideSanitizedTagDaoProvider;

  public Provider<UniversalContentRepositoryImpl> universalContentRepositoryImplProvider;

  public Provider<UniversalContentRepository> bindUniversalContentRepositoryProvider;

  public Provider<PromotedArticlesDao> providePromotedArticlesDaoProvider;

  public Provider<PromotedArticleRepositoryImpl> promotedArticleRepositoryImplProvider;

  public Provider<PromotedArticleRepository> bindPromotedArticleRepositoryProvider;

  public Provider<HomePromotedContentDao> provideHomePromotedContentDaoProvider;

  public Provider<PromotedContentRepositoryImpl> promotedContentRepositoryImplProvider;

  public Provider<PromotedContentRepository> bindPromotedContentRepositoryProvider;

  public Provider<HomeScreenConfigProviderImpl> homeScreenConfigProviderImplProvider;

  public Provider<HomeScreenConfigProvider> bindHomeScreenConfigProvider;

  public Provider<UtilityButtonsApiService> provideApiServiceProvider3;

  public Provider<UtilityButtonsDatabase> provideDataBaseProvider3;

  public Provider<UtilityButtonDao> provideDaoProvider2;

  public Provider<UtilityButtonsRepositoryImpl> utilityButtonsRepositoryImplProvider;

  public Provider<UtilityButtonsRepository> bindRepositoryProvider2;

  public Provider<CompaniesApiService> provideApiServiceProvider4;

  public Provider<CompaniesDatabase> provideDataBaseProvider4;

  public Provider<CompanyDao> provideDaoProvider3;

  public Provider<CompaniesRepositoryImpl> companiesRepositoryImplProvider;

  public Provider<CompaniesRepository> bindRepositoryProvider3;

  public Provider<FarmsApiService> provideApiServiceProvider5;

  public Provider<FarmsRepositoryImpl> farmsRepositoryImplProvider;

  public Provider<FarmsRepository> bindRepositoryProvider4;

  public Provider<AmenitiesApiService> provideApiServiceProvider6;

  public Provider<AmenitiesDatabase> provideDataBaseProvider5;

  public Provider<AmenityDao> provideDaoProvider4;

  public Provider<AmenitiesRepository> bindRepositoryProvider5;

  // Providers are wired in dependency order: each factory captures the providers created before it.
  public DaggerAppComponent(Application applicationParam) {
    // The constructor only stores providers. No database, API service or repository is built until
    // the first get() on its provider, so any failure inside a module method appears at that first
    // get(), not here. Each line below reads fields assigned above it. If a line is moved above
    // the line that assigns a provider it passes, the factory captures null, and the error only
    // shows when that binding is first requested.
    this.application = applicationParam;
    // InstanceFactory rejects a null Application, so a null argument fails here rather than at a
    // later get(). Every get() returns this same argument object.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // One SharedPreferences instance is shared by the interceptors, the token provider,
    // repositories and listeners. Every consumer sees writes made through the same object.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AuthModule_Companion_ProvideSharedPreferencesFactory.create(applicationProvider));
    this.provideBaseUrlInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideBaseUrlInterceptorFactory.create(provideSharedPreferencesProvider, (Provider) applicationProvider));
    this.tokenProviderImplProvider = TokenProviderImpl_Factory.create(provideSharedPreferencesProvider);
    // Scoping happens here, not on the line above. tokenProviderImplProvider builds a new
    // TokenProviderImpl on each get(), while this wrapper keeps one. The auth header interceptor,
    // the auth repository, the mini-app providers and the Salesforce listener all take
    // bindTokenProvider, so they share one token provider. Passing tokenProviderImplProvider to
    // one of them instead would give that consumer its own instance.
    this.bindTokenProvider = DoubleCheck.provider((Provider) tokenProviderImplProvider);
    this.provideAuthHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideAuthHeaderInterceptorFactory.create(bindTokenProvider));
    this.provideDataBaseProvider = DoubleCheck.provider(UserInfoModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider = DoubleCheck.provider(UserInfoModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider));
    this.provideBuildingsDataBaseProvider = DoubleCheck.provider(BuildingsModule_Companion_ProvideBuildingsDataBaseFactory.create((Provider) applicationProvider));
    this.provideBuildingsDaoProvider = DoubleCheck.provider(BuildingsModule_Companion_ProvideBuildingsDaoFactory.create(provideBuildingsDataBaseProvider));
    // This interceptor takes the user info and buildings DAOs, so both DAO providers and their
    // databases must be assigned before it. Every API service that takes this interceptor then
    // depends on both databases too.
    this.provideHqoUniversalHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideHqoUniversalHeaderInterceptorFactory.create((Provider) applicationProvider, provideSharedPreferencesProvider, provideDaoProvider, provideBuildingsDaoProvider));
    this.provideLanguageParameterInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideLanguageParameterInterceptorFactory.create(provideSharedPreferencesProvider));
    // The interceptors passed to each API service follow that module method's own parameter list,
    // and the list differs between modules. Companies and Community Forum pass the auth header
    // interceptor before the base URL one. Farms passes no base URL interceptor. Auth and Forgot
    // Password pass no auth header interceptor. Home Screen Content adds the content-type/audience
    // interceptor. Take the list from the target module, not from a neighbouring line.
    this.provideApiServiceProvider = DoubleCheck.provider(UserInfoModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.userInfoRepositoryImplProvider = UserInfoRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider, provideDaoProvider, provideSharedPreferencesProvider);
    this.bindRepositoryProvider = DoubleCheck.provider((Provider) userInfoRepositoryImplProvider);
    this.provideNotificationManagerProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideNotificationManagerFactory.create((Provider) applicationProvider));
    // Takes no dependencies. Created once, on first request.
    this.provideContentTypeAudienceHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideContentTypeAudienceHeaderInterceptorFactory.create());
    // Among the services wired in this constructor, only this one receives the
    // content-type/audience header interceptor.
    this.provideApiServiceProvider2 = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideContentTypeAudienceHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    // One database instance backs ten DAOs: home screen content, spotlight, home content, posts,
    // events, offers, universal content, sanitized tag, promoted articles and promoted content.
    // Each DAO is memoized, so repositories that request the same DAO share it.
    this.provideDataBaseProvider2 = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideHomeScreenContentDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideHomeScreenContentDaoFactory.create(provideDataBaseProvider2));
    this.provideHomeScreenSpotlightContentDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideHomeScreenSpotlightContentDaoFactory.create(provideDataBaseProvider2));
    this.provideHomeContentDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideHomeContentDaoFactory.create(provideDataBaseProvider2));
    // This factory builds a new HomeScreenContentRepositoryImpl on every get(). Only the bind
    // provider on the next line makes it one shared instance. Every repository below uses the same
    // Impl/bind pairing. A consumer handed the Impl provider directly gets an instance separate
    // from the one behind the binding.
    this.homeScreenContentRepositoryImplProvider = HomeScreenContentRepositoryImpl_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider, provideApiServiceProvider2, provideHomeScreenContentDaoProvider, provideHomeScreenSpotlightContentDaoProvider, provideHomeContentDaoProvider);
    this.bindHomeScreenContentRepositoryProvider = DoubleCheck.provider((Provider) homeScreenContentRepositoryImplProvider);
    this.providePostsDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvidePostsDaoFactory.create(provideDataBaseProvider2));
    this.postsRepositoryImplProvider = PostsRepositoryImpl_Factory.create(provideApiServiceProvider2, providePostsDaoProvider);
    this.bindPostsRepositoryProvider = DoubleCheck.provider((Provider) postsRepositoryImplProvider);
    this.provideEventsDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideEventsDaoFactory.create(provideDataBaseProvider2));
    this.eventsRepositoryImplProvider = EventsRepositoryImpl_Factory.create(provideApiServiceProvider2, provideEventsDaoProvider);
    this.bindEventsRepositoryProvider = DoubleCheck.provider((Provider) eventsRepositoryImplProvider);
    this.provideOffersDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideOffersDaoFactory.create(provideDataBaseProvider2));
    this.offersRepositoryImplProvider = OffersRepositoryImpl_Factory.create(provideApiServiceProvider2, provideOffersDaoProvider);
    this.bindOffersRepositoryProvider = DoubleCheck.provider((Provider) offersRepositoryImplProvider);
    this.provideUniversalContentDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideUniversalContentDaoFactory.create(provideDataBaseProvider2));
    // This DAO's type sits in the rich text package, but it is drawn from the home-content
    // database. The universal content repository is its only consumer in this constructor.
    this.provideSanitizedTagDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideSanitizedTagDaoFactory.create(provideDataBaseProvider2));
    this.universalContentRepositoryImplProvider = UniversalContentRepositoryImpl_Factory.create(provideApiServiceProvider2, provideUniversalContentDaoProvider, provideSanitizedTagDaoProvider);
    this.bindUniversalContentRepositoryProvider = DoubleCheck.provider((Provider) universalContentRepositoryImplProvider);
    this.providePromotedArticlesDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvidePromotedArticlesDaoFactory.create(provideDataBaseProvider2));
    this.promotedArticleRepositoryImplProvider = PromotedArticleRepositoryImpl_Factory.create(provideSharedPreferencesProvider, provideApiServiceProvider2, providePromotedArticlesDaoProvider);
    this.bindPromotedArticleRepositoryProvider = DoubleCheck.provider((Provider) promotedArticleRepositoryImplProvider);
    this.provideHomePromotedContentDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideHomePromotedContentDaoFactory.create(provideDataBaseProvider2));
    this.promotedContentRepositoryImplProvider = PromotedContentRepositoryImpl_Factory.create(provideSharedPreferencesProvider, provideApiServiceProvider2, provideHomePromotedContentDaoProvider);
    this.bindPromotedContentRepositoryProvider = DoubleCheck.provider((Provider) promotedContentRepositoryImplProvider);
    this.homeScreenConfigProviderImplProvider = HomeScreenConfigProviderImpl_Factory.create((Provider) applicationProvider);
    this.bindHomeScreenConfigProvider = DoubleCheck.provider((Provider) homeScreenConfigProviderImplProvider);
    this.provideApiServiceProvider3 = DoubleCheck.provider(TraitsModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.provideDataBaseProvider3 = DoubleCheck.provider(TraitsModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider2 = DoubleCheck.provider(TraitsModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider3));
    this.utilityButtonsRepositoryImplProvider = UtilityButtonsRepositoryImpl_Factory.create(provideSharedPreferencesProvider, provideApiServiceProvider3, provideDaoProvider2);
    this.bindRepositoryProvider2 = DoubleCheck.provider((Provider) utilityButtonsRepositoryImplProvider);
    this.provideApiServiceProvider4 = DoubleCheck.provider(CompaniesModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideAuthHeaderInterceptorProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.provideDataBaseProvider4 = DoubleCheck.provider(CompaniesModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider3 = DoubleCheck.provider(CompaniesModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider4));
    this.companiesRepositoryImplProvider = CompaniesRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider4, provideDaoProvider3);
    this.bindRepositoryProvider3 = DoubleCheck.provider((Provider) companiesRepositoryImplProvider);
    this.provideApiServiceProvider5 = DoubleCheck.provider(FarmsModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.farmsRepositoryImplProvider = FarmsRepositoryImpl_Factory.create(provideApiServiceProvider5);
    this.bindRepositoryProvider4 = DoubleCheck.provider((Provider) farmsRepositoryImplProvider);
    this.provideApiServiceProvider6 = DoubleCheck.provider(AmenitiesModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.provideDataBaseProvider5 = DoubleCheck.provider(AmenitiesModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider4 = DoubleCheck.provider(AmenitiesModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider5));
    this.amenitiesRepositoryImplProvider = AmenitiesRepositoryImpl_Factory.create(provideApiServiceProvider6, provideDaoProvider4);
    this.bindRepositoryProvider5 = DoubleCheck.provider((Provider) amenitiesRepositoryImplProvider);
    // Not wrapped in DoubleCheck, so every get() builds a new Auth API service. Its only consumer
    // here is the auth repository, which is memoized through bindRepositoryProvider6, so one
    // service is built along with that single repository. Forgot Password, Verify and Office
    // Capacity services are wired the same way.
    this.provideApiServiceProvider7 = AuthModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider);
    this.provideDataBaseProvider6 = DoubleCheck.provider(PaymentsModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider5 = DoubleCheck.provider(PaymentsModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider6));
    this.provideDataBaseProvider7 = DoubleCheck.provider(PreferencesModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider6 = DoubleCheck.provider(PreferencesModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider7));
    this.provideDataBaseProvider8 = DoubleCheck.provider(ThemeModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider7 = DoubleCheck.provider(ThemeModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider8));
    this.provideDataBaseProvider9 = DoubleCheck.provider(WalletModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider8 = DoubleCheck.provider(WalletModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider9));
    this.provideDataBaseProvider10 = DoubleCheck.provider(RKStorageModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider9 = DoubleCheck.provider(RKStorageModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider10));
    // The payment cards DAO comes from the same payments database as provideDaoProvider5, so both
    // DAOs share one database instance.
    this.providePaymentCardsDaoProvider = DoubleCheck.provider(PaymentsModule_Companion_ProvidePaymentCardsDaoFactory.create(provideDataBaseProvider6));
    // The auth repository takes fourteen DAOs from across the app: buildings, payments,
    // preferences, theme, user info, wallet, RK storage, payment cards, utility buttons, home
    // content, promoted content, spotlight, promoted articles and companies. Every one of those
    // DAO providers, and the database behind each, must be assigned above this line. The arguments
    // are positional and follow the factory's parameter list.
    this.authRepositoryImplProvider = AuthRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider7, provideSharedPreferencesProvider, bindTokenProvider, provideBuildingsDaoProvider, provideDaoProvider5, provideDaoProvider6, provideDaoProvider7, provideDaoProvider, provideDaoProvider8, provideDaoProvider9, providePaymentCardsDaoProvider, provideDaoProvider2, provideHomeContentDaoProvider, provideHomePromotedContentDaoProvider, provideHomeScreenSpotlightContentDaoProvider, providePromotedArticlesDaoProvider, provideDaoProvider3);
    this.bindRepositoryProvider6 = DoubleCheck.provider((Provider) authRepositoryImplProvider);
    this.provideApiServiceProvider8 = ForgotPasswordModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider);
    this.forgotPasswordRepositoryImplProvider = ForgotPasswordRepositoryImpl_Factory.create(provideApiServiceProvider8);
    this.bindRepositoryProvider7 = DoubleCheck.provider((Provider) forgotPasswordRepositoryImplProvider);
    this.provideApiServiceProvider9 = VerifyModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider);
    this.verifyRepositoryImplProvider = VerifyRepositoryImpl_Factory.create(provideApiServiceProvider9);
    this.bindRepositoryProvider8 = DoubleCheck.provider((Provider) verifyRepositoryImplProvider);
    this.provideApiServiceProvider10 = DoubleCheck.provider(PaymentsModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    // The payments repository reads the user info DAO in addition to both payments DAOs.
    this.paymentsRepositoryImplProvider = PaymentsRepositoryImpl_Factory.create(provideApiServiceProvider10, provideDaoProvider5, provideDaoProvider, providePaymentCardsDaoProvider);
    this.bindRepositoryProvider9 = DoubleCheck.provider((Provider) paymentsRepositoryImplProvider);
    this.provideApiServiceProvider11 = DoubleCheck.provider(PreferencesModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.preferencesRepositoryImplProvider = PreferencesRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider11, provideDaoProvider6);
    this.bindRepositoryProvider10 = DoubleCheck.provider((Provider) preferencesRepositoryImplProvider);
    this.provideApiServiceProvider12 = DoubleCheck.provider(BuildingsModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    // The buildings repository takes the user info API service as well as its own service, plus
    // both the user info and buildings DAOs.
    this.buildingsPublicRepositoryImplProvider = BuildingsPublicRepositoryImpl_Factory.create(provideApiServiceProvider12, provideDaoProvider, provideBuildingsDaoProvider, provideApiServiceProvider);
    this.bindRepositoryProvider11 = DoubleCheck.provider((Provider) buildingsPublicRepositoryImplProvider);
    this.provideApiServiceProvider13 = DoubleCheck.provider(ThemeModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.themeRepositoryImplProvider = ThemeRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider13, provideDaoProvider7);
    this.bindRepositoryProvider12 = DoubleCheck.provider((Provider) themeRepositoryImplProvider);
    this.localizedStringsProviderImplProvider = LocalizedStringsProviderImpl_Factory.create((Provider) applicationProvider);
    this.bindLocalizedStringsProvider = DoubleCheck.provider((Provider) localizedStringsProviderImplProvider);
    // Not memoized. The mini-app proxy API service and the proxy manager each receive their own
    // MiniAppProxyInfoProviderImpl. Both instances read the user info, theme and buildings
    // repositories through the memoized bindings, so those repositories are shared.
    this.miniAppProxyInfoProviderImplProvider = MiniAppProxyInfoProviderImpl_Factory.create((Provider) applicationProvider, bindTokenProvider, bindRepositoryProvider, bindRepositoryProvider12, bindRepositoryProvider11);
    // Memoized, so the service is built once from the info provider instance it receives on its
    // first get().
    this.provideApiServiceProvider14 = DoubleCheck.provider(MiniAppProxyModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, (Provider) miniAppProxyInfoProviderImplProvider));
    this.miniAppProxyRepositoryImplProvider = MiniAppProxyRepositoryImpl_Factory.create(provideApiServiceProvider14);
    this.bindRepositoryProvider13 = DoubleCheck.provider((Provider) miniAppProxyRepositoryImplProvider);
    this.provideApiServiceProvider15 = DoubleCheck.provider(WebIdentityModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.webIdentityRepositoryImplProvider = WebIdentityRepositoryImpl_Factory.create(provideApiServiceProvider15);
    this.bindRepositoryProvider14 = DoubleCheck.provider((Provider) webIdentityRepositoryImplProvider);
    this.provideCoroutineDispatchersProvider = DoubleCheck.provider(CoroutinesModule_Companion_ProvideCoroutineDispatchersFactory.create());
    // Built unscoped and handed only to the proxy manager, which is memoized, so one of these
    // exists per proxy manager. The coroutine scope factory passed here is not wrapped in
    // DoubleCheck, so each get() on it calls the module method again. The dispatchers passed after
    // it are the shared memoized instance.
    this.miniAppWebIdentifyProviderImplProvider = MiniAppWebIdentifyProviderImpl_Factory.create((Provider) applicationProvider, bindRepositoryProvider, bindRepositoryProvider11, bindRepositoryProvider12, provideSharedPreferencesProvider, bindRepositoryProvider14, bindRepositoryProvider3, bindTokenProvider, bindRepositoryProvider9, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.create(), provideCoroutineDispatchersProvider);
    this.miniAppHostInfoProviderImplProvider = MiniAppHostInfoProviderImpl_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider, bindRepositoryProvider11, bindRepositoryProvider12, bindRepositoryProvider3, bindRepositoryProvider);
    this.bindMiniAppHostInfoProvider = DoubleCheck.provider((Provider) miniAppHostInfoProviderImplProvider);
    this.miniAppProxyManagerImplProvider = MiniAppProxyManagerImpl_Factory.create(bindRepositoryProvider13, (Provider) miniAppProxyInfoProviderImplProvider, (Provider) miniAppWebIdentifyProviderImplProvider, (Provider) applicationProvider, bindMiniAppHostInfoProvider);
    this.bindProxyManagerProvider = DoubleCheck.provider((Provider) miniAppProxyManagerImplProvider);
    this.provideApiServiceProvider16 = DoubleCheck.provider(WalletModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.walletRepositoryImplProvider = WalletRepositoryImpl_Factory.create(provideApiServiceProvider16, provideDaoProvider8);
    this.bindRepositoryProvider15 = DoubleCheck.provider((Provider) walletRepositoryImplProvider);
    this.provideApiServiceProvider17 = DoubleCheck.provider(MACModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.mACRepositoryImplProvider = MACRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider17, provideSharedPreferencesProvider);
    this.bindRepositoryProvider16 = DoubleCheck.provider((Provider) mACRepositoryImplProvider);
    this.provideApiServiceProvider18 = DoubleCheck.provider(CommunityForumModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideAuthHeaderInterceptorProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.communityForumRepositoryImplProvider = CommunityForumRepositoryImpl_Factory.create(provideApiServiceProvider18);
    this.bindRepositoryProvider17 = DoubleCheck.provider((Provider) communityForumRepositoryImplProvider);
    this.rKStorageRepositoryImplProvider = RKStorageRepositoryImpl_Factory.create(provideDaoProvider9);
    this.bindRepositoryProvider18 = DoubleCheck.provider((Provider) rKStorageRepositoryImplProvider);
    this.openSourceLicensesRepositoryImplProvider = OpenSourceLicensesRepositoryImpl_Factory.create((Provider) applicationProvider);
    this.bindRepositoryProvider19 = DoubleCheck.provider((Provider) openSourceLicensesRepositoryImplProvider);
    // This service receives only Application and none of the shared interceptors passed to the
    // other services.
    this.provideApiServiceProvider19 = DoubleCheck.provider(WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider));
    this.whitelabelBaseUrlRepositoryImplProvider = WhitelabelBaseUrlRepositoryImpl_Factory.create(provideApiServiceProvider19, provideSharedPreferencesProvider);
    this.bindRepositoryProvider20 = DoubleCheck.provider((Provider) whitelabelBaseUrlRepositoryImplProvider);
    // Assigned just before the Track service, its only consumer in this constructor.
    this.provideNetworkConnectionInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideNetworkConnectionInterceptorFactory.create((Provider) applicationProvider));
    // Track is the only service here that also takes the network connection interceptor.
    this.provideApiServiceProvider20 = DoubleCheck.provider(TrackModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider, provideNetworkConnectionInterceptorProvider));
    this.trackRepositoryImplProvider = TrackRepositoryImpl_Factory.create(provideApiServiceProvider20, provideSharedPreferencesProvider);
    this.bindRepositoryProvider21 = DoubleCheck.provider((Provider) trackRepositoryImplProvider);
    this.provideApiServiceProvider21 = OfficeCapacityModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideAuthHeaderInterceptorProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider);
    this.officeCapacityRepositoryImplProvider = OfficeCapacityRepositoryImpl_Factory.create(provideApiServiceProvider21);
    this.bindRepositoryProvider22 = DoubleCheck.provider((Provider) officeCapacityRepositoryImplProvider);
    this.provideApiServiceProvider22 = DoubleCheck.provider(ShuttleModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.shuttleRepositoryImplProvider = ShuttleRepositoryImpl_Factory.create(provideApiServiceProvider22);
    this.bindRepositoryProvider23 = DoubleCheck.provider((Provider) shuttleRepositoryImplProvider);
    this.provideApiServiceProvider23 = DoubleCheck.provider(UpdateBlockerModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.updateBlockerRepositoryImplProvider = UpdateBlockerRepositoryImpl_Factory.create(provideApiServiceProvider23);
    this.bindRepositoryProvider24 = DoubleCheck.provider((Provider) updateBlockerRepositoryImplProvider);
    // Mobile access is built from an info provider, not from interceptors directly. That provider
    // gets the base URL, auth header and universal header interceptors, but no language
    // interceptor.
    this.mobileAccessApiServiceInfoProviderImplProvider = MobileAccessApiServiceInfoProviderImpl_Factory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider);
    this.provideApiServiceProvider24 = DoubleCheck.provider(MobileAccessModule_Companion_ProvideApiServiceFactory.create(mobileAccessApiServiceInfoProviderImplProvider));
    // The STID info provider takes only Application and SharedPreferences, no interceptors.
    this.stidApiServiceInfoProviderImplProvider = StidApiServiceInfoProviderImpl_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider);
    this.provideApiServiceProvider25 = DoubleCheck.provider(StidModule_Companion_ProvideApiServiceFactory.create(stidApiServiceInfoProviderImplProvider));
    this.provideApiServiceProvider26 = DoubleCheck.provider(SsoModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.ssoRepositoryImplProvider = SsoRepositoryImpl_Factory.create(provideApiServiceProvider26);
    this.bindRepositoryProvider25 = DoubleCheck.provider((Provider) ssoRepositoryImplProvider);
    this.fontsProviderImplProvider = FontsProviderImpl_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider);
    this.bindFontsProvider = DoubleCheck.provider((Provider) fontsProviderImplProvider);
    this.colorsProviderImplProvider = ColorsProviderImpl_Factory.create((Provider) applicationProvider);
    this.bindColorsProvider = DoubleCheck.provider((Provider) colorsProviderImplProvider);
    this.bindEmbraceEventsListenerProvider = DoubleCheck.provider(EmbraceEventsListenerImpl_Factory.create());
    // The track event listener depends on the Track repository binding, as does the local logger
    // listener below. Both must stay below that binding's assignment.
    this.provideTrackEventListenerProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideTrackEventListenerFactory.create(bindRepositoryProvider21, provideSharedPreferencesProvider));
    this.bindForceDarklyListenerProvider = DoubleCheck.provider(ForceDarklyListenerImpl_Factory.create());
    this.bindAppboyListenerProvider = DoubleCheck.provider(AppboyListenerImpl_Factory.create());
    this.bindPendoListenerProvider = DoubleCheck.provider(PendoListenerImpl_Factory.create());
    this.bindPrimaryColorProvider = DoubleCheck.provider(PrimaryColorProviderImpl_Factory.create());
    // Reads the same user info and buildings DAOs as the universal header interceptor, through the
    // same memoized providers.
    this.provideHqoBuildingHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideHqoBuildingHeaderInterceptorFactory.create(provideDaoProvider, provideBuildingsDaoProvider));
    // Like the mobile access and order-ahead info providers, this one gets the base URL, auth
    // header and universal header interceptors but no language interceptor.
    this.miniAppProxyOfficeApiServiceInfoProviderImplProvider = MiniAppProxyOfficeApiServiceInfoProviderImpl_Factory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider);
    this.provideApiServiceProvider27 = DoubleCheck.provider(OfficeRequirementsModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, (Provider) miniAppProxyOfficeApiServiceInfoProviderImplProvider));
    this.officeRequestsRepositoryImplProvider = OfficeRequestsRepositoryImpl_Factory.create(provideApiServiceProvider27);
    this.bindRepositoryProvider26 = DoubleCheck.provider((Provider) officeRequestsRepositoryImplProvider);
    // The office requirements proxy manager reaches the office requests repository only through
    // its memoized binding.
    this.officeRequirementsProxyManagerImplProvider = OfficeRequirementsProxyManagerImpl_Factory.create(bindRepositoryProvider26);
    this.bindOfficeRequirementsProxyManagerProvider = DoubleCheck.provider((Provider) officeRequirementsProxyManagerImplProvider);
    this.localLoggerListenerImplProvider = LocalLoggerListenerImpl_Factory.create(bindRepositoryProvider21, provideSharedPreferencesProvider);
    this.bindLocalLoggerListenerProvider = DoubleCheck.provider((Provider) localLoggerListenerImplProvider);
    // The Salesforce listener shares the token provider and buildings repository singletons with
    // the mini-app providers.
    this.salesforceListenerImplProvider = SalesforceListenerImpl_Factory.create((Provider) applicationProvider, bindTokenProvider, provideSharedPreferencesProvider, bindRepositoryProvider11);
    this.bindSalesforceListenerProvider = DoubleCheck.provider((Provider) salesforceListenerImplProvider);
    this.provideLocationManagerProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideLocationManagerFactory.create((Provider) applicationProvider));
    this.orderAheadApiServiceInfoProviderImplProvider = OrderAheadApiServiceInfoProviderImpl_Factory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider);
    this.provideApiServiceProvider28 = DoubleCheck.provider(OrderAheadModule_Companion_ProvideApiServiceFactory.create(orderAheadApiServiceInfoProviderImplProvider));
  }
}
