package com.brilatix.app.di;

import android.app.Application;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import com.brilatix.app.data.amenities.database.AmenitiesDatabase;
import com.brilatix.app.data.amenities.database.dao.AmenityDao;
import com.brilatix.app.data.amenities.repositories.AmenitiesRepositoryImpl;
import com.brilatix.app.data.amenities.services.AmenitiesApiService;
import com.brilatix.app.data.auth.repositories.AuthRepositoryImpl;
import com.brilatix.app.data.auth.services.AuthApiService;
import com.brilatix.app.data.buildings.database.BuildingsDatabase;
import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.buildings.repositories.BuildingsPublicRepositoryImpl;
import com.brilatix.app.data.buildings.services.BuildingsPublicApiService;
import com.brilatix.app.data.communityforum.repositories.CommunityForumRepositoryImpl;
import com.brilatix.app.data.communityforum.services.CommunityForumApiService;
import com.brilatix.app.data.companies.database.CompaniesDatabase;
import com.brilatix.app.data.companies.database.dao.CompanyDao;
import com.brilatix.app.data.companies.repositories.CompaniesRepositoryImpl;
import com.brilatix.app.data.companies.services.CompaniesApiService;
import com.brilatix.app.data.farms.repositories.FarmsRepositoryImpl;
import com.brilatix.app.data.farms.services.FarmsApiService;
import com.brilatix.app.data.forgotpassword.repositories.ForgotPasswordRepositoryImpl;
import com.brilatix.app.data.forgotpassword.services.ForgotPasswordApiService;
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
import com.brilatix.app.data.homecontent.repositories.EventsRepositoryImpl;
import com.brilatix.app.data.homecontent.repositories.HomeScreenContentRepositoryImpl;
import com.brilatix.app.data.homecontent.repositories.OffersRepositoryImpl;
import com.brilatix.app.data.homecontent.repositories.PostsRepositoryImpl;
import com.brilatix.app.data.homecontent.repositories.PromotedArticleRepositoryImpl;
import com.brilatix.app.data.homecontent.repositories.PromotedContentRepositoryImpl;
import com.brilatix.app.data.homecontent.repositories.UniversalContentRepositoryImpl;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;
import com.brilatix.app.data.localization.provider.LocalizedStringsProviderImpl;
import com.brilatix.app.data.macmanager.repositories.MACRepositoryImpl;
import com.brilatix.app.data.macmanager.services.MACApiService;
import com.brilatix.app.data.officecapacity.repositories.OfficeCapacityRepositoryImpl;
import com.brilatix.app.data.officecapacity.services.OfficeCapacityApiService;
import com.brilatix.app.data.opensourcelicenses.repositories.OpenSourceLicensesRepositoryImpl;
import com.brilatix.app.data.payments.database.PaymentDatabase;
import com.brilatix.app.data.payments.database.dao.PaymentCardDao;
import com.brilatix.app.data.payments.database.dao.PaymentDao;
import com.brilatix.app.data.payments.repositories.PaymentsRepositoryImpl;
import com.brilatix.app.data.payments.services.PaymentsApiService;
import com.brilatix.app.data.preferences.database.PreferencesDatabase;
import com.brilatix.app.data.preferences.database.dao.PreferencesDao;
import com.brilatix.app.data.preferences.repositories.PreferencesRepositoryImpl;
import com.brilatix.app.data.preferences.services.PreferencesApiService;
import com.brilatix.app.data.richtext.database.dao.SanitizedTagDao;
import com.brilatix.app.data.rkstorage.database.RKStorageDatabase;
import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao;
import com.brilatix.app.data.rkstorage.repositories.RKStorageRepositoryImpl;
import com.brilatix.app.data.shuttle.repositories.ShuttleRepositoryImpl;
import com.brilatix.app.data.shuttle.services.ShuttleApiService;
import com.brilatix.app.data.theme.database.ThemeDatabase;
import com.brilatix.app.data.theme.database.dao.ThemeDao;
import com.brilatix.app.data.theme.repositories.ThemeRepositoryImpl;
import com.brilatix.app.data.theme.services.ThemeApiService;
import com.brilatix.app.data.track.repositories.TrackRepositoryImpl;
import com.brilatix.app.data.track.services.TrackApiService;
import com.brilatix.app.data.traits.database.UtilityButtonsDatabase;
import com.brilatix.app.data.traits.database.dao.UtilityButtonDao;
import com.brilatix.app.data.traits.repositories.UtilityButtonsRepositoryImpl;
import com.brilatix.app.data.traits.services.UtilityButtonsApiService;
import com.brilatix.app.data.updateblocker.repositories.UpdateBlockerRepositoryImpl;
import com.brilatix.app.data.updateblocker.services.UpdateBlockerApiService;
import com.brilatix.app.data.userinfo.database.UserInfoDatabase;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.data.userinfo.repositories.UserInfoRepositoryImpl;
import com.brilatix.app.data.userinfo.services.UserInfoApiService;
import com.brilatix.app.data.verify.repositories.VerifyRepositoryImpl;
import com.brilatix.app.data.verify.services.VerifyApiService;
import com.brilatix.app.data.wallet.database.WalletDatabase;
import com.brilatix.app.data.wallet.database.dao.WalletDao;
import com.brilatix.app.data.wallet.repositories.WalletRepositoryImpl;
import com.brilatix.app.data.wallet.services.WalletApiService;
import com.brilatix.app.data.webidentity.repositories.WebIdentityRepositoryImpl;
import com.brilatix.app.data.webidentity.services.WebIdentityApiService;
import com.brilatix.app.data.whitelabelbaseurl.repositories.WhitelabelBaseUrlRepositoryImpl;
import com.brilatix.app.data.whitelabelbaseurl.services.WhitelabelBaseUrlApiService;
import com.brilatix.app.di.info.MiniAppHostInfoProviderImpl;
import com.brilatix.app.di.info.MiniAppProxyInfoProviderImpl;
import com.brilatix.app.di.info.MiniAppWebIdentifyProviderImpl;
import com.brilatix.app.di.info.MobileAccessApiServiceInfoProviderImpl;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.BaseUrlInterceptor;
import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;
import com.brilatix.app.interceptors.LanguageParameterInterceptor;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.interceptors.NetworkConnectionInterceptor;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.miniappsdk.MiniAppProxyManager;
import com.brilatix.miniappsdk.builder.MiniAppHostInfoProvider;
import com.brilatix.miniappsdk.data.api.MiniAppProxyManagerImpl;
import com.brilatix.miniappsdk.repository.MiniAppProxyRepository;
import com.brilatix.miniappsdk.repository.MiniAppProxyRepositoryImpl;
import com.brilatix.miniappsdk.services.MiniAppProxyService;
import com.brilatix.services.AmenitiesRepository;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CommunityForumRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.EventsRepository;
import com.brilatix.services.FarmsRepository;
import com.brilatix.services.ForgotPasswordRepository;
import com.brilatix.services.HomeScreenContentRepository;
import com.brilatix.services.MACRepository;
import com.brilatix.services.OffersRepository;
import com.brilatix.services.OfficeCapacityRepository;
import com.brilatix.services.OpenSourceLicensesRepository;
import com.brilatix.services.PaymentsRepository;
import com.brilatix.services.PostsRepository;
import com.brilatix.services.PreferencesRepository;
import com.brilatix.services.PromotedArticleRepository;
import com.brilatix.services.PromotedContentRepository;
import com.brilatix.services.RKStorageRepository;
import com.brilatix.services.ShuttleRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UniversalContentRepository;
import com.brilatix.services.UpdateBlockerRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.services.UtilityButtonsRepository;
import com.brilatix.services.VerifyRepository;
import com.brilatix.services.WalletRepository;
import com.brilatix.services.WebIdentityRepository;
import com.brilatix.services.WhitelabelBaseUrlRepository;
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProvider;
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProviderImpl;
import com.brilatix.utils.tokenprovider.TokenProvider;
import com.brilatix.utils.tokenprovider.TokenProviderImpl;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/*
 * Dagger component of the app. Its provider fields hold the app's dependencies:
 * application, interceptors, databases, DAOs, API services and repositories.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
    /**
     * Declaration order has no effect on these fields. Every provider here starts as null until it
     * is assigned, and calling get() on one before then throws NullPointerException. This
     * interface-typed mini app manager comes first, while its implementation provider,
     * miniAppProxyManagerImplProvider, sits much further down.
     */
    public Provider<MiniAppProxyManager> bindProxyManagerProvider;

    /**
     * The Application is final, so one component holds exactly one Application for its whole life.
     * It cannot be swapped later without building a new component.
     */
    public final Application application;

    /**
     * This is a field initializer, so the self-reference is set before any constructor body runs.
     * It always points to this same object and cannot be reassigned.
     */
    public final DaggerAppComponent appComponent = this;

    /**
     * Unlike the final application field, every provider is public and non-final. Any code that
     * holds the component can read or replace it. A replaced provider only affects callers that
     * read the field after the change.
     */
    public Provider<Application> applicationProvider;

    public Provider<SharedPreferences> provideSharedPreferencesProvider;

    public Provider<BaseUrlInterceptor> provideBaseUrlInterceptorProvider;

    /**
     * The implementation type and its interface each get their own provider field:
     * TokenProviderImpl here and TokenProvider in bindTokenProvider. The same pairing repeats
     * below for the repositories and the home screen config provider (Impl first, then the
     * interface). Retyping one side means checking its partner field.
     */
    public Provider<TokenProviderImpl> tokenProviderImplProvider;

    public Provider<TokenProvider> bindTokenProvider;

    public Provider<AuthHeaderInterceptor> provideAuthHeaderInterceptorProvider;

    /**
     * Numeric suffixes count per field name, not per feature. For example,
     * provideDataBaseProvider2 is HomeScreenContentDatabase but provideDaoProvider2 is
     * UtilityButtonDao, and provideApiServiceProvider2 is HomeScreenContentApiService. Read each
     * field's type, not its suffix, to tell which feature it serves.
     */
    public Provider<UserInfoDatabase> provideDataBaseProvider;

    public Provider<UserInfoDao> provideDaoProvider;

    /**
     * Buildings use their own field names, so they take no number in the provideDataBaseProvider
     * or provideDaoProvider sequences. That is why the unnumbered provideDaoProvider is
     * UserInfoDao.
     */
    public Provider<BuildingsDatabase> provideBuildingsDataBaseProvider;

    public Provider<BuildingDao> provideBuildingsDaoProvider;

    public Provider<HqoUniversalHeaderInterceptor> provideHqoUniversalHeaderInterceptorProvider;

    public Provider<LanguageParameterInterceptor> provideLanguageParameterInterceptorProvider;

    public Provider<UserInfoApiService> provideApiServiceProvider;

    public Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

    /**
     * bindRepositoryProvider counts separately from provideApiServiceProvider. Here the unnumbered
     * bind is UserInfoRepository, while bindRepositoryProvider2 is UtilityButtonsRepository, not a
     * home content repository.
     */
    public Provider<UserInfoRepository> bindRepositoryProvider;

    public Provider<NotificationManager> provideNotificationManagerProvider;

    public Provider<ContentTypeAudienceHeaderInterceptor> provideContentTypeAudienceHeaderInterceptorProvider;

    public Provider<HomeScreenContentApiService> provideApiServiceProvider2;

    /**
     * This is the only database provider for the homecontent package. The home content, spotlight,
     * posts, events, offers, universal, promoted article and promoted content DAOs declared below
     * all come from that package.
     */
    public Provider<HomeScreenContentDatabase> provideDataBaseProvider2;

    public Provider<HomeScreenContentDao> provideHomeScreenContentDaoProvider;

    public Provider<HomeScreenSpotlightContentDao> provideHomeScreenSpotlightContentDaoProvider;

    public Provider<HomeContentDao> provideHomeContentDaoProvider;

    public Provider<HomeScreenContentRepositoryImpl> homeScreenContentRepositoryImplProvider;

    /**
     * Home content repositories use named bind fields such as
     * bindHomeScreenContentRepositoryProvider, so none of them appears in the
     * bindRepositoryProvider numbering.
     */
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

    public Provider<AmenitiesRepositoryImpl> amenitiesRepositoryImplProvider;

    public Provider<AmenitiesRepository> bindRepositoryProvider5;

    /**
     * After the auth API service come five database and DAO pairs, then the payment card DAO, and
     * only then the auth repository. In this run provideDaoProvider5 to provideDaoProvider9 are
     * PaymentDao, PreferencesDao, ThemeDao, WalletDao and RKStorageDao, in that order.
     * provideDataBaseProvider6 to provideDataBaseProvider10 follow the same order.
     */
    public Provider<AuthApiService> provideApiServiceProvider7;

    public Provider<PaymentDatabase> provideDataBaseProvider6;

    public Provider<PaymentDao> provideDaoProvider5;

    public Provider<PreferencesDatabase> provideDataBaseProvider7;

    public Provider<PreferencesDao> provideDaoProvider6;

    public Provider<ThemeDatabase> provideDataBaseProvider8;

    public Provider<ThemeDao> provideDaoProvider7;

    public Provider<WalletDatabase> provideDataBaseProvider9;

    public Provider<WalletDao> provideDaoProvider8;

    public Provider<RKStorageDatabase> provideDataBaseProvider10;

    public Provider<RKStorageDao> provideDaoProvider9;

    /**
     * Payments have two DAO fields: PaymentDao in provideDaoProvider5 and PaymentCardDao here.
     * This one is named after the card DAO rather than numbered.
     */
    public Provider<PaymentCardDao> providePaymentCardsDaoProvider;

    public Provider<AuthRepositoryImpl> authRepositoryImplProvider;

    public Provider<AuthRepository> bindRepositoryProvider6;

    public Provider<ForgotPasswordApiService> provideApiServiceProvider8;

    public Provider<ForgotPasswordRepositoryImpl> forgotPasswordRepositoryImplProvider;

    public Provider<ForgotPasswordRepository> bindRepositoryProvider7;

    public Provider<VerifyApiService> provideApiServiceProvider9;

    public Provider<VerifyRepositoryImpl> verifyRepositoryImplProvider;

    public Provider<VerifyRepository> bindRepositoryProvider8;

    public Provider<PaymentsApiService> provideApiServiceProvider10;

    public Provider<PaymentsRepositoryImpl> paymentsRepositoryImplProvider;

    public Provider<PaymentsRepository> bindRepositoryProvider9;

    public Provider<PreferencesApiService> provideApiServiceProvider11;

    public Provider<PreferencesRepositoryImpl> preferencesRepositoryImplProvider;

    public Provider<PreferencesRepository> bindRepositoryProvider10;

    public Provider<BuildingsPublicApiService> provideApiServiceProvider12;

    public Provider<BuildingsPublicRepositoryImpl> buildingsPublicRepositoryImplProvider;

    public Provider<BuildingsPublicRepository> bindRepositoryProvider11;

    public Provider<ThemeApiService> provideApiServiceProvider13;

    public Provider<ThemeRepositoryImpl> themeRepositoryImplProvider;

    public Provider<ThemeRepository> bindRepositoryProvider12;

    public Provider<LocalizedStringsProviderImpl> localizedStringsProviderImplProvider;

    /**
     * The implementation and the LocalizedStringsProvider interface come from different packages
     * (app data versus core services). Code typed against the core interface reads this field, not
     * the implementation one.
     */
    public Provider<LocalizedStringsProvider> bindLocalizedStringsProvider;

    public Provider<MiniAppProxyInfoProviderImpl> miniAppProxyInfoProviderImplProvider;

    /**
     * This field has type MiniAppProxyService, which is not an ApiService class. Its name follows
     * the shared provider method name, so it still counts as provideApiServiceProvider14.
     */
    public Provider<MiniAppProxyService> provideApiServiceProvider14;

    public Provider<MiniAppProxyRepositoryImpl> miniAppProxyRepositoryImplProvider;

    /**
     * bindRepositoryProvider13 is the only numbered repository bind whose types come from the mini
     * app SDK rather than com.brilatix.services. The numbering does not separate the two origins.
     */
    public Provider<MiniAppProxyRepository> bindRepositoryProvider13;

    public Provider<WebIdentityApiService> provideApiServiceProvider15;

    public Provider<WebIdentityRepositoryImpl> webIdentityRepositoryImplProvider;

    public Provider<WebIdentityRepository> bindRepositoryProvider14;

    public Provider<DispatchersProvider> provideCoroutineDispatchersProvider;

    public Provider<MiniAppWebIdentifyProviderImpl> miniAppWebIdentifyProviderImplProvider;

    public Provider<MiniAppHostInfoProviderImpl> miniAppHostInfoProviderImplProvider;

    /**
     * Among the mini app helpers, only host info has an interface-typed field.
     * MiniAppProxyInfoProviderImpl and MiniAppWebIdentifyProviderImpl are held only under their
     * implementation types.
     */
    public Provider<MiniAppHostInfoProvider> bindMiniAppHostInfoProvider;

    /**
     * The implementation comes several fields after bindProxyManagerProvider, its interface-typed
     * partner at the top of the class. Keep the two types matched if either one changes.
     */
    public Provider<MiniAppProxyManagerImpl> miniAppProxyManagerImplProvider;

    public Provider<WalletApiService> provideApiServiceProvider16;

    public Provider<WalletRepositoryImpl> walletRepositoryImplProvider;

    public Provider<WalletRepository> bindRepositoryProvider15;

    public Provider<MACApiService> provideApiServiceProvider17;

    public Provider<MACRepositoryImpl> mACRepositoryImplProvider;

    public Provider<MACRepository> bindRepositoryProvider16;

    public Provider<CommunityForumApiService> provideApiServiceProvider18;

    public Provider<CommunityForumRepositoryImpl> communityForumRepositoryImplProvider;

    public Provider<CommunityForumRepository> bindRepositoryProvider17;

    public Provider<RKStorageRepositoryImpl> rKStorageRepositoryImplProvider;

    /**
     * The RKStorage repository is bound here, far from its database and DAO. Those sit in the
     * tenth database slot and the ninth DAO slot inside the auth run above.
     */
    public Provider<RKStorageRepository> bindRepositoryProvider18;

    public Provider<OpenSourceLicensesRepositoryImpl> openSourceLicensesRepositoryImplProvider;

    /**
     * The open source licenses repository has no API service, database or DAO field of its own.
     * Its pair is only implementation and interface.
     */
    public Provider<OpenSourceLicensesRepository> bindRepositoryProvider19;

    public Provider<WhitelabelBaseUrlApiService> provideApiServiceProvider19;

    public Provider<WhitelabelBaseUrlRepositoryImpl> whitelabelBaseUrlRepositoryImplProvider;

    public Provider<WhitelabelBaseUrlRepository> bindRepositoryProvider20;

    /**
     * This interceptor comes from the core package, unlike the app-package interceptors declared
     * near the top. It is placed late, just before the track service, rather than with them.
     */
    public Provider<NetworkConnectionInterceptor> provideNetworkConnectionInterceptorProvider;

    public Provider<TrackApiService> provideApiServiceProvider20;

    public Provider<TrackRepositoryImpl> trackRepositoryImplProvider;

    public Provider<TrackRepository> bindRepositoryProvider21;

    public Provider<OfficeCapacityApiService> provideApiServiceProvider21;

    public Provider<OfficeCapacityRepositoryImpl> officeCapacityRepositoryImplProvider;

    public Provider<OfficeCapacityRepository> bindRepositoryProvider22;

    public Provider<ShuttleApiService> provideApiServiceProvider22;

    public Provider<ShuttleRepositoryImpl> shuttleRepositoryImplProvider;

    public Provider<ShuttleRepository> bindRepositoryProvider23;

    public Provider<UpdateBlockerApiService> provideApiServiceProvider23;

    public Provider<UpdateBlockerRepositoryImpl> updateBlockerRepositoryImplProvider;

    public Provider<UpdateBlockerRepository> bindRepositoryProvider24;

    /**
     * This is the last field and has no interface-typed counterpart here. It is held only as
     * MobileAccessApiServiceInfoProviderImpl.
     */
    public Provider<MobileAccessApiServiceInfoProviderImpl> mobileAccessApiServiceInfoProviderImplProvider;

}
