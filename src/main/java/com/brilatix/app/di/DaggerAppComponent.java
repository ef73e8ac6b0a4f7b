/*
 * Builder.application() stores the Application, build() passes it to the constructor, and the
 * constructor wires every app-wide binding as a chain of Provider objects without creating any of
 * them. Objects appear on the first get(). Most providers are cached and hand one
 * SharedPreferences, one set of interceptors, databases, DAOs and repositories to every consumer,
 * while helper methods and several accessors build fresh wrappers around those shared objects.
 * Screens reach their dependencies through factory objects returned by accessors: each factory
 * null-checks the screen and creates a small component whose inject method builds a presenter and
 * sets it, with shared helpers, on the screen.
 */
package com.brilatix.app.di;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import com.brilatix.app.HqoApplication;
import com.brilatix.app.HqoApplication_MembersInjector;
import com.brilatix.app.data.amenities.database.AmenitiesDatabase;
import com.brilatix.app.data.amenities.database.dao.AmenityDao;
import com.brilatix.app.data.amenities.di.AmenitiesModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.amenities.di.AmenitiesModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.amenities.di.AmenitiesModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.amenities.repositories.AmenitiesRepositoryImpl;
import com.brilatix.app.data.amenities.repositories.AmenitiesRepositoryImpl_Factory;
import com.brilatix.app.data.amenities.services.AmenitiesApiService;
import com.brilatix.app.data.auth.di.AuthModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.auth.di.AuthModule_Companion_ProvideSharedPreferencesFactory;
import com.brilatix.app.data.auth.repositories.AuthRepositoryImpl;
import com.brilatix.app.data.auth.repositories.AuthRepositoryImpl_Factory;
import com.brilatix.app.data.auth.services.AuthApiService;
import com.brilatix.app.data.buildings.database.BuildingsDatabase;
import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.buildings.di.BuildingsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.buildings.di.BuildingsModule_Companion_ProvideBuildingsDaoFactory;
import com.brilatix.app.data.buildings.di.BuildingsModule_Companion_ProvideBuildingsDataBaseFactory;
import com.brilatix.app.data.buildings.repositories.BuildingsPublicRepositoryImpl;
import com.brilatix.app.data.buildings.repositories.BuildingsPublicRepositoryImpl_Factory;
import com.brilatix.app.data.buildings.services.BuildingsPublicApiService;
import com.brilatix.app.data.communityforum.di.CommunityForumModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.communityforum.repositories.CommunityForumRepositoryImpl;
import com.brilatix.app.data.communityforum.repositories.CommunityForumRepositoryImpl_Factory;
import com.brilatix.app.data.communityforum.services.CommunityForumApiService;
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
import com.brilatix.app.data.forgotpassword.repositories.ForgotPasswordRepositoryImpl;
import com.brilatix.app.data.forgotpassword.repositories.ForgotPasswordRepositoryImpl_Factory;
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
import com.brilatix.app.data.localization.provider.LocalizedStringsProviderImpl;
import com.brilatix.app.data.localization.provider.LocalizedStringsProviderImpl_Factory;
import com.brilatix.app.data.macmanager.di.MACModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.macmanager.repositories.MACRepositoryImpl;
import com.brilatix.app.data.macmanager.repositories.MACRepositoryImpl_Factory;
import com.brilatix.app.data.macmanager.services.MACApiService;
import com.brilatix.app.data.officecapacity.di.OfficeCapacityModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.officecapacity.repositories.OfficeCapacityRepositoryImpl;
import com.brilatix.app.data.officecapacity.repositories.OfficeCapacityRepositoryImpl_Factory;
import com.brilatix.app.data.officecapacity.services.OfficeCapacityApiService;
import com.brilatix.app.data.opensourcelicenses.repositories.OpenSourceLicensesRepositoryImpl;
import com.brilatix.app.data.opensourcelicenses.repositories.OpenSourceLicensesRepositoryImpl_Factory;
import com.brilatix.app.data.payments.database.PaymentDatabase;
import com.brilatix.app.data.payments.database.dao.PaymentCardDao;
import com.brilatix.app.data.payments.database.dao.PaymentDao;
import com.brilatix.app.data.payments.di.PaymentsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.payments.di.PaymentsModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.payments.di.PaymentsModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.payments.di.PaymentsModule_Companion_ProvidePaymentCardsDaoFactory;
import com.brilatix.app.data.payments.repositories.PaymentsRepositoryImpl;
import com.brilatix.app.data.payments.repositories.PaymentsRepositoryImpl_Factory;
import com.brilatix.app.data.payments.services.PaymentsApiService;
import com.brilatix.app.data.preferences.database.PreferencesDatabase;
import com.brilatix.app.data.preferences.database.dao.PreferencesDao;
import com.brilatix.app.data.preferences.di.PreferencesModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.preferences.di.PreferencesModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.preferences.di.PreferencesModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.preferences.repositories.PreferencesRepositoryImpl;
import com.brilatix.app.data.preferences.repositories.PreferencesRepositoryImpl_Factory;
import com.brilatix.app.data.preferences.services.PreferencesApiService;
import com.brilatix.app.data.richtext.database.dao.SanitizedTagDao;
import com.brilatix.app.data.rkstorage.database.RKStorageDatabase;
import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao;
import com.brilatix.app.data.rkstorage.di.RKStorageModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.rkstorage.di.RKStorageModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.rkstorage.repositories.RKStorageRepositoryImpl;
import com.brilatix.app.data.rkstorage.repositories.RKStorageRepositoryImpl_Factory;
import com.brilatix.app.data.shuttle.di.ShuttleModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.shuttle.repositories.ShuttleRepositoryImpl;
import com.brilatix.app.data.shuttle.repositories.ShuttleRepositoryImpl_Factory;
import com.brilatix.app.data.shuttle.services.ShuttleApiService;
import com.brilatix.app.data.sso.di.SsoModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.sso.repositories.SsoRepositoryImpl;
import com.brilatix.app.data.sso.repositories.SsoRepositoryImpl_Factory;
import com.brilatix.app.data.sso.services.SsoApiService;
import com.brilatix.app.data.theme.database.ThemeDatabase;
import com.brilatix.app.data.theme.database.dao.ThemeDao;
import com.brilatix.app.data.theme.di.ThemeModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.theme.di.ThemeModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.theme.di.ThemeModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.theme.repositories.ThemeRepositoryImpl;
import com.brilatix.app.data.theme.repositories.ThemeRepositoryImpl_Factory;
import com.brilatix.app.data.theme.services.ThemeApiService;
import com.brilatix.app.data.track.di.TrackModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.track.repositories.TrackRepositoryImpl;
import com.brilatix.app.data.track.repositories.TrackRepositoryImpl_Factory;
import com.brilatix.app.data.track.services.TrackApiService;
import com.brilatix.app.data.traits.database.UtilityButtonsDatabase;
import com.brilatix.app.data.traits.database.dao.UtilityButtonDao;
import com.brilatix.app.data.traits.di.TraitsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.traits.di.TraitsModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.traits.di.TraitsModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.traits.repositories.UtilityButtonsRepositoryImpl;
import com.brilatix.app.data.traits.repositories.UtilityButtonsRepositoryImpl_Factory;
import com.brilatix.app.data.traits.services.UtilityButtonsApiService;
import com.brilatix.app.data.updateblocker.di.UpdateBlockerModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.updateblocker.repositories.UpdateBlockerRepositoryImpl;
import com.brilatix.app.data.updateblocker.repositories.UpdateBlockerRepositoryImpl_Factory;
import com.brilatix.app.data.updateblocker.services.UpdateBlockerApiService;
import com.brilatix.app.data.userinfo.database.UserInfoDatabase;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.data.userinfo.di.UserInfoModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.userinfo.di.UserInfoModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.userinfo.di.UserInfoModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.userinfo.repositories.UserInfoRepositoryImpl;
import com.brilatix.app.data.userinfo.repositories.UserInfoRepositoryImpl_Factory;
import com.brilatix.app.data.userinfo.services.UserInfoApiService;
import com.brilatix.app.data.verify.di.VerifyModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.verify.repositories.VerifyRepositoryImpl;
import com.brilatix.app.data.verify.repositories.VerifyRepositoryImpl_Factory;
import com.brilatix.app.data.verify.services.VerifyApiService;
import com.brilatix.app.data.wallet.database.WalletDatabase;
import com.brilatix.app.data.wallet.database.dao.WalletDao;
import com.brilatix.app.data.wallet.di.WalletModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.wallet.di.WalletModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.wallet.di.WalletModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.wallet.repositories.WalletRepositoryImpl;
import com.brilatix.app.data.wallet.repositories.WalletRepositoryImpl_Factory;
import com.brilatix.app.data.wallet.services.WalletApiService;
import com.brilatix.app.data.webidentity.di.WebIdentityModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.webidentity.repositories.WebIdentityRepositoryImpl;
import com.brilatix.app.data.webidentity.repositories.WebIdentityRepositoryImpl_Factory;
import com.brilatix.app.data.webidentity.services.WebIdentityApiService;
import com.brilatix.app.data.whitelabelbaseurl.di.WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.whitelabelbaseurl.repositories.WhitelabelBaseUrlRepositoryImpl;
import com.brilatix.app.data.whitelabelbaseurl.repositories.WhitelabelBaseUrlRepositoryImpl_Factory;
import com.brilatix.app.data.whitelabelbaseurl.services.WhitelabelBaseUrlApiService;
import com.brilatix.app.di.info.ContactUsFlowListenerImpl;
import com.brilatix.app.di.info.DefaultBuildingProviderImpl;
import com.brilatix.app.di.info.DefaultBuildingUuidInfoProviderImpl;
import com.brilatix.app.di.info.DefaultModuleCustomizationsProviderImpl;
import com.brilatix.app.di.info.EmbraceEventsListenerImpl_Factory;
import com.brilatix.app.di.info.LocalLoggerListenerImpl;
import com.brilatix.app.di.info.LocalLoggerListenerImpl_Factory;
import com.brilatix.app.di.info.MiniAppHostInfoProviderImpl;
import com.brilatix.app.di.info.MiniAppHostInfoProviderImpl_Factory;
import com.brilatix.app.di.info.MiniAppProxyInfoProviderImpl;
import com.brilatix.app.di.info.MiniAppProxyInfoProviderImpl_Factory;
import com.brilatix.app.di.info.MiniAppProxyOfficeApiServiceInfoProviderImpl;
import com.brilatix.app.di.info.MiniAppProxyOfficeApiServiceInfoProviderImpl_Factory;
import com.brilatix.app.di.info.MiniAppProxyPaymentsApiServiceInfoProviderImpl_Factory;
import com.brilatix.app.di.info.MiniAppWebIdentifyProviderImpl;
import com.brilatix.app.di.info.MiniAppWebIdentifyProviderImpl_Factory;
import com.brilatix.app.di.info.MobileAccessApiServiceInfoProviderImpl;
import com.brilatix.app.di.info.MobileAccessApiServiceInfoProviderImpl_Factory;
import com.brilatix.app.di.info.OrderAheadApiServiceInfoProviderImpl;
import com.brilatix.app.di.info.OrderAheadApiServiceInfoProviderImpl_Factory;
import com.brilatix.app.di.info.SalesforceListenerImpl;
import com.brilatix.app.di.info.SalesforceListenerImpl_Factory;
import com.brilatix.app.di.info.UserUuidInfoProviderImpl;
import com.brilatix.app.di.info.ZendeskCredentialsProviderImpl;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.BaseUrlInterceptor;
import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor;
import com.brilatix.app.interceptors.HqoBuildingHeaderInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;
import com.brilatix.app.interceptors.LanguageParameterInterceptor;
import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDK;
import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDKImpl;
import com.brilatix.core.data.repository.coroutines.CoroutinesModule_Companion_ProvideCoroutineDispatchersFactory;
import com.brilatix.core.data.repository.coroutines.CoroutinesModule_Companion_ProvideCoroutineScopeFactory;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.di.SalesforceListener;
import com.brilatix.core.di.TrackEventListener;
import com.brilatix.core.di.ZendeskCredentialsProvider;
import com.brilatix.core.interceptors.NetworkConnectionInterceptor;
import com.brilatix.core.modules.appboylistener.AppboyListener;
import com.brilatix.core.modules.connectivity.noconnection.di.NoConnectionDialogComponent;
import com.brilatix.core.modules.connectivity.noconnection.presenter.NoConnectionDialogPresenter;
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment;
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment_MembersInjector;
import com.brilatix.core.modules.connectivity.warning.contract.ConnectivityWarningDialogContract;
import com.brilatix.core.modules.connectivity.warning.di.ConnectivityWarningDialogFragmentComponent;
import com.brilatix.core.modules.connectivity.warning.presenter.ConnectivityWarningDialogPresenter;
import com.brilatix.core.modules.connectivity.warning.presenter.ConnectivityWarningDialogPresenter_Factory;
import com.brilatix.core.modules.connectivity.warning.router.ConnectivityWarningDialogRouter;
import com.brilatix.core.modules.connectivity.warning.router.ConnectivityWarningDialogRouter_Factory;
import com.brilatix.core.modules.connectivity.warning.view.ConnectivityWarningDialogFragment;
import com.brilatix.core.modules.connectivity.warning.view.ConnectivityWarningDialogFragment_MembersInjector;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.pendolistener.PendoListener;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.services.GecinaIconsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.core.utils.connectivity.ConnectionMonitor;
import com.brilatix.core.utils.connectivity.ConnectionMonitorImpl;
import com.brilatix.livesafe.modules.action.di.TakeActionComponent;
import com.brilatix.livesafe.modules.action.presenter.TakeActionPresenter;
import com.brilatix.livesafe.modules.action.view.TakeActionFragment;
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponent;
import com.brilatix.livesafe.modules.emergencyoptions.presenter.EmergencyOptionsPresenter;
import com.brilatix.livesafe.modules.emergencyoptions.view.EmergencyOptionsFragment;
import com.brilatix.livesafe.modules.parent.di.LivesafeParentComponent;
import com.brilatix.livesafe.modules.parent.presenter.LivesafeParentPresenter;
import com.brilatix.livesafe.modules.parent.view.LivesafeParentFragment;
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponent;
import com.brilatix.livesafe.modules.reportincident.presenter.ReportIncidentPresenter;
import com.brilatix.livesafe.modules.reportincident.view.ReportIncidentFragment;
import com.brilatix.livesafe.modules.reports.di.ReportsComponent;
import com.brilatix.livesafe.modules.reports.presenter.ReportsPresenter;
import com.brilatix.livesafe.modules.reports.view.ReportsFragment;
import com.brilatix.macmanager.data.MACInterface;
import com.brilatix.miniappsdk.MiniAppProxyManager;
import com.brilatix.miniappsdk.OfficeRequirementsProxyManager;
import com.brilatix.miniappsdk.builder.MiniAppHostInfoProvider;
import com.brilatix.miniappsdk.data.api.MiniAppProxyManagerImpl;
import com.brilatix.miniappsdk.data.api.MiniAppProxyManagerImpl_Factory;
import com.brilatix.miniappsdk.data.api.OfficeRequirementsProxyManagerImpl;
import com.brilatix.miniappsdk.data.api.OfficeRequirementsProxyManagerImpl_Factory;
import com.brilatix.miniappsdk.data.repositories.OfficeRequestsRepositoryImpl;
import com.brilatix.miniappsdk.data.repositories.OfficeRequestsRepositoryImpl_Factory;
import com.brilatix.miniappsdk.data.repositories.PaymentMethodRepositoryImpl;
import com.brilatix.miniappsdk.di.MiniAppProxyModule_Companion_ProvideApiServiceFactory;
import com.brilatix.miniappsdk.modules.officerequirements.di.OfficeRequirementsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodComponent;
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodModule_Companion_ProvideApiServiceFactory;
import com.brilatix.miniappsdk.modules.payment.presenter.PaymentMethodPresenter;
import com.brilatix.miniappsdk.modules.payment.router.PaymentMethodRouter;
import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment;
import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment_MembersInjector;
import com.brilatix.miniappsdk.repository.MiniAppProxyRepository;
import com.brilatix.miniappsdk.repository.MiniAppProxyRepositoryImpl;
import com.brilatix.miniappsdk.repository.MiniAppProxyRepositoryImpl_Factory;
import com.brilatix.miniappsdk.services.MiniAppProxyService;
import com.brilatix.miniappsdk.services.OfficeProxyApiService;
import com.brilatix.miniappsdk.services.OfficeRequestsRepository;
import com.brilatix.mobileaccess.data.macmanager.manager.HidManager;
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager;
import com.brilatix.mobileaccess.data.macmanager.manager.OpenpathCardsCache;
import com.brilatix.mobileaccess.data.macmanager.manager.OpenpathManager;
import com.brilatix.mobileaccess.data.macmanager.manager.StidManager;
import com.brilatix.mobileaccess.data.macmanager.stid.di.StidModule_Companion_ProvideApiServiceFactory;
import com.brilatix.mobileaccess.data.mobileaccess.di.MobileAccessModule_Companion_ProvideApiServiceFactory;
import com.brilatix.mobileaccess.data.mobileaccess.repositories.MobileAccessRepositoryImpl;
import com.brilatix.mobileaccess.data.mobileaccess.services.MobileAccessApiService;
import com.brilatix.mobileaccess.data.proxysdkmanager.ProxySdkManager;
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponent;
import com.brilatix.mobileaccess.modules._switch.presenter.MobileAccessSwitchPresenter;
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponent;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog_MembersInjector;
import com.brilatix.mobileaccess.modules.card.di.CardComponent;
import com.brilatix.mobileaccess.modules.card.presenter.CardPresenter;
import com.brilatix.mobileaccess.modules.card.view.CardFragment;
import com.brilatix.mobileaccess.modules.credentialaddeddilog.di.CredentialAddedComponent;
import com.brilatix.mobileaccess.modules.credentialaddeddilog.presenter.CredentialAddedPresenter;
import com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog;
import com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog_MembersInjector;
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponent;
import com.brilatix.mobileaccess.modules.dallanex.card.presener.DallanexCardPresenter;
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment;
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponent;
import com.brilatix.mobileaccess.modules.dallanex.pin.presenter.DallanexPinPresenter;
import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment;
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponent;
import com.brilatix.mobileaccess.modules.dallanex.register.presenter.DallanexRegisterPresenter;
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment;
import com.brilatix.mobileaccess.modules.invitationcode.di.InvitationCodeComponent;
import com.brilatix.mobileaccess.modules.invitationcode.presenter.InvitationCodePresenter;
import com.brilatix.mobileaccess.modules.invitationcode.view.InvitationCodeFragment;
import com.brilatix.mobileaccess.modules.invitationcode.view.InvitationCodeFragment_MembersInjector;
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponent;
import com.brilatix.mobileaccess.modules.parent.presenter.MobileAccessParentPresenter;
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment;
import com.brilatix.mobileaccess.modules.proxy.di.ProxyMobileAccessComponent;
import com.brilatix.mobileaccess.modules.proxy.presenter.ProxyMobileAccessPresenter;
import com.brilatix.mobileaccess.modules.proxy.router.ProxyMobileAccessRouter;
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment;
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessComponent;
import com.brilatix.mobileaccess.modules.requestaccess.presenter.RequestAccessPresenter;
import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment;
import com.brilatix.mobileaccess.modules.swiftconnect.di.SCMobileAccessComponent;
import com.brilatix.mobileaccess.modules.swiftconnect.presenter.SCMobileAccessPresenter;
import com.brilatix.mobileaccess.modules.swiftconnect.view.SwiftConnectLandFragment;
import com.brilatix.mobileaccess.services.MobileAccessRepository;
import com.brilatix.modules.appboylistenter.AppboyListenerImpl_Factory;
import com.brilatix.modules.articleview.ArticleViewActivity;
import com.brilatix.modules.forcedarklylistener.ForceDarklyListenerImpl_Factory;
import com.brilatix.modules.pendolistener.PendoListenerImpl_Factory;
import com.brilatix.modules.primarycolorprovider.PrimaryColorProviderImpl_Factory;
import com.brilatix.notifications.CloudMessagingService;
import com.brilatix.notifications.CloudMessagingService_MembersInjector;
import com.brilatix.orderahead.data.di.OrderAheadModule_Companion_ProvideApiServiceFactory;
import com.brilatix.orderahead.data.repositories.OrderAheadRepositoryImpl;
import com.brilatix.orderahead.data.services.OrderAheadApiService;
import com.brilatix.orderahead.modules.addaddressdelivery.di.AddAddressDeliveryComponent;
import com.brilatix.orderahead.modules.addaddressdelivery.presenter.AddAddressDeliveryPresenter;
import com.brilatix.orderahead.modules.addaddressdelivery.router.AddAddressDeliveryRouter;
import com.brilatix.orderahead.modules.addaddressdelivery.view.AddAddressDeliveryFragment;
import com.brilatix.orderahead.modules.countrypicker.di.CountryPickerComponent;
import com.brilatix.orderahead.modules.countrypicker.presenter.CountryPickerPresenter;
import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet;
import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet_MembersInjector;
import com.brilatix.orderahead.modules.delivery.di.DeliveryComponent;
import com.brilatix.orderahead.modules.delivery.presenter.DeliveryPresenter;
import com.brilatix.orderahead.modules.delivery.router.DeliveryRouter;
import com.brilatix.orderahead.modules.delivery.view.DeliveryFragment;
import com.brilatix.orderahead.modules.deliverydetails.di.DeliveryDetailsComponent;
import com.brilatix.orderahead.modules.deliverydetails.presenter.DeliveryDetailsPresenter;
import com.brilatix.orderahead.modules.deliverydetails.router.DeliveryDetailsRouter;
import com.brilatix.orderahead.modules.deliverydetails.view.DeliveryDetailsFragment;
import com.brilatix.orderahead.modules.inperson.di.InPersonComponent;
import com.brilatix.orderahead.modules.inperson.presenter.InPersonPresenter;
import com.brilatix.orderahead.modules.inperson.router.InPersonRouter;
import com.brilatix.orderahead.modules.inperson.view.InPersonFragment;
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuComponent;
import com.brilatix.orderahead.modules.mainmenu.presenter.MainMenuPresenter;
import com.brilatix.orderahead.modules.mainmenu.router.MainMenuRouter;
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuFragment;
import com.brilatix.orderahead.modules.menu.di.MenuComponent;
import com.brilatix.orderahead.modules.menu.presenter.MenuPresenter;
import com.brilatix.orderahead.modules.menu.router.MenuRouter;
import com.brilatix.orderahead.modules.menu.view.MenuFragment;
import com.brilatix.orderahead.modules.menuitem.di.MenuItemComponent;
import com.brilatix.orderahead.modules.menuitem.presenter.MenuItemPresenter;
import com.brilatix.orderahead.modules.menuitem.router.MenuItemRouter;
import com.brilatix.orderahead.modules.menuitem.view.MenuItemFragment;
import com.brilatix.orderahead.modules.parent.di.OrderAheadParentComponent;
import com.brilatix.orderahead.modules.parent.presenter.OrderAheadParentPresenter;
import com.brilatix.orderahead.modules.parent.router.OrderAheadParentRouter;
import com.brilatix.orderahead.modules.parent.view.OrderAheadParentFragment;
import com.brilatix.orderahead.modules.pickup.di.PickUpComponent;
import com.brilatix.orderahead.modules.pickup.presenter.PickUpPresenter;
import com.brilatix.orderahead.modules.pickup.router.PickUpRouter;
import com.brilatix.orderahead.modules.pickup.view.PickUpFragment;
import com.brilatix.orderahead.modules.ssoauth.di.SsoAuthComponent;
import com.brilatix.orderahead.modules.ssoauth.presenter.SsoAuthPresenter;
import com.brilatix.orderahead.modules.ssoauth.router.SsoAuthRouter;
import com.brilatix.orderahead.modules.ssoauth.view.SsoAuthFragment;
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
import com.brilatix.services.SsoRepository;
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
import com.brilatix.utils.colorsprovider.ColorsProviderImpl;
import com.brilatix.utils.colorsprovider.ColorsProviderImpl_Factory;
import com.brilatix.utils.fontprovider.FontsProviderImpl;
import com.brilatix.utils.fontprovider.FontsProviderImpl_Factory;
import com.brilatix.utils.gecinaiconsprovider.GecinaIconsProviderImpl;
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProvider;
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProviderImpl;
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProviderImpl_Factory;
import com.brilatix.utils.tokenprovider.TokenProvider;
import com.brilatix.utils.tokenprovider.TokenProviderImpl;
import com.brilatix.utils.tokenprovider.TokenProviderImpl_Factory;
import com.dallanex.kastlecontroller.DallanexInterface;
import com.dallanex.kastlecontroller.DallanexSdk;
import com.ixtarex.stidcontroller.StidApiServiceInfoProviderImpl;
import com.ixtarex.stidcontroller.StidApiServiceInfoProviderImpl_Factory;
import com.ixtarex.stidcontroller.repositories.StidRepositoryImpl;
import com.ixtarex.stidcontroller.services.StidApiService;
import com.ixtarex.stidcontroller.services.StidRepository;
import com.renviren.contract.GenericaContract;
import com.renviren.di.GenericaComponent;
import com.renviren.di.GenericaModule_Companion_ProvideApiServiceFactory;
import com.renviren.presenter.GenericaPresenter;
import com.renviren.presenter.GenericaPresenter_Factory;
import com.renviren.repositories.GenericaRepositoryImpl;
import com.renviren.repositories.GenericaRepositoryImpl_Factory;
import com.renviren.services.GenericaApiService;
import com.renviren.services.GenericaRepository;
import com.renviren.view.GenericaFragment;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/*
 * Dagger component of the app. Its provider fields hold the app's dependencies:
 * application, interceptors, databases, DAOs, API services and repositories.
 *
 * Dagger component that wires the application's dependency graph: the application reference and
 * provider fields for repositories, services, listeners and colour and font helpers.
 *
 * Application-wide component holding one provider per binding. A provider wrapped in
 * DoubleCheck.provider returns the same instance on every get() for the life of this component. A
 * bare factory returns a new instance on each get(). The raw (Provider) casts let a provider of an
 * implementation, or of Application, be passed where the factory or binding declares another type
 * parameter. The unchecked warnings those casts raise are suppressed on the class.
 *
 * Implements AppComponent. Each accessor either reads a Provider field, or builds a new object
 * with `new` on every call, or returns a new subcomponent factory bound to this instance.
 * Switching an accessor between these forms changes whether callers can share one object.
 *
 * Root component for the app. The nested component classes keep a reference to it and read its
 * provider fields and the application directly.
 *
 * Root component. It owns the application and the app-wide providers, and each feature component
 * below reads from them through a back reference to this instance.
 *
 * Root component for the app. Each nested ComponentImpl injects one fragment type, and all of them
 * take the shared BaseFragment members (listeners, color, font and preference providers,
 * connection monitor) from the provider fields below.
 *
 * Nested factories that create each feature subcomponent, and the builder that supplies the application.
 */
@SuppressWarnings("unchecked")
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
    /**
     * Cached MiniAppProxyManager, assigned near the end of the mini-app block in the constructor.
     * miniAppProxyManager() returns it and miniAppWebSdk() wraps it, so every web SDK object
     * handed out works with this one manager even though each of those calls builds a new wrapper.
     */
    public Provider<MiniAppProxyManager> bindProxyManagerProvider;

    /**
     * The Application given to the Builder. Accessors and nested components pass it straight into
     * constructors such as ConnectionMonitorImpl, DallanexSdk, MACManager and most presenters, and
     * context() returns it as the Context, while the module factories receive the same object
     * through applicationProvider.
     */
    public final Application application;

    /**
     * Java runs this initializer before the constructor body, so the reference exists as soon as
     * the component does. Accessors hand it to every nested factory, which passes it on to the
     * component it creates; through it those classes read the root's public provider fields and
     * helper methods.
     */
    public final DaggerAppComponent appComponent = this;

    /**
     * Provider form of the application field; get() always returns that same object. Its raw
     * (Provider) casts are not type-checked, so placing a different provider in one of those
     * argument slots would still compile and only fail when the wrong object is used.
     */
    public Provider<Application> applicationProvider;

    /**
     * Single SharedPreferences instance for this component, produced by the auth module. It feeds
     * the base-url, universal-header and language interceptors, the token provider, many
     * repositories and listeners, the Dallanex and MAC objects, the preferences member of each
     * BaseFragment screen and the connectivity warning dialog, so all of them hold the same
     * object.
     */
    public Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Cached base-url interceptor built from the preferences and the application. Most API
     * services and API info providers take it; the farms, whitelabel-base-url and mini-app proxy
     * services and the Stid info provider are wired without it.
     */
    public Provider<BaseUrlInterceptor> provideBaseUrlInterceptorProvider;

    /**
     * Unscoped factory: each get() builds a new TokenProviderImpl. Only bindTokenProvider reads
     * it, and that wrapper caches the first result, so this component holds one token provider.
     */
    public Provider<TokenProviderImpl> tokenProviderImplProvider;

    /**
     * The shared TokenProvider. The auth-header interceptor, the auth repository, the mini-app
     * proxy and web-identify info providers, SalesforceListenerImpl and tokenProvider() all take
     * it from here, so all of them hold the same TokenProvider object.
     */
    public Provider<TokenProvider> bindTokenProvider;

    /**
     * Cached auth-header interceptor whose only input is the shared token provider. The auth,
     * forgot-password, preferences, whitelabel-base-url, mini-app proxy and Generica services and
     * the Stid info provider are built without it.
     */
    public Provider<AuthHeaderInterceptor> provideAuthHeaderInterceptorProvider;

    /**
     * User-info database object, created through the user-info module on the first get() that
     * reaches it and reused afterwards; only provideDaoProvider reads it.
     */
    public Provider<UserInfoDatabase> provideDataBaseProvider;

    /**
     * User-info DAO shared by the universal and building header interceptors and by the user-info,
     * auth, payments and public-buildings repositories, so they all use one DAO object.
     */
    public Provider<UserInfoDao> provideDaoProvider;

    /**
     * Buildings database; nothing reads it except provideBuildingsDaoProvider.
     */
    public Provider<BuildingsDatabase> provideBuildingsDataBaseProvider;

    /**
     * Buildings DAO, read by both header interceptors that take DAOs, by the auth repository and
     * by the public-buildings repository.
     */
    public Provider<BuildingDao> provideBuildingsDaoProvider;

    /**
     * Cached header interceptor built from the application, preferences and the user-info and
     * buildings DAOs. Every API service or info provider that takes the base-url interceptor also
     * takes this one, and the farms service takes it as well.
     */
    public Provider<HqoUniversalHeaderInterceptor> provideHqoUniversalHeaderInterceptorProvider;

    /**
     * Cached language-parameter interceptor built from preferences alone. The API services that
     * receive the base-url interceptor directly also receive this one, but the mobile-access,
     * office-proxy, order-ahead and payment-method info providers get only the base-url,
     * auth-header and universal-header interceptors.
     */
    public Provider<LanguageParameterInterceptor> provideLanguageParameterInterceptorProvider;

    /**
     * User-info API service. Besides the user-info repository, the public-buildings repository
     * also takes it, alongside its own buildings service.
     */
    public Provider<UserInfoApiService> provideApiServiceProvider;

    /**
     * Unscoped; read only by bindRepositoryProvider on the constructor line that follows its
     * assignment.
     */
    public Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

    /**
     * Shared UserInfoRepository. It reaches the mini-app proxy, web-identify and host info
     * providers, ZendeskCredentialsProviderImpl, CloudMessagingService, and the
     * UserUuidInfoProviderImpl objects built for the add-address and delivery-details screens.
     */
    public Provider<UserInfoRepository> bindRepositoryProvider;

    /**
     * NotificationManager obtained through the application module; only the CloudMessagingService
     * injection reads it.
     */
    public Provider<NotificationManager> provideNotificationManagerProvider;

    /**
     * Header interceptor whose factory takes no inputs; the home-content API service is the only
     * one that receives it.
     */
    public Provider<ContentTypeAudienceHeaderInterceptor> provideContentTypeAudienceHeaderInterceptorProvider;

    /**
     * Home-content API service shared by seven repositories: home-screen content, posts, events,
     * offers, universal content, promoted articles and promoted content.
     */
    public Provider<HomeScreenContentApiService> provideApiServiceProvider2;

    /**
     * Home-content database. Ten DAO providers are derived from it, including the SanitizedTagDao,
     * whose type lives in the rich-text package rather than the home-content one.
     */
    public Provider<HomeScreenContentDatabase> provideDataBaseProvider2;

    public Provider<HomeScreenContentDao> provideHomeScreenContentDaoProvider;

    public Provider<HomeScreenSpotlightContentDao> provideHomeScreenSpotlightContentDaoProvider;

    public Provider<HomeContentDao> provideHomeContentDaoProvider;

    public Provider<HomeScreenContentRepositoryImpl> homeScreenContentRepositoryImplProvider;

    /**
     * Cached home-screen content repository; of the home-content repositories it is the only one
     * that takes the application and three DAOs.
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

    /**
     * Sanitized tag DAO from the home-content database; only the universal-content repository
     * reads it.
     */
    public Provider<SanitizedTagDao> provideSanitizedTagDaoProvider;

    public Provider<UniversalContentRepositoryImpl> universalContentRepositoryImplProvider;

    public Provider<UniversalContentRepository> bindUniversalContentRepositoryProvider;

    public Provider<PromotedArticlesDao> providePromotedArticlesDaoProvider;

    public Provider<PromotedArticleRepositoryImpl> promotedArticleRepositoryImplProvider;

    public Provider<PromotedArticleRepository> bindPromotedArticleRepositoryProvider;

    public Provider<HomePromotedContentDao> provideHomePromotedContentDaoProvider;

    public Provider<PromotedContentRepositoryImpl> promotedContentRepositoryImplProvider;

    public Provider<PromotedContentRepository> bindPromotedContentRepositoryProvider;

    /**
     * Unscoped factory that takes only the application; bindHomeScreenConfigProvider caches its
     * first result.
     */
    public Provider<HomeScreenConfigProviderImpl> homeScreenConfigProviderImplProvider;

    public Provider<HomeScreenConfigProvider> bindHomeScreenConfigProvider;

    /**
     * Traits API service; the suffix 3 follows the order in which the constructor creates API
     * services, and this one serves the utility-buttons repository.
     */
    public Provider<UtilityButtonsApiService> provideApiServiceProvider3;

    public Provider<UtilityButtonsDatabase> provideDataBaseProvider3;

    /**
     * Utility-button DAO from the traits database; both the auth repository and the
     * utility-buttons repository take it.
     */
    public Provider<UtilityButtonDao> provideDaoProvider2;

    public Provider<UtilityButtonsRepositoryImpl> utilityButtonsRepositoryImplProvider;

    public Provider<UtilityButtonsRepository> bindRepositoryProvider2;

    public Provider<CompaniesApiService> provideApiServiceProvider4;

    public Provider<CompaniesDatabase> provideDataBaseProvider4;

    /**
     * Company DAO, read by the companies repository and the auth repository.
     */
    public Provider<CompanyDao> provideDaoProvider3;

    public Provider<CompaniesRepositoryImpl> companiesRepositoryImplProvider;

    /**
     * Shared CompaniesRepository; besides companiesRepository(), the web-identify and host info
     * providers take it.
     */
    public Provider<CompaniesRepository> bindRepositoryProvider3;

    /**
     * Farms API service; unlike most services here it gets no base-url interceptor.
     */
    public Provider<FarmsApiService> provideApiServiceProvider5;

    public Provider<FarmsRepositoryImpl> farmsRepositoryImplProvider;

    /**
     * Returned by farmRepository(); the farms repository behind it takes nothing but the farms API
     * service.
     */
    public Provider<FarmsRepository> bindRepositoryProvider4;

    public Provider<AmenitiesApiService> provideApiServiceProvider6;

    public Provider<AmenitiesDatabase> provideDataBaseProvider5;

    /**
     * Amenity DAO; only the amenities repository takes it, and it is not among the DAOs passed to
     * the auth repository.
     */
    public Provider<AmenityDao> provideDaoProvider4;

    public Provider<AmenitiesRepositoryImpl> amenitiesRepositoryImplProvider;

    public Provider<AmenitiesRepository> bindRepositoryProvider5;

    public Provider<AuthApiService> provideApiServiceProvider7;

    /**
     * Payment database; both the payment DAO and the payment-card DAO come from it, so they share
     * one database object.
     */
    public Provider<PaymentDatabase> provideDataBaseProvider6;

    /**
     * Payment DAO, shared by the auth and payments repositories.
     */
    public Provider<PaymentDao> provideDaoProvider5;

    public Provider<PreferencesDatabase> provideDataBaseProvider7;

    /**
     * Preferences DAO, read by the auth and preferences repositories.
     */
    public Provider<PreferencesDao> provideDaoProvider6;

    public Provider<ThemeDatabase> provideDataBaseProvider8;

    /**
     * Theme DAO, read by the auth and theme repositories.
     */
    public Provider<ThemeDao> provideDaoProvider7;

    public Provider<WalletDatabase> provideDataBaseProvider9;

    /**
     * Wallet DAO, read by the auth and wallet repositories.
     */
    public Provider<WalletDao> provideDaoProvider8;

    public Provider<RKStorageDatabase> provideDataBaseProvider10;

    /**
     * RKStorage DAO, read by the auth repository and by the RKStorage repository, which takes
     * nothing else.
     */
    public Provider<RKStorageDao> provideDaoProvider9;

    /**
     * Second DAO from the payment database, created after the RKStorage DAO in the constructor;
     * the auth and payments repositories take it.
     */
    public Provider<PaymentCardDao> providePaymentCardsDaoProvider;

    public Provider<AuthRepositoryImpl> authRepositoryImplProvider;

    /**
     * Shared AuthRepository, returned by authRepository(); it is the binding with the most inputs
     * in this component.
     */
    public Provider<AuthRepository> bindRepositoryProvider6;

    public Provider<ForgotPasswordApiService> provideApiServiceProvider8;

    public Provider<ForgotPasswordRepositoryImpl> forgotPasswordRepositoryImplProvider;

    public Provider<ForgotPasswordRepository> bindRepositoryProvider7;

    public Provider<VerifyApiService> provideApiServiceProvider9;

    public Provider<VerifyRepositoryImpl> verifyRepositoryImplProvider;

    public Provider<VerifyRepository> bindRepositoryProvider8;

    public Provider<PaymentsApiService> provideApiServiceProvider10;

    public Provider<PaymentsRepositoryImpl> paymentsRepositoryImplProvider;

    /**
     * Shared PaymentsRepository; besides paymentsRepository(), the web-identify info provider
     * takes it.
     */
    public Provider<PaymentsRepository> bindRepositoryProvider9;

    public Provider<PreferencesApiService> provideApiServiceProvider11;

    public Provider<PreferencesRepositoryImpl> preferencesRepositoryImplProvider;

    public Provider<PreferencesRepository> bindRepositoryProvider10;

    public Provider<BuildingsPublicApiService> provideApiServiceProvider12;

    public Provider<BuildingsPublicRepositoryImpl> buildingsPublicRepositoryImplProvider;

    /**
     * Shared public-buildings repository. The three mini-app info providers,
     * SalesforceListenerImpl and each default-building helper all wrap or read this one object.
     */
    public Provider<BuildingsPublicRepository> bindRepositoryProvider11;

    public Provider<ThemeApiService> provideApiServiceProvider13;

    public Provider<ThemeRepositoryImpl> themeRepositoryImplProvider;

    /**
     * Shared ThemeRepository; the mini-app proxy, web-identify and host info providers all take
     * it.
     */
    public Provider<ThemeRepository> bindRepositoryProvider12;

    public Provider<LocalizedStringsProviderImpl> localizedStringsProviderImplProvider;

    /**
     * Shared LocalizedStringsProvider; most presenters and several dialogs take its value, while
     * the connectivity warning presenter factory receives this provider field itself.
     */
    public Provider<LocalizedStringsProvider> bindLocalizedStringsProvider;

    /**
     * Unscoped: the proxy API service factory and the proxy manager factory each receive this
     * field, and every get() on it builds a new MiniAppProxyInfoProviderImpl, so they do not share
     * one through it.
     */
    public Provider<MiniAppProxyInfoProviderImpl> miniAppProxyInfoProviderImplProvider;

    /**
     * Mini-app proxy API service, built from the application and the info provider instead of from
     * the shared interceptors.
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

    /**
     * Cached dispatcher set, read by the web-identify info provider and by appDispatcher().
     */
    public Provider<DispatchersProvider> provideCoroutineDispatchersProvider;

    /**
     * Unscoped; each get() builds a new web-identify provider, and only the proxy manager factory
     * reads it.
     */
    public Provider<MiniAppWebIdentifyProviderImpl> miniAppWebIdentifyProviderImplProvider;

    public Provider<MiniAppHostInfoProviderImpl> miniAppHostInfoProviderImplProvider;

    /**
     * Cached host info provider; the proxy manager factory receives it as its last input.
     */
    public Provider<MiniAppHostInfoProvider> bindMiniAppHostInfoProvider;

    /**
     * Unscoped; bindProxyManagerProvider caches the first manager it produces.
     */
    public Provider<MiniAppProxyManagerImpl> miniAppProxyManagerImplProvider;

    public Provider<WalletApiService> provideApiServiceProvider16;

    public Provider<WalletRepositoryImpl> walletRepositoryImplProvider;

    public Provider<WalletRepository> bindRepositoryProvider15;

    public Provider<MACApiService> provideApiServiceProvider17;

    public Provider<MACRepositoryImpl> mACRepositoryImplProvider;

    /**
     * Shared MACRepository, returned by macRepository() and built from the application, the MAC
     * service and preferences.
     */
    public Provider<MACRepository> bindRepositoryProvider16;

    public Provider<CommunityForumApiService> provideApiServiceProvider18;

    public Provider<CommunityForumRepositoryImpl> communityForumRepositoryImplProvider;

    public Provider<CommunityForumRepository> bindRepositoryProvider17;

    /**
     * RKStorage repository factory; it needs only the RKStorage DAO, so no API service is involved
     * in building it.
     */
    public Provider<RKStorageRepositoryImpl> rKStorageRepositoryImplProvider;

    public Provider<RKStorageRepository> bindRepositoryProvider18;

    /**
     * Open-source licenses repository factory whose only input is the application.
     */
    public Provider<OpenSourceLicensesRepositoryImpl> openSourceLicensesRepositoryImplProvider;

    public Provider<OpenSourceLicensesRepository> bindRepositoryProvider19;

    /**
     * Whitelabel-base-url API service, built from the application alone, with none of the shared
     * interceptors as inputs.
     */
    public Provider<WhitelabelBaseUrlApiService> provideApiServiceProvider19;

    public Provider<WhitelabelBaseUrlRepositoryImpl> whitelabelBaseUrlRepositoryImplProvider;

    public Provider<WhitelabelBaseUrlRepository> bindRepositoryProvider20;

    /**
     * Cached connectivity interceptor; the track API service is the only one that receives it.
     */
    public Provider<NetworkConnectionInterceptor> provideNetworkConnectionInterceptorProvider;

    public Provider<TrackApiService> provideApiServiceProvider20;

    public Provider<TrackRepositoryImpl> trackRepositoryImplProvider;

    /**
     * Shared TrackRepository, which also feeds the track-event listener and the local logger
     * listener.
     */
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
     * Unscoped info provider holding the application and three interceptors; only the cached
     * mobile-access API service factory reads it.
     */
    public Provider<MobileAccessApiServiceInfoProviderImpl> mobileAccessApiServiceInfoProviderImplProvider;

  /**
   * Cached mobile-access API service. mobileAccessRepositoryImpl() and mobileAccessRepository()
   * wrap it in a new repository on each call, so all those repositories share this service.
   */
  public Provider<MobileAccessApiService> provideApiServiceProvider24;

  /**
   * Stid info provider built from the application and preferences only.
   */
  public Provider<StidApiServiceInfoProviderImpl> stidApiServiceInfoProviderImplProvider;

  /**
   * Cached Stid API service; each StidRepositoryImpl made by stidRepository() or mACManager()
   * wraps it.
   */
  public Provider<StidApiService> provideApiServiceProvider25;

  public Provider<SsoApiService> provideApiServiceProvider26;

  public Provider<SsoRepositoryImpl> ssoRepositoryImplProvider;

  public Provider<SsoRepository> bindRepositoryProvider25;

  public Provider<FontsProviderImpl> fontsProviderImplProvider;

  /**
   * Shared FontsProvider, built from the application and preferences; every nested component's
   * inject sets it on its screen or dialog.
   */
  public Provider<FontsProvider> bindFontsProvider;

  public Provider<ColorsProviderImpl> colorsProviderImplProvider;

  /**
   * Shared ColorsProvider built from the application; the no-connection and connectivity warning
   * dialogs and the payment-method fragment are not given it.
   */
  public Provider<ColorsProvider> bindColorsProvider;

  /**
   * Cached EmbraceEventsListener from an input-less factory; all order-ahead presenters except the
   * parent and country-picker ones take it.
   */
  public Provider<EmbraceEventsListener> bindEmbraceEventsListenerProvider;

  /**
   * Track event listener built from the track repository and preferences; the menu and main-menu
   * presenters take it.
   */
  public Provider<TrackEventListener> provideTrackEventListenerProvider;

  /**
   * This and the next three fields (AppboyListener, PendoListener, PrimaryColorProvider) come from
   * input-less factories and are cached, so each BaseFragment screen receives the same four
   * objects.
   */
  public Provider<ForceDarklyListener> bindForceDarklyListenerProvider;

  public Provider<AppboyListener> bindAppboyListenerProvider;

  public Provider<PendoListener> bindPendoListenerProvider;

  public Provider<PrimaryColorProvider> bindPrimaryColorProvider;

  /**
   * Cached building header interceptor built from the user-info and buildings DAOs, exposed
   * through hqoBuildingHeaderInterceptorProvider().
   */
  public Provider<HqoBuildingHeaderInterceptor> provideHqoBuildingHeaderInterceptorProvider;

  /**
   * Office-proxy info provider with the same four inputs as the mobile-access one; only the
   * office-proxy API service factory reads it.
   */
  public Provider<MiniAppProxyOfficeApiServiceInfoProviderImpl>
      miniAppProxyOfficeApiServiceInfoProviderImplProvider;

  public Provider<OfficeProxyApiService> provideApiServiceProvider27;

  public Provider<OfficeRequestsRepositoryImpl> officeRequestsRepositoryImplProvider;

  public Provider<OfficeRequestsRepository> bindRepositoryProvider26;

  public Provider<OfficeRequirementsProxyManagerImpl> officeRequirementsProxyManagerImplProvider;

  /**
   * Cached manager over the office-requests repository, which wraps the office-proxy API service;
   * all three links in that chain are cached.
   */
  public Provider<OfficeRequirementsProxyManager> bindOfficeRequirementsProxyManagerProvider;

  public Provider<LocalLoggerListenerImpl> localLoggerListenerImplProvider;

  /**
   * Shared LocalLoggerListener; DallanexSdk, MACManager, ProxySdkManager, the mobile-access
   * managers and several presenters take it.
   */
  public Provider<LocalLoggerListener> bindLocalLoggerListenerProvider;

  public Provider<SalesforceListenerImpl> salesforceListenerImplProvider;

  /**
   * Shared SalesforceListener; the proxy mobile-access presenter and salesforceListener() are its
   * only readers.
   */
  public Provider<SalesforceListener> bindSalesforceListenerProvider;

  /**
   * Cached LocationManager, taken by the mobile-access parent and card presenters.
   */
  public Provider<LocationManager> provideLocationManagerProvider;

  public Provider<OrderAheadApiServiceInfoProviderImpl> orderAheadApiServiceInfoProviderImplProvider;

  /**
   * Cached order-ahead API service, built from its info provider alone; orderAheadRepositoryImpl()
   * wraps it.
   */
  public Provider<OrderAheadApiService> provideApiServiceProvider28;

  // Factories used by the component's nested classes.

  public ConnectionMonitorImpl connectionMonitorImpl() {
    // New ConnectionMonitorImpl on every call; each BaseFragment injection calls it once, so every
    // screen gets its own monitor around the shared application. Same body as connectionMonitor(),
    // but typed as the implementation.
    return new ConnectionMonitorImpl(application);
  }

  public ContactUsFlowListenerImpl contactUsFlowListenerImpl() {
    // New object per call around the application; the mobile-access parent injection calls it
    // three times and so builds three.
    return new ContactUsFlowListenerImpl(application);
  }

  public DefaultBuildingProviderImpl defaultBuildingProviderImpl() {
    // New wrapper per call around the single cached public-buildings repository, so wrappers
    // differ while the repository they read is the same.
    return new DefaultBuildingProviderImpl(bindRepositoryProvider11.get());
  }

  public DefaultBuildingUuidInfoProviderImpl defaultBuildingUuidInfoProviderImpl() {
    // Same pattern as defaultBuildingProviderImpl() but producing the UUID info type;
    // zendeskCredentialsProvider() builds its own copy with new instead of calling this.
    return new DefaultBuildingUuidInfoProviderImpl(bindRepositoryProvider11.get());
  }

  public MobileAccessRepositoryImpl mobileAccessRepositoryImpl() {
    // New repository on each call over the cached mobile-access API service;
    // mobileAccessRepository() builds the same thing but returns it as the interface.
    return new MobileAccessRepositoryImpl(provideApiServiceProvider24.get());
  }

  public OrderAheadRepositoryImpl orderAheadRepositoryImpl() {
    // New order-ahead repository per call over the cached order-ahead API service, so each
    // order-ahead screen injection gets its own repository object.
    return new OrderAheadRepositoryImpl(provideApiServiceProvider28.get());
  }

  // Providers are wired in dependency order: each factory captures the providers created before it.
  public DaggerAppComponent(Application applicationParam) {
    // If a caller bypasses the Builder and passes null, this field is set to null and the next
    // line throws NullPointerException from InstanceFactory.create, so the component never
    // finishes construction.
    this.application = applicationParam;
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Auth module's preferences are wired first because the interceptors, token provider and many
    // repositories below capture this field.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AuthModule_Companion_ProvideSharedPreferencesFactory.create((Provider) applicationProvider));
    // Each factory receives the field values as they are at this moment, so a field read before
    // its own assignment line would be captured as null and fail only later, on get().
    this.provideBaseUrlInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideBaseUrlInterceptorFactory.create(provideSharedPreferencesProvider, (Provider) applicationProvider));
    this.tokenProviderImplProvider = TokenProviderImpl_Factory.create(provideSharedPreferencesProvider);
    this.bindTokenProvider = DoubleCheck.provider((Provider) tokenProviderImplProvider);
    // Uses bindTokenProvider rather than tokenProviderImplProvider; reading the bare factory here
    // would give the interceptor a different TokenProviderImpl from the one the auth repository
    // and other consumers get.
    this.provideAuthHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideAuthHeaderInterceptorFactory.create(bindTokenProvider));
    // Like every database line below, this only records how to create the database; nothing is
    // created until a chain of get() calls reaches it.
    this.provideDataBaseProvider = DoubleCheck.provider(UserInfoModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider = DoubleCheck.provider(UserInfoModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider));
    this.provideBuildingsDataBaseProvider = DoubleCheck.provider(BuildingsModule_Companion_ProvideBuildingsDataBaseFactory.create((Provider) applicationProvider));
    this.provideBuildingsDaoProvider = DoubleCheck.provider(BuildingsModule_Companion_ProvideBuildingsDaoFactory.create(provideBuildingsDataBaseProvider));
    // The universal header interceptor depends on two DAOs, so both the user-info and buildings
    // database lines must run before it.
    this.provideHqoUniversalHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideHqoUniversalHeaderInterceptorFactory.create((Provider) applicationProvider, provideSharedPreferencesProvider, provideDaoProvider, provideBuildingsDaoProvider));
    this.provideLanguageParameterInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideLanguageParameterInterceptorFactory.create(provideSharedPreferencesProvider));
    // Argument order here (application, base-url, auth-header, universal-header, language) follows
    // this module factory's parameters. Interceptor providers have distinct types, so swapping two
    // of them fails to compile; the raw-cast applicationProvider is the one argument the compiler
    // cannot check.
    this.provideApiServiceProvider = DoubleCheck.provider(UserInfoModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    // The user-info repository takes the application, its API service, the user-info DAO and
    // preferences, and is wrapped on the next line.
    this.userInfoRepositoryImplProvider = UserInfoRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider, provideDaoProvider, provideSharedPreferencesProvider);
    this.bindRepositoryProvider = DoubleCheck.provider((Provider) userInfoRepositoryImplProvider);
    this.provideNotificationManagerProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideNotificationManagerFactory.create((Provider) applicationProvider));
    this.provideContentTypeAudienceHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideContentTypeAudienceHeaderInterceptorFactory.create());
    // Six inputs: the home-content service is the only one given the content-type audience
    // interceptor, placed between the universal-header and language interceptors.
    this.provideApiServiceProvider2 = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideContentTypeAudienceHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.provideDataBaseProvider2 = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    // The home-screen content, spotlight and home-content DAOs come from the same database
    // provider, so they share one database object once it exists.
    this.provideHomeScreenContentDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideHomeScreenContentDaoFactory.create(provideDataBaseProvider2));
    this.provideHomeScreenSpotlightContentDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideHomeScreenSpotlightContentDaoFactory.create(provideDataBaseProvider2));
    this.provideHomeContentDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideHomeContentDaoFactory.create(provideDataBaseProvider2));
    // Takes the application, preferences, the home-content service and three DAOs; the spotlight
    // and home-content DAOs also reach the auth repository, the home-screen content DAO does not.
    this.homeScreenContentRepositoryImplProvider = HomeScreenContentRepositoryImpl_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider, provideApiServiceProvider2, provideHomeScreenContentDaoProvider, provideHomeScreenSpotlightContentDaoProvider, provideHomeContentDaoProvider);
    this.bindHomeScreenContentRepositoryProvider = DoubleCheck.provider((Provider) homeScreenContentRepositoryImplProvider);
    this.providePostsDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvidePostsDaoFactory.create(provideDataBaseProvider2));
    // Posts, events and offers repositories each take the same cached home-content service and one
    // DAO of their own.
    this.postsRepositoryImplProvider = PostsRepositoryImpl_Factory.create(provideApiServiceProvider2, providePostsDaoProvider);
    this.bindPostsRepositoryProvider = DoubleCheck.provider((Provider) postsRepositoryImplProvider);
    this.provideEventsDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideEventsDaoFactory.create(provideDataBaseProvider2));
    this.eventsRepositoryImplProvider = EventsRepositoryImpl_Factory.create(provideApiServiceProvider2, provideEventsDaoProvider);
    this.bindEventsRepositoryProvider = DoubleCheck.provider((Provider) eventsRepositoryImplProvider);
    this.provideOffersDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideOffersDaoFactory.create(provideDataBaseProvider2));
    this.offersRepositoryImplProvider = OffersRepositoryImpl_Factory.create(provideApiServiceProvider2, provideOffersDaoProvider);
    this.bindOffersRepositoryProvider = DoubleCheck.provider((Provider) offersRepositoryImplProvider);
    this.provideUniversalContentDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideUniversalContentDaoFactory.create(provideDataBaseProvider2));
    this.provideSanitizedTagDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideSanitizedTagDaoFactory.create(provideDataBaseProvider2));
    // The universal-content repository takes the home-content service, its own DAO and the
    // sanitized tag DAO created on the line above.
    this.universalContentRepositoryImplProvider = UniversalContentRepositoryImpl_Factory.create(provideApiServiceProvider2, provideUniversalContentDaoProvider, provideSanitizedTagDaoProvider);
    this.bindUniversalContentRepositoryProvider = DoubleCheck.provider((Provider) universalContentRepositoryImplProvider);
    this.providePromotedArticlesDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvidePromotedArticlesDaoFactory.create(provideDataBaseProvider2));
    // Promoted-article and promoted-content repositories add preferences to the service and DAO;
    // both of their DAOs are also passed to the auth repository.
    this.promotedArticleRepositoryImplProvider = PromotedArticleRepositoryImpl_Factory.create(provideSharedPreferencesProvider, provideApiServiceProvider2, providePromotedArticlesDaoProvider);
    this.bindPromotedArticleRepositoryProvider = DoubleCheck.provider((Provider) promotedArticleRepositoryImplProvider);
    this.provideHomePromotedContentDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideHomePromotedContentDaoFactory.create(provideDataBaseProvider2));
    this.promotedContentRepositoryImplProvider = PromotedContentRepositoryImpl_Factory.create(provideSharedPreferencesProvider, provideApiServiceProvider2, provideHomePromotedContentDaoProvider);
    this.bindPromotedContentRepositoryProvider = DoubleCheck.provider((Provider) promotedContentRepositoryImplProvider);
    this.homeScreenConfigProviderImplProvider = HomeScreenConfigProviderImpl_Factory.create((Provider) applicationProvider);
    this.bindHomeScreenConfigProvider = DoubleCheck.provider((Provider) homeScreenConfigProviderImplProvider);
    // Traits API service with the five inputs in the same order as the user-info service.
    this.provideApiServiceProvider3 = DoubleCheck.provider(TraitsModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.provideDataBaseProvider3 = DoubleCheck.provider(TraitsModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider2 = DoubleCheck.provider(TraitsModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider3));
    // Utility-buttons repository takes preferences first, then the traits service and the
    // utility-button DAO.
    this.utilityButtonsRepositoryImplProvider = UtilityButtonsRepositoryImpl_Factory.create(provideSharedPreferencesProvider, provideApiServiceProvider3, provideDaoProvider2);
    this.bindRepositoryProvider2 = DoubleCheck.provider((Provider) utilityButtonsRepositoryImplProvider);
    // Companies service receives the auth-header interceptor before the base-url one, matching the
    // companies module's own parameter order; the community-forum and office-capacity services
    // follow the same order.
    this.provideApiServiceProvider4 = DoubleCheck.provider(CompaniesModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideAuthHeaderInterceptorProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.provideDataBaseProvider4 = DoubleCheck.provider(CompaniesModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider3 = DoubleCheck.provider(CompaniesModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider4));
    // Companies repository takes the application, the companies service and the company DAO.
    this.companiesRepositoryImplProvider = CompaniesRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider4, provideDaoProvider3);
    this.bindRepositoryProvider3 = DoubleCheck.provider((Provider) companiesRepositoryImplProvider);
    // Farms service gets four inputs and no base-url interceptor; the farms repository on the next
    // line takes only this service.
    this.provideApiServiceProvider5 = DoubleCheck.provider(FarmsModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.farmsRepositoryImplProvider = FarmsRepositoryImpl_Factory.create(provideApiServiceProvider5);
    this.bindRepositoryProvider4 = DoubleCheck.provider((Provider) farmsRepositoryImplProvider);
    this.provideApiServiceProvider6 = DoubleCheck.provider(AmenitiesModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.provideDataBaseProvider5 = DoubleCheck.provider(AmenitiesModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider4 = DoubleCheck.provider(AmenitiesModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider5));
    // Amenities repository takes the amenities service and the amenity DAO, with no preferences or
    // application.
    this.amenitiesRepositoryImplProvider = AmenitiesRepositoryImpl_Factory.create(provideApiServiceProvider6, provideDaoProvider4);
    this.bindRepositoryProvider5 = DoubleCheck.provider((Provider) amenitiesRepositoryImplProvider);
    // Not wrapped in DoubleCheck, unlike the services around it, so each get() on this field
    // creates a new auth service; it also omits the auth-header interceptor. Only the auth
    // repository factory reads it.
    this.provideApiServiceProvider7 = AuthModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider);
    // The payment, preferences, theme, wallet and RKStorage databases and their DAOs must all be
    // assigned before the auth repository line, which captures those DAOs.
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
    // The payment-card DAO reuses the payment database from provideDataBaseProvider6 rather than
    // another database provider.
    this.providePaymentCardsDaoProvider = DoubleCheck.provider(PaymentsModule_Companion_ProvidePaymentCardsDaoFactory.create(provideDataBaseProvider6));
    // Eighteen inputs: application, the uncached auth service, preferences, the shared token
    // provider and fourteen DAOs (buildings, payment, preferences, theme, user-info, wallet,
    // RKStorage, payment-card, utility-button, home-content, promoted content, spotlight, promoted
    // articles, company). Because those DAOs are cached, the auth repository holds the same DAO
    // objects as the other repositories. The amenity DAO and the home-screen content, posts,
    // events, offers, universal and sanitized tag DAOs are not among them.
    this.authRepositoryImplProvider = AuthRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider7, provideSharedPreferencesProvider, bindTokenProvider, provideBuildingsDaoProvider, provideDaoProvider5, provideDaoProvider6, provideDaoProvider7, provideDaoProvider, provideDaoProvider8, provideDaoProvider9, providePaymentCardsDaoProvider, provideDaoProvider2, provideHomeContentDaoProvider, provideHomePromotedContentDaoProvider, provideHomeScreenSpotlightContentDaoProvider, providePromotedArticlesDaoProvider, provideDaoProvider3);
    this.bindRepositoryProvider6 = DoubleCheck.provider((Provider) authRepositoryImplProvider);
    // Forgot-password service, uncached and without the auth-header interceptor; the cached
    // forgot-password repository on the next line is its only reader.
    this.provideApiServiceProvider8 = ForgotPasswordModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider);
    this.forgotPasswordRepositoryImplProvider = ForgotPasswordRepositoryImpl_Factory.create(provideApiServiceProvider8);
    this.bindRepositoryProvider7 = DoubleCheck.provider((Provider) forgotPasswordRepositoryImplProvider);
    // Verify service is uncached too, but unlike the auth and forgot-password services it includes
    // the auth-header interceptor.
    this.provideApiServiceProvider9 = VerifyModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider);
    this.verifyRepositoryImplProvider = VerifyRepositoryImpl_Factory.create(provideApiServiceProvider9);
    this.bindRepositoryProvider8 = DoubleCheck.provider((Provider) verifyRepositoryImplProvider);
    this.provideApiServiceProvider10 = DoubleCheck.provider(PaymentsModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    // Payments repository reads three DAOs: payment, user-info and payment-card, alongside the
    // payments service.
    this.paymentsRepositoryImplProvider = PaymentsRepositoryImpl_Factory.create(provideApiServiceProvider10, provideDaoProvider5, provideDaoProvider, providePaymentCardsDaoProvider);
    this.bindRepositoryProvider9 = DoubleCheck.provider((Provider) paymentsRepositoryImplProvider);
    // Preferences service is cached but, like the auth service, built without the auth-header
    // interceptor.
    this.provideApiServiceProvider11 = DoubleCheck.provider(PreferencesModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.preferencesRepositoryImplProvider = PreferencesRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider11, provideDaoProvider6);
    this.bindRepositoryProvider10 = DoubleCheck.provider((Provider) preferencesRepositoryImplProvider);
    this.provideApiServiceProvider12 = DoubleCheck.provider(BuildingsModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    // Public-buildings repository takes the buildings service, the user-info DAO, the buildings
    // DAO and the user-info API service from the top of the constructor.
    this.buildingsPublicRepositoryImplProvider = BuildingsPublicRepositoryImpl_Factory.create(provideApiServiceProvider12, provideDaoProvider, provideBuildingsDaoProvider, provideApiServiceProvider);
    this.bindRepositoryProvider11 = DoubleCheck.provider((Provider) buildingsPublicRepositoryImplProvider);
    this.provideApiServiceProvider13 = DoubleCheck.provider(ThemeModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.themeRepositoryImplProvider = ThemeRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider13, provideDaoProvider7);
    this.bindRepositoryProvider12 = DoubleCheck.provider((Provider) themeRepositoryImplProvider);
    this.localizedStringsProviderImplProvider = LocalizedStringsProviderImpl_Factory.create((Provider) applicationProvider);
    this.bindLocalizedStringsProvider = DoubleCheck.provider((Provider) localizedStringsProviderImplProvider);
    // Info provider for the mini-app proxy: application, token provider, and the user-info, theme
    // and public-buildings repositories, so those three lines must precede it. Left unscoped, it
    // is read twice below.
    this.miniAppProxyInfoProviderImplProvider = MiniAppProxyInfoProviderImpl_Factory.create((Provider) applicationProvider, bindTokenProvider, bindRepositoryProvider, bindRepositoryProvider12, bindRepositoryProvider11);
    // Proxy service built from the application and the info provider, not from the shared
    // interceptors.
    this.provideApiServiceProvider14 = DoubleCheck.provider(MiniAppProxyModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, (Provider) miniAppProxyInfoProviderImplProvider));
    this.miniAppProxyRepositoryImplProvider = MiniAppProxyRepositoryImpl_Factory.create(provideApiServiceProvider14);
    this.bindRepositoryProvider13 = DoubleCheck.provider((Provider) miniAppProxyRepositoryImplProvider);
    this.provideApiServiceProvider15 = DoubleCheck.provider(WebIdentityModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.webIdentityRepositoryImplProvider = WebIdentityRepositoryImpl_Factory.create(provideApiServiceProvider15);
    this.bindRepositoryProvider14 = DoubleCheck.provider((Provider) webIdentityRepositoryImplProvider);
    // Dispatchers come from a factory that takes no inputs and are cached for the component.
    this.provideCoroutineDispatchersProvider = DoubleCheck.provider(CoroutinesModule_Companion_ProvideCoroutineDispatchersFactory.create());
    // Eleven inputs. The coroutine scope factory is passed bare, so nothing here caches the scope
    // it supplies, while the dispatchers provider next to it is cached.
    this.miniAppWebIdentifyProviderImplProvider = MiniAppWebIdentifyProviderImpl_Factory.create((Provider) applicationProvider, bindRepositoryProvider, bindRepositoryProvider11, bindRepositoryProvider12, provideSharedPreferencesProvider, bindRepositoryProvider14, bindRepositoryProvider3, bindTokenProvider, bindRepositoryProvider9, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.create(), provideCoroutineDispatchersProvider);
    // Host info provider takes application, preferences and the public-buildings, theme, companies
    // and user-info repositories, then is cached on the next line.
    this.miniAppHostInfoProviderImplProvider = MiniAppHostInfoProviderImpl_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider, bindRepositoryProvider11, bindRepositoryProvider12, bindRepositoryProvider3, bindRepositoryProvider);
    this.bindMiniAppHostInfoProvider = DoubleCheck.provider((Provider) miniAppHostInfoProviderImplProvider);
    // Manager inputs: the proxy repository, the unscoped proxy info factory, the web-identify
    // factory, the application and the cached host info, in that order.
    this.miniAppProxyManagerImplProvider = MiniAppProxyManagerImpl_Factory.create(bindRepositoryProvider13, (Provider) miniAppProxyInfoProviderImplProvider, (Provider) miniAppWebIdentifyProviderImplProvider, (Provider) applicationProvider, bindMiniAppHostInfoProvider);
    this.bindProxyManagerProvider = DoubleCheck.provider((Provider) miniAppProxyManagerImplProvider);
    this.provideApiServiceProvider16 = DoubleCheck.provider(WalletModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.walletRepositoryImplProvider = WalletRepositoryImpl_Factory.create(provideApiServiceProvider16, provideDaoProvider8);
    this.bindRepositoryProvider15 = DoubleCheck.provider((Provider) walletRepositoryImplProvider);
    this.provideApiServiceProvider17 = DoubleCheck.provider(MACModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    // MAC repository takes the application, the MAC service and preferences.
    this.mACRepositoryImplProvider = MACRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider17, provideSharedPreferencesProvider);
    this.bindRepositoryProvider16 = DoubleCheck.provider((Provider) mACRepositoryImplProvider);
    // Community-forum service, another one whose auth-header interceptor comes before the base-url
    // interceptor.
    this.provideApiServiceProvider18 = DoubleCheck.provider(CommunityForumModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideAuthHeaderInterceptorProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.communityForumRepositoryImplProvider = CommunityForumRepositoryImpl_Factory.create(provideApiServiceProvider18);
    this.bindRepositoryProvider17 = DoubleCheck.provider((Provider) communityForumRepositoryImplProvider);
    // RKStorage repository needs only its DAO, so no API service is created for it.
    this.rKStorageRepositoryImplProvider = RKStorageRepositoryImpl_Factory.create(provideDaoProvider9);
    this.bindRepositoryProvider18 = DoubleCheck.provider((Provider) rKStorageRepositoryImplProvider);
    // Open-source licenses repository needs only the application.
    this.openSourceLicensesRepositoryImplProvider = OpenSourceLicensesRepositoryImpl_Factory.create((Provider) applicationProvider);
    this.bindRepositoryProvider19 = DoubleCheck.provider((Provider) openSourceLicensesRepositoryImplProvider);
    // Whitelabel-base-url service takes only the application, so none of the shared interceptors
    // are among its inputs.
    this.provideApiServiceProvider19 = DoubleCheck.provider(WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider));
    // Its repository adds preferences to the whitelabel-base-url service.
    this.whitelabelBaseUrlRepositoryImplProvider = WhitelabelBaseUrlRepositoryImpl_Factory.create(provideApiServiceProvider19, provideSharedPreferencesProvider);
    this.bindRepositoryProvider20 = DoubleCheck.provider((Provider) whitelabelBaseUrlRepositoryImplProvider);
    // Connectivity interceptor created from the application; it must be wired before the track
    // service on the next line, which captures it.
    this.provideNetworkConnectionInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideNetworkConnectionInterceptorFactory.create((Provider) applicationProvider));
    // Track service gets the five usual inputs plus the connectivity interceptor, six in all.
    this.provideApiServiceProvider20 = DoubleCheck.provider(TrackModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider, provideNetworkConnectionInterceptorProvider));
    // Track repository takes the service and preferences; the listeners created later read it
    // through bindRepositoryProvider21.
    this.trackRepositoryImplProvider = TrackRepositoryImpl_Factory.create(provideApiServiceProvider20, provideSharedPreferencesProvider);
    this.bindRepositoryProvider21 = DoubleCheck.provider((Provider) trackRepositoryImplProvider);
    // Office-capacity service is uncached and takes auth-header before base-url; only the cached
    // repository on the next line reads it.
    this.provideApiServiceProvider21 = OfficeCapacityModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideAuthHeaderInterceptorProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider);
    this.officeCapacityRepositoryImplProvider = OfficeCapacityRepositoryImpl_Factory.create(provideApiServiceProvider21);
    this.bindRepositoryProvider22 = DoubleCheck.provider((Provider) officeCapacityRepositoryImplProvider);
    this.provideApiServiceProvider22 = DoubleCheck.provider(ShuttleModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.shuttleRepositoryImplProvider = ShuttleRepositoryImpl_Factory.create(provideApiServiceProvider22);
    this.bindRepositoryProvider23 = DoubleCheck.provider((Provider) shuttleRepositoryImplProvider);
    this.provideApiServiceProvider23 = DoubleCheck.provider(UpdateBlockerModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.updateBlockerRepositoryImplProvider = UpdateBlockerRepositoryImpl_Factory.create(provideApiServiceProvider23);
    this.bindRepositoryProvider24 = DoubleCheck.provider((Provider) updateBlockerRepositoryImplProvider);
    // Mobile-access info provider takes the application and the base-url, auth-header and
    // universal-header interceptors, without the language interceptor.
    this.mobileAccessApiServiceInfoProviderImplProvider = MobileAccessApiServiceInfoProviderImpl_Factory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider);
    // The mobile-access module builds the service from the info provider alone.
    this.provideApiServiceProvider24 = DoubleCheck.provider(MobileAccessModule_Companion_ProvideApiServiceFactory.create((Provider) mobileAccessApiServiceInfoProviderImplProvider));
    this.stidApiServiceInfoProviderImplProvider = StidApiServiceInfoProviderImpl_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider);
    // Stid service from an info provider made of the application and preferences only, so none of
    // the shared interceptors reach it through this chain.
    this.provideApiServiceProvider25 = DoubleCheck.provider(StidModule_Companion_ProvideApiServiceFactory.create((Provider) stidApiServiceInfoProviderImplProvider));
    this.provideApiServiceProvider26 = DoubleCheck.provider(SsoModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.ssoRepositoryImplProvider = SsoRepositoryImpl_Factory.create(provideApiServiceProvider26);
    this.bindRepositoryProvider25 = DoubleCheck.provider((Provider) ssoRepositoryImplProvider);
    // Fonts provider reads the application and preferences; the colors provider two lines below
    // takes only the application.
    this.fontsProviderImplProvider = FontsProviderImpl_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider);
    this.bindFontsProvider = DoubleCheck.provider((Provider) fontsProviderImplProvider);
    this.colorsProviderImplProvider = ColorsProviderImpl_Factory.create((Provider) applicationProvider);
    this.bindColorsProvider = DoubleCheck.provider((Provider) colorsProviderImplProvider);
    // Input-less factory, cached; the same pattern repeats for the ForceDarkly, Appboy, Pendo and
    // primary-color bindings just below.
    this.bindEmbraceEventsListenerProvider = DoubleCheck.provider((Provider) EmbraceEventsListenerImpl_Factory.create());
    // Track event listener takes the track repository and preferences, the same pair
    // LocalLoggerListenerImpl receives further down, but the two are separate objects.
    this.provideTrackEventListenerProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideTrackEventListenerFactory.create(bindRepositoryProvider21, provideSharedPreferencesProvider));
    this.bindForceDarklyListenerProvider = DoubleCheck.provider((Provider) ForceDarklyListenerImpl_Factory.create());
    this.bindAppboyListenerProvider = DoubleCheck.provider((Provider) AppboyListenerImpl_Factory.create());
    this.bindPendoListenerProvider = DoubleCheck.provider((Provider) PendoListenerImpl_Factory.create());
    this.bindPrimaryColorProvider = DoubleCheck.provider((Provider) PrimaryColorProviderImpl_Factory.create());
    // Building header interceptor reads the user-info and buildings DAOs, both already cached by
    // this point.
    this.provideHqoBuildingHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideHqoBuildingHeaderInterceptorFactory.create(provideDaoProvider, provideBuildingsDaoProvider));
    // Office-proxy info provider has the same four inputs as the mobile-access one.
    this.miniAppProxyOfficeApiServiceInfoProviderImplProvider = MiniAppProxyOfficeApiServiceInfoProviderImpl_Factory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider);
    this.provideApiServiceProvider27 = DoubleCheck.provider(OfficeRequirementsModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, (Provider) miniAppProxyOfficeApiServiceInfoProviderImplProvider));
    this.officeRequestsRepositoryImplProvider = OfficeRequestsRepositoryImpl_Factory.create(provideApiServiceProvider27);
    this.bindRepositoryProvider26 = DoubleCheck.provider((Provider) officeRequestsRepositoryImplProvider);
    // Office-proxy service, office-requests repository and proxy manager are chained and each
    // cached, so officeRequirementsProxyManager() always returns one manager holding one
    // repository.
    this.officeRequirementsProxyManagerImplProvider = OfficeRequirementsProxyManagerImpl_Factory.create(bindRepositoryProvider26);
    this.bindOfficeRequirementsProxyManagerProvider = DoubleCheck.provider((Provider) officeRequirementsProxyManagerImplProvider);
    this.localLoggerListenerImplProvider = LocalLoggerListenerImpl_Factory.create(bindRepositoryProvider21, provideSharedPreferencesProvider);
    this.bindLocalLoggerListenerProvider = DoubleCheck.provider((Provider) localLoggerListenerImplProvider);
    // SalesforceListenerImpl takes the application, token provider, preferences and
    // public-buildings repository.
    this.salesforceListenerImplProvider = SalesforceListenerImpl_Factory.create((Provider) applicationProvider, bindTokenProvider, provideSharedPreferencesProvider, bindRepositoryProvider11);
    this.bindSalesforceListenerProvider = DoubleCheck.provider((Provider) salesforceListenerImplProvider);
    // LocationManager obtained from the application through the application module.
    this.provideLocationManagerProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideLocationManagerFactory.create((Provider) applicationProvider));
    // Order-ahead info provider, same four inputs as the mobile-access one; it is the last factory
    // wired, and only the service on the next line reads it.
    this.orderAheadApiServiceInfoProviderImplProvider = OrderAheadApiServiceInfoProviderImpl_Factory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider);
    this.provideApiServiceProvider28 = DoubleCheck.provider(OrderAheadModule_Companion_ProvideApiServiceFactory.create((Provider) orderAheadApiServiceInfoProviderImplProvider));
  }

  public static AppComponent.Builder builder() {
    // Each call returns a fresh Builder; nothing is shared between builders until build() runs.
    return new DaggerAppComponent.Builder();
  }

  @Override
  public AmenitiesRepository amenitiesRepository() {
    // The first call creates the amenities repository through its cached provider; later calls
    // return that same object.
    return bindRepositoryProvider5.get();
  }

  @Override
  public DispatchersProvider appDispatcher() {
    // Returns the cached dispatcher set, the same one the web-identify info provider receives.
    return provideCoroutineDispatchersProvider.get();
  }

  @Override
  public AppboyListener appboyListener() {
    return bindAppboyListenerProvider.get();
  }

  @Override
  public AuthHeaderInterceptor authHeaderInterceptorProvider() {
    return provideAuthHeaderInterceptorProvider.get();
  }

  @Override
  public AuthRepository authRepository() {
    // Returns the cached auth repository, the binding that takes eighteen inputs in the
    // constructor.
    return bindRepositoryProvider6.get();
  }

  @Override
  public BuildingsPublicRepository buildingsPublicRepository() {
    return bindRepositoryProvider11.get();
  }

  @Override
  public CardComponent.Factory cardComponent() {
    // Returns a new factory on each call; factories hold nothing but the root reference, so
    // separate factory objects behave the same.
    return new CardComponentFactory(appComponent);
  }

  @Override
  public ColorsProvider colorsProvider() {
    return bindColorsProvider.get();
  }

  @Override
  public CommunityForumRepository communityForumRepository() {
    return bindRepositoryProvider17.get();
  }

  @Override
  public CompaniesRepository companiesRepository() {
    return bindRepositoryProvider3.get();
  }

  @Override
  public ConnectionMonitor connectionMonitor() {
    // New monitor per call, like connectionMonitorImpl(), so callers never share one through this
    // accessor.
    return new ConnectionMonitorImpl(application);
  }

  @Override
  public ConnectivityWarningDialogFragmentComponent.Factory connectivityWarningDialogComponent() {
    return new ConnectivityWarningDialogFragmentComponentFactory(appComponent);
  }

  @Override
  public Context context() {
    // Returns the Application itself as the Context.
    return application;
  }

  @Override
  public CredentialAddedComponent.Factory credentialAddedComponent() {
    return new CredentialAddedComponentFactory(appComponent);
  }

  @Override
  public CoroutineScope defaultCoroutineScope() {
    // Calls the module's static method directly on each call; nothing in this component caches the
    // scope.
    return CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope();
  }

  @Override
  public DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider(
      ) {
    // New customizations provider per call around the application; the proxy mobile-access and
    // card injections each build their own as well.
    return new DefaultModuleCustomizationsProviderImpl(application);
  }

  @Override
  public DialogBottomSheetComponent.Factory dialogBottomSheetComponent() {
    return new DialogBottomSheetComponentFactory(appComponent);
  }

  @Override
  public EmbraceEventsListener embraceEventsListener() {
    return bindEmbraceEventsListenerProvider.get();
  }

  @Override
  public EmergencyOptionsComponent.Factory emergencyOptionsComponent() {
    return new EmergencyOptionsComponentFactory(appComponent);
  }

  @Override
  public EventsRepository eventsRepository() {
    return bindEventsRepositoryProvider.get();
  }

  @Override
  public FarmsRepository farmRepository() {
    return bindRepositoryProvider4.get();
  }

  @Override
  public FontsProvider fontsProvider() {
    return bindFontsProvider.get();
  }

  @Override
  public ForceDarklyListener forceDarklyListener() {
    return bindForceDarklyListenerProvider.get();
  }

  @Override
  public ForgotPasswordRepository forgotPasswordRepository() {
    return bindRepositoryProvider7.get();
  }

  @Override
  public GecinaIconsProvider gecinaIconsProvider() {
    // New GecinaIconsProviderImpl with no inputs on each call.
    return new GecinaIconsProviderImpl();
  }

  @Override
  public GenericaComponent.Factory genericaComponent() {
    return new GenericaComponentFactory(appComponent);
  }

  @Override
  public HomeScreenConfigProvider homeScreenConfigProvider() {
    return bindHomeScreenConfigProvider.get();
  }

  @Override
  public HomeScreenContentRepository homeScreenContentRepository() {
    // Returns the cached home-screen content repository, built on the first call from the
    // home-content service and three home-content DAOs.
    return bindHomeScreenContentRepositoryProvider.get();
  }

  @Override
  public HqoBuildingHeaderInterceptor hqoBuildingHeaderInterceptorProvider(
      ) {
    return provideHqoBuildingHeaderInterceptorProvider.get();
  }

  @Override
  public InvitationCodeComponent.Factory invitationCodeComponent() {
    return new InvitationCodeComponentFactory(appComponent);
  }

  @Override
  public DallanexCardComponent.Factory dallanexCardComponent() {
    return new DallanexCardComponentFactory(appComponent);
  }

  @Override
  public DallanexPinComponent.Factory dallanexPinComponent() {
    return new DallanexPinComponentFactory(appComponent);
  }

  @Override
  public DallanexRegisterComponent.Factory dallanexRegisterComponent() {
    return new DallanexRegisterComponentFactory(appComponent);
  }

  @Override
  public DallanexInterface dallanexSdk() {
    // Callers of the interface method only see DallanexInterface. The concrete DallanexSdk is built in
    // dallanexSdk2().
    return dallanexSdk2();
  }

  /**
   * Builds a new DallanexSdk each call. The SharedPreferences and LocalLoggerListener come from the
   * same providers that sharedPreferences() and localLoggerListener() use.
   */
  public final DallanexSdk dallanexSdk2() {
    return new DallanexSdk(application, provideSharedPreferencesProvider.get(), bindLocalLoggerListenerProvider.get());
  }

  @Override
  public LivesafeParentComponent.Factory livesafeParentComponent() {
    return new LivesafeParentComponentFactory(appComponent);
  }

  @Override
  public LocalLoggerListener localLoggerListener() {
    return bindLocalLoggerListenerProvider.get();
  }

  @Override
  public LocalizedStringsProvider localizedStringsProvider() {
    return bindLocalizedStringsProvider.get();
  }

  public final MACManager mACManager() {
    // Each call builds a new MACManager plus a new StidRepositoryImpl and a new
    // OpenpathCardsCache. The application fills both of the first two parameters, and both
    // preference reads return the one cached SharedPreferences, so all MACManager objects share
    // preferences and logger but not their card cache or Stid repository.
    return new MACManager(application, application, provideSharedPreferencesProvider.get(),
        new StidRepositoryImpl(provideApiServiceProvider25.get()), bindLocalLoggerListenerProvider.get(),
        new OpenpathCardsCache(provideSharedPreferencesProvider.get()));
  }

  @Override
  public MACInterface macManager() {
    // Interface-typed accessor over mACManager(); each call yields a different manager.
    return mACManager();
  }

  @Override
  public MACRepository macRepository() {
    return bindRepositoryProvider16.get();
  }

  @Override
  public MiniAppProxyManager miniAppProxyManager() {
    // Returns the cached proxy manager; the first call triggers the mini-app chain wired from the
    // proxy info factory through bindProxyManagerProvider.
    return bindProxyManagerProvider.get();
  }

  @Override
  public MiniAppWebSDK miniAppWebSdk() {
    // New MiniAppWebSDKImpl per call, each around the single cached proxy manager.
    return new MiniAppWebSDKImpl(bindProxyManagerProvider.get());
  }

  @Override
  public MobileAccessParentComponent.Factory mobileAccessParentComponent() {
    return new MobileAccessParentComponentFactory(appComponent);
  }

  @Override
  public MobileAccessRepository mobileAccessRepository() {
    // Same construction as mobileAccessRepositoryImpl(), returned as the interface; each call
    // makes a new repository over the shared service.
    return new MobileAccessRepositoryImpl(provideApiServiceProvider24.get());
  }

  @Override
  public MobileAccessSwitchComponent.Factory mobileAccessSwitchComponent() {
    return new MobileAccessSwitchComponentFactory(appComponent);
  }

  @Override
  public NoConnectionDialogComponent.Factory noConnectionDialogComponent() {
    return new NoConnectionDialogComponentFactory(appComponent);
  }

  @Override
  public OffersRepository offersRepository() {
    return bindOffersRepositoryProvider.get();
  }

  @Override
  public OfficeCapacityRepository officeCapacityRepository() {
    return bindRepositoryProvider22.get();
  }

  @Override
  public OfficeRequirementsProxyManager officeRequirementsProxyManager() {
    return bindOfficeRequirementsProxyManagerProvider.get();
  }

  @Override
  public OpenSourceLicensesRepository openSourceLicensesRepository() {
    return bindRepositoryProvider19.get();
  }

  @Override
  public PaymentsRepository paymentsRepository() {
    return bindRepositoryProvider9.get();
  }

  @Override
  public PaymentMethodComponent.Factory paymentMethodComponent() {
    return new PaymentMethodComponentFactory(appComponent);
  }

  @Override
  public PendoListener pendoListener() {
    return bindPendoListenerProvider.get();
  }

  @Override
  public PostsRepository postsRepository() {
    return bindPostsRepositoryProvider.get();
  }

  @Override
  public PreferencesRepository preferencesRepository() {
    return bindRepositoryProvider10.get();
  }

  @Override
  public PrimaryColorProvider primaryColorProvider() {
    return bindPrimaryColorProvider.get();
  }

  @Override
  public PromotedArticleRepository promotedArticleRepository() {
    return bindPromotedArticleRepositoryProvider.get();
  }

  @Override
  public PromotedContentRepository promotedContentRepository() {
    return bindPromotedContentRepositoryProvider.get();
  }

  @Override
  public ProxyMobileAccessComponent.Factory proxyComponent() {
    return new ProxyMobileAccessComponentFactory(appComponent);
  }

  @Override
  public RKStorageRepository rKStorageRepository() {
    return bindRepositoryProvider18.get();
  }

  @Override
  public RequestAccessComponent.Factory requestAccessComponent() {
    return new RequestAccessComponentFactory(appComponent);
  }

  @Override
  public SCMobileAccessComponent.Factory requestSCComponent() {
    return new SCMobileAccessComponentFactory(appComponent);
  }

  @Override
  public SalesforceListener salesforceListener() {
    return bindSalesforceListenerProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    // The one cached SharedPreferences that every other consumer in this component receives.
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public ShuttleRepository shuttleRepository() {
    return bindRepositoryProvider23.get();
  }

  @Override
  public SsoRepository ssoRepository() {
    return bindRepositoryProvider25.get();
  }

  @Override
  public StidRepository stidRepository() {
    // New Stid repository per call over the cached Stid API service.
    return new StidRepositoryImpl(provideApiServiceProvider25.get());
  }

  @Override
  public TakeActionComponent.Factory takeActionComponent() {
    return new TakeActionComponentFactory(appComponent);
  }

  @Override
  public AddAddressDeliveryComponent.Factory takeAddAddressDeliveryComponent() {
    return new AddAddressDeliveryComponentFactory(appComponent);
  }

  @Override
  public CountryPickerComponent.Factory takeCountryPickerComponent() {
    return new CountryPickerComponentFactory(appComponent);
  }

  @Override
  public DeliveryComponent.Factory takeDeliveryComponent() {
    return new DeliveryComponentFactory(appComponent);
  }

  @Override
  public DeliveryDetailsComponent.Factory takeDeliveryDetailsComponent() {
    return new DeliveryDetailsComponentFactory(appComponent);
  }

  @Override
  public InPersonComponent.Factory takeInPersonComponent() {
    return new InPersonComponentFactory(appComponent);
  }

  @Override
  public MainMenuComponent.Factory takeMainMenuComponent() {
    return new MainMenuComponentFactory(appComponent);
  }

  @Override
  public MenuComponent.Factory takeMenuComponent() {
    return new MenuComponentFactory(appComponent);
  }

  @Override
  public MenuItemComponent.Factory takeMenuItemComponent() {
    return new MenuItemComponentFactory(appComponent);
  }

  @Override
  public OrderAheadParentComponent.Factory takeOrderAheadParentComponent() {
    return new OrderAheadParentComponentFactory(appComponent);
  }

  @Override
  public PickUpComponent.Factory takePickUpComponent() {
    return new PickUpComponentFactory(appComponent);
  }

  @Override
  public ReportIncidentComponent.Factory takeReportIncidentComponent() {
    return new ReportIncidentComponentFactory(appComponent);
  }

  @Override
  public ReportsComponent.Factory takeReportsComponent() {
    return new ReportsComponentFactory(appComponent);
  }

  @Override
  public SsoAuthComponent.Factory takeSsoAuthComponent() {
    return new SsoAuthComponentFactory(appComponent);
  }

  @Override
  public ThemeRepository themeRepository() {
    return bindRepositoryProvider12.get();
  }

  @Override
  public TokenProvider tokenProvider() {
    return bindTokenProvider.get();
  }

  @Override
  public TrackEventListener trackEventListener() {
    return provideTrackEventListenerProvider.get();
  }

  @Override
  public TrackRepository trackRepository() {
    return bindRepositoryProvider21.get();
  }

  @Override
  public UtilityButtonsRepository traitsRepository() {
    return bindRepositoryProvider2.get();
  }

  @Override
  public UniversalContentRepository universalContentRepository() {
    return bindUniversalContentRepositoryProvider.get();
  }

  @Override
  public UpdateBlockerRepository updateBlockerRepository() {
    return bindRepositoryProvider24.get();
  }

  @Override
  public UserInfoRepository userInfoRepository() {
    return bindRepositoryProvider.get();
  }

  @Override
  public VerifyRepository verifyRepository() {
    return bindRepositoryProvider8.get();
  }

  @Override
  public WalletRepository walletRepository() {
    return bindRepositoryProvider15.get();
  }

  @Override
  public WebIdentityRepository webIdentityRepository() {
    return bindRepositoryProvider14.get();
  }

  @Override
  public WhitelabelBaseUrlRepository whitelabelBaseUrlRepository() {
    return bindRepositoryProvider20.get();
  }

  @Override
  public ZendeskCredentialsProvider zendeskCredentialsProvider() {
    // New provider per call, built from the application, the cached user-info repository and a
    // fresh default-building UUID provider over the public-buildings repository.
    return new ZendeskCredentialsProviderImpl(application, bindRepositoryProvider.get(),
        new DefaultBuildingUuidInfoProviderImpl(bindRepositoryProvider11.get()));
  }

  @Override
  public void inject(HqoApplication hqoApplication) {
    // Both maps given to DispatchingAndroidInjector are empty, so the dispatching injector set on
    // the application holds no injector factory for any class.
    DaggerApplication_MembersInjector.injectAndroidInjector(hqoApplication,
        DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap()));
    // The application gets the same cached SharedPreferences instance as every other consumer.
    HqoApplication_MembersInjector.injectSharedPreferences(hqoApplication, provideSharedPreferencesProvider.get());
  }

  @Override
  public void inject(CloudMessagingService FirebaseCloudMessagingService) {
    // The service receives the shared user-info repository here and the cached NotificationManager
    // on the next line.
    CloudMessagingService_MembersInjector.injectUserInfoRepository(FirebaseCloudMessagingService, bindRepositoryProvider.get());
    CloudMessagingService_MembersInjector.injectNotificationManager(FirebaseCloudMessagingService, provideNotificationManagerProvider.get());
  }

  @Override
  public void inject(ArticleViewActivity activity) {
  }



  /**
   * Keeps the fragment it was created for, so the router built in inject steers that fragment
   * while the fragment passed to inject receives the presenter.
   */
  public static final class ProxyMobileAccessComponentImpl implements ProxyMobileAccessComponent {
    public final DaggerAppComponent appComponent;

    public final ProxyMobileAccessFragment fragment;

    public ProxyMobileAccessComponentImpl(DaggerAppComponent appComponent,
        ProxyMobileAccessFragment fragmentParam) {
      this.appComponent = appComponent;
      fragment = fragmentParam;
    }

    @Override
    public void inject(ProxyMobileAccessFragment proxyMobileAccessFragment) {
      // Nine-input presenter. A new ProxySdkManager (application, preferences, logger), a new
      // DefaultModuleCustomizationsProviderImpl and a new default-building UUID provider are built
      // on each inject; preferences, strings, logger and SalesforceListener are the shared cached
      // objects.
      BaseFragment_MembersInjector.injectPresenter(proxyMobileAccessFragment,
          new ProxyMobileAccessPresenter(
              new ProxySdkManager(appComponent.application, appComponent.provideSharedPreferencesProvider.get(),
                  appComponent.bindLocalLoggerListenerProvider.get()),
              new DefaultModuleCustomizationsProviderImpl(appComponent.application),
              appComponent.application,
              appComponent.provideSharedPreferencesProvider.get(),
              appComponent.bindLocalizedStringsProvider.get(),
              appComponent.defaultBuildingUuidInfoProviderImpl(),
              appComponent.bindLocalLoggerListenerProvider.get(),
              new ProxyMobileAccessRouter(fragment),
              appComponent.bindSalesforceListenerProvider.get()));
      // From here to the end of inject the member order is the same in every BaseFragment
      // component below; the seven provider reads return the root's cached objects, so two screens
      // receive identical listener, preference, font and color objects.
      BaseFragment_MembersInjector.injectDarklyListener(proxyMobileAccessFragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(proxyMobileAccessFragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(proxyMobileAccessFragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(proxyMobileAccessFragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(proxyMobileAccessFragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(proxyMobileAccessFragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(proxyMobileAccessFragment, appComponent.bindColorsProvider.get());
      // The connection monitor is the one BaseFragment member that is new for each injected
      // screen.
      BaseFragment_MembersInjector.injectConnectionMonitor(proxyMobileAccessFragment, appComponent.connectionMonitorImpl());
    }
    }

  /**
   * Keeps only the root; the fragment handed to the constructor is not stored, and inject works on
   * the fragment passed to it.
   */
  public static final class SCMobileAccessComponentImpl implements SCMobileAccessComponent {
    public final DaggerAppComponent appComponent;

    public SCMobileAccessComponentImpl(DaggerAppComponent appComponent,
        SwiftConnectLandFragment fragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(SwiftConnectLandFragment fragment) {
      // Presenter takes the application, preferences and localized strings, with no router or
      // repository.
      BaseFragment_MembersInjector.injectPresenter(fragment, new SCMobileAccessPresenter(appComponent.application, appComponent.provideSharedPreferencesProvider.get(), appComponent.bindLocalizedStringsProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponent.connectionMonitorImpl());
    }
  }

  /**
   * Keeps only the root; the fragment given to the constructor is not stored.
   */
  public static final class RequestAccessComponentImpl implements RequestAccessComponent {
    public final DaggerAppComponent appComponent;

    public RequestAccessComponentImpl(DaggerAppComponent appComponent,
        RequestAccessFragment fragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(RequestAccessFragment fragment) {
      // Presenter gets a new MobileAccessRepositoryImpl over the shared mobile-access service, a
      // new default-building UUID provider, preferences, strings and the application.
      BaseFragment_MembersInjector.injectPresenter(fragment, new RequestAccessPresenter(appComponent.mobileAccessRepositoryImpl(), appComponent.defaultBuildingUuidInfoProviderImpl(), appComponent.provideSharedPreferencesProvider.get(), appComponent.bindLocalizedStringsProvider.get(), appComponent.application));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponent.connectionMonitorImpl());
    }
  }

  /**
   * Fills a DallanexCardFragment. Its presenter is the only one here that also receives the local
   * logger listener.
   */
  public static final class DallanexCardComponentImpl implements DallanexCardComponent {
    public final DaggerAppComponent appComponent;

    public DallanexCardComponentImpl(DaggerAppComponent appComponent,
        DallanexCardFragment fragmentParam) {
      this.appComponent = appComponent;
    }

    /**
     * A new DallanexCardPresenter is created per call, and dallanexSdk2() is called again for each
     * one.
     */
    @Override
    public void inject(DallanexCardFragment fragment) {
      BaseFragment_MembersInjector.injectPresenter(fragment, new DallanexCardPresenter(appComponent.dallanexSdk2(), appComponent.application, appComponent.bindLocalizedStringsProvider.get(), appComponent.provideSharedPreferencesProvider.get(), appComponent.bindLocalLoggerListenerProvider.get(), appComponent.defaultBuildingUuidInfoProviderImpl()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponent.connectionMonitorImpl());
    }
  }

  /**
   * Fills a DallanexRegisterFragment. The presenter takes application, preferences and the
   * dallanexSdk2() result, in that order.
   */
  public static final class DallanexRegisterComponentImpl implements DallanexRegisterComponent {
    public final DaggerAppComponent appComponent;

    public DallanexRegisterComponentImpl(DaggerAppComponent appComponent,
        DallanexRegisterFragment fragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(DallanexRegisterFragment fragment) {
      BaseFragment_MembersInjector.injectPresenter(fragment, new DallanexRegisterPresenter(appComponent.application, appComponent.provideSharedPreferencesProvider.get(), appComponent.dallanexSdk2()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponent.connectionMonitorImpl());
    }
  }

  /**
   * Fills a DallanexPinFragment. The presenter takes the application first, unlike the card
   * presenter, which takes the dallanexSdk2() result first.
   */
  public static final class DallanexPinComponentImpl implements DallanexPinComponent {
    public final DaggerAppComponent appComponent;

    public DallanexPinComponentImpl(DaggerAppComponent appComponent, DallanexPinFragment fragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(DallanexPinFragment fragment) {
      BaseFragment_MembersInjector.injectPresenter(fragment, new DallanexPinPresenter(appComponent.application, appComponent.dallanexSdk2(), appComponent.bindLocalizedStringsProvider.get(), appComponent.provideSharedPreferencesProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponent.connectionMonitorImpl());
    }
  }

  /**
   * Fills a ConfirmationBottomSheetDialog, which gets only fonts and colors through its own
   * injector and no presenter.
   */
  public static final class DialogBottomSheetComponentImpl implements DialogBottomSheetComponent {
    public final DaggerAppComponent appComponent;

    public DialogBottomSheetComponentImpl(DaggerAppComponent appComponent,
        ConfirmationBottomSheetDialog bottomSheetDialogParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ConfirmationBottomSheetDialog bottomSheetDialog) {
      ConfirmationBottomSheetDialog_MembersInjector.injectFontsProvider(bottomSheetDialog, appComponent.bindFontsProvider.get());
      ConfirmationBottomSheetDialog_MembersInjector.injectColorsProvider(bottomSheetDialog, appComponent.bindColorsProvider.get());
    }
  }

  /**
   * Fills an InvitationCodeFragment through that fragment's own injector: presenter, fonts and
   * colors, without the BaseFragment members.
   */
  public static final class InvitationCodeComponentImpl implements InvitationCodeComponent {
    public final DaggerAppComponent appComponent;

    public InvitationCodeComponentImpl(DaggerAppComponent appComponent,
        InvitationCodeFragment fragmentParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(InvitationCodeFragment fragment) {
      // The presenter gets localized strings and a new MACManager, so each invitation screen works
      // with a manager separate from those of other mobile-access screens.
      InvitationCodeFragment_MembersInjector.injectPresenter(fragment, new InvitationCodePresenter(appComponent.bindLocalizedStringsProvider.get(), appComponent.mACManager()));
      InvitationCodeFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      InvitationCodeFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
    }
  }

  /**
   * Fills a CredentialAddedDialog through its own injector; it keeps only the root.
   */
  public static final class CredentialAddedComponentImpl implements CredentialAddedComponent {
    public final DaggerAppComponent appComponent;

    public CredentialAddedComponentImpl(DaggerAppComponent appComponent,
        CredentialAddedDialog dialogParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CredentialAddedDialog dialog) {
      // Presenter built from localized strings and preferences; the dialog itself receives fonts
      // and colors but no preferences member.
      CredentialAddedDialog_MembersInjector.injectPresenter(dialog, new CredentialAddedPresenter(appComponent.bindLocalizedStringsProvider.get(), appComponent.provideSharedPreferencesProvider.get()));
      CredentialAddedDialog_MembersInjector.injectFontsProvider(dialog, appComponent.bindFontsProvider.get());
      CredentialAddedDialog_MembersInjector.injectColorsProvider(dialog, appComponent.bindColorsProvider.get());
    }
  }

  /**
   * Stores the fragment given to the factory; SsoAuthRouter wraps that stored fragment, not the
   * inject argument.
   */
  public static final class SsoAuthComponentImpl implements SsoAuthComponent {
    public final DaggerAppComponent appComponent;

    public final SsoAuthFragment ssoAuthFragmentParam;

    public SsoAuthComponentImpl(DaggerAppComponent appComponent,
        SsoAuthFragment ssoAuthFragmentParam) {
      this.appComponent = appComponent;
      this.ssoAuthFragmentParam = ssoAuthFragmentParam;
    }

    @Override
    public void inject(SsoAuthFragment ssoAuthFragment) {
      // Presenter inputs are the application, preferences and the router; no repository is passed.
      BaseFragment_MembersInjector.injectPresenter(ssoAuthFragment,
          new SsoAuthPresenter(appComponent.application, appComponent.provideSharedPreferencesProvider.get(),
              new SsoAuthRouter(ssoAuthFragmentParam)));
      BaseFragment_MembersInjector.injectDarklyListener(ssoAuthFragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(ssoAuthFragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(ssoAuthFragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(ssoAuthFragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(ssoAuthFragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(ssoAuthFragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(ssoAuthFragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(ssoAuthFragment, appComponent.connectionMonitorImpl());
    }
  }

  /**
   * Stores its fragment for the InPersonRouter, the same way the SSO component does.
   */
  public static final class InPersonComponentImpl implements InPersonComponent {
    public final DaggerAppComponent appComponent;

    public final InPersonFragment inPersonFragmentParam;

    public InPersonComponentImpl(DaggerAppComponent appComponent,
        InPersonFragment inPersonFragmentParam) {
      this.appComponent = appComponent;
      this.inPersonFragmentParam = inPersonFragmentParam;
    }

    @Override
    public void inject(InPersonFragment inPersonFragment) {
      // Inputs in order: router, EmbraceEventsListener, a new order-ahead repository, strings.
      // PickUp uses this order; MenuItem swaps the repository and listener.
      BaseFragment_MembersInjector.injectPresenter(inPersonFragment,
          new InPersonPresenter(new InPersonRouter(inPersonFragmentParam),
              appComponent.bindEmbraceEventsListenerProvider.get(),
              appComponent.orderAheadRepositoryImpl(),
              appComponent.bindLocalizedStringsProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(inPersonFragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(inPersonFragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(inPersonFragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(inPersonFragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(inPersonFragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(inPersonFragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(inPersonFragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(inPersonFragment, appComponent.connectionMonitorImpl());
    }
  }

  /**
   * Keeps its fragment for the MenuItemRouter.
   */
  public static final class MenuItemComponentImpl implements MenuItemComponent {
    public final DaggerAppComponent appComponent;

    public final MenuItemFragment menuItemFragmentParam;

    public MenuItemComponentImpl(DaggerAppComponent appComponent,
        MenuItemFragment menuItemFragmentParam) {
      this.appComponent = appComponent;
      this.menuItemFragmentParam = menuItemFragmentParam;
    }

    @Override
    public void inject(MenuItemFragment menuItemFragment) {
      // Order here is router, repository, EmbraceEventsListener, strings.
      BaseFragment_MembersInjector.injectPresenter(menuItemFragment,
          new MenuItemPresenter(new MenuItemRouter(menuItemFragmentParam),
              appComponent.orderAheadRepositoryImpl(),
              appComponent.bindEmbraceEventsListenerProvider.get(),
              appComponent.bindLocalizedStringsProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(menuItemFragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(menuItemFragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(menuItemFragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(menuItemFragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(menuItemFragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(menuItemFragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(menuItemFragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(menuItemFragment, appComponent.connectionMonitorImpl());
    }
  }

  /**
   * Bottom sheet filled through its own injector; the sheet given to the constructor is not kept.
   */
  public static final class CountryPickerComponentImpl implements CountryPickerComponent {
    public final DaggerAppComponent appComponent;

    public CountryPickerComponentImpl(DaggerAppComponent appComponent,
        CountryPickerBottomSheet countryPickerBottomSheetParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CountryPickerBottomSheet countryPickerBottomSheet) {
      // The presenter's only input is a new order-ahead repository.
      CountryPickerBottomSheet_MembersInjector.injectPresenter(countryPickerBottomSheet,
          new CountryPickerPresenter(appComponent.orderAheadRepositoryImpl()));
      CountryPickerBottomSheet_MembersInjector.injectFontsProvider(countryPickerBottomSheet, appComponent.bindFontsProvider.get());
      CountryPickerBottomSheet_MembersInjector.injectColorsProvider(countryPickerBottomSheet, appComponent.bindColorsProvider.get());
    }
  }

  /**
   * Stores its fragment for the AddAddressDeliveryRouter.
   */
  public static final class AddAddressDeliveryComponentImpl implements AddAddressDeliveryComponent {
    public final DaggerAppComponent appComponent;

    public final AddAddressDeliveryFragment addAddressDeliveryFragmentParam;

    public AddAddressDeliveryComponentImpl(DaggerAppComponent appComponent,
        AddAddressDeliveryFragment addAddressDeliveryFragmentParam) {
      this.appComponent = appComponent;
      this.addAddressDeliveryFragmentParam = addAddressDeliveryFragmentParam;
    }

    @Override
    public void inject(AddAddressDeliveryFragment addAddressDeliveryFragment) {
      // Five inputs; the UserUuidInfoProviderImpl is new for each inject but wraps the cached
      // user-info repository.
      BaseFragment_MembersInjector.injectPresenter(addAddressDeliveryFragment,
          new AddAddressDeliveryPresenter(new AddAddressDeliveryRouter(addAddressDeliveryFragmentParam),
              appComponent.orderAheadRepositoryImpl(),
              appComponent.bindLocalizedStringsProvider.get(),
              new UserUuidInfoProviderImpl(appComponent.bindRepositoryProvider.get()),
              appComponent.bindEmbraceEventsListenerProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(addAddressDeliveryFragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(addAddressDeliveryFragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(addAddressDeliveryFragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(addAddressDeliveryFragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(addAddressDeliveryFragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(addAddressDeliveryFragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(addAddressDeliveryFragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(addAddressDeliveryFragment, appComponent.connectionMonitorImpl());
    }
  }

  /**
   * Stores its fragment for the MenuRouter.
   */
  public static final class MenuComponentImpl implements MenuComponent {
    public final DaggerAppComponent appComponent;

    public final MenuFragment menuFragmentParam;

    public MenuComponentImpl(DaggerAppComponent appComponent,
        MenuFragment menuFragmentParam) {
      this.appComponent = appComponent;
      this.menuFragmentParam = menuFragmentParam;
    }

    @Override
    public void inject(MenuFragment menuFragment) {
      // Besides the usual order-ahead inputs, this presenter also receives the cached track event
      // listener, as the main-menu presenter does.
      BaseFragment_MembersInjector.injectPresenter(menuFragment,
          new MenuPresenter(new MenuRouter(menuFragmentParam),
              appComponent.orderAheadRepositoryImpl(),
              appComponent.bindEmbraceEventsListenerProvider.get(),
              appComponent.bindLocalizedStringsProvider.get(),
              appComponent.provideTrackEventListenerProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(menuFragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(menuFragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(menuFragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(menuFragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(menuFragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(menuFragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(menuFragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(menuFragment, appComponent.connectionMonitorImpl());
    }
  }

  /**
   * Stores its fragment for the PickUpRouter.
   */
  public static final class PickUpComponentImpl implements PickUpComponent {
    public final DaggerAppComponent appComponent;

    public final PickUpFragment pickUpFragmentParam;

    public PickUpComponentImpl(DaggerAppComponent appComponent,
        PickUpFragment pickUpFragmentParam) {
      this.appComponent = appComponent;
      this.pickUpFragmentParam = pickUpFragmentParam;
    }

    @Override
    public void inject(PickUpFragment pickUpFragment) {
      // Same input order as the in-person presenter: router, listener, new repository, strings.
      BaseFragment_MembersInjector.injectPresenter(pickUpFragment,
          new PickUpPresenter(new PickUpRouter(pickUpFragmentParam),
              appComponent.bindEmbraceEventsListenerProvider.get(),
              appComponent.orderAheadRepositoryImpl(),
              appComponent.bindLocalizedStringsProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(pickUpFragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(pickUpFragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(pickUpFragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(pickUpFragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(pickUpFragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(pickUpFragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(pickUpFragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(pickUpFragment, appComponent.connectionMonitorImpl());
    }
  }

  /**
   * Fills a DeliveryDetailsFragment with a presenter and the BaseFragment members.
   */
  public static final class DeliveryDetailsComponentImpl implements DeliveryDetailsComponent {
    public final DaggerAppComponent appComponent;

    public final DeliveryDetailsFragment deliveryDetailsFragment;

    /**
     * deliveryDetailsFragment is the fragment this subcomponent is created for. The router built
     * in inject wraps deliveryDetailsFragment, not the fragment passed to inject, so the two must
     * be the same instance or the router steers a different fragment than the one receiving the
     * presenter.
     */
    public DeliveryDetailsComponentImpl(DaggerAppComponent appComponent, DeliveryDetailsFragment deliveryDetailsFragment) {
      this.appComponent = appComponent;
      this.deliveryDetailsFragment = deliveryDetailsFragment;
    }

    @Override
    public void inject(DeliveryDetailsFragment fragment) {
      // Seven inputs: router, a new order-ahead repository, a new default-building provider, a new
      // user UUID provider over the user-info repository, strings, EmbraceEventsListener and
      // preferences.
      BaseFragment_MembersInjector.injectPresenter(fragment, new DeliveryDetailsPresenter(new DeliveryDetailsRouter(deliveryDetailsFragment), appComponent.orderAheadRepositoryImpl(), appComponent.defaultBuildingProviderImpl(), new UserUuidInfoProviderImpl(appComponent.bindRepositoryProvider.get()), appComponent.bindLocalizedStringsProvider.get(), appComponent.bindEmbraceEventsListenerProvider.get(), appComponent.provideSharedPreferencesProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponent.connectionMonitorImpl());
    }
  }

  /**
   * Stores its fragment for the DeliveryRouter.
   */
  public static final class DeliveryComponentImpl implements DeliveryComponent {
    public final DaggerAppComponent appComponent;

    public final DeliveryFragment deliveryFragment;

    public DeliveryComponentImpl(DaggerAppComponent appComponent, DeliveryFragment deliveryFragment) {
      this.appComponent = appComponent;
      this.deliveryFragment = deliveryFragment;
    }

    @Override
    public void inject(DeliveryFragment fragment) {
      // Six inputs, including a new default-building provider (not the UUID variant) and
      // preferences.
      BaseFragment_MembersInjector.injectPresenter(fragment, new DeliveryPresenter(new DeliveryRouter(deliveryFragment), appComponent.bindEmbraceEventsListenerProvider.get(), appComponent.orderAheadRepositoryImpl(), appComponent.defaultBuildingProviderImpl(), appComponent.bindLocalizedStringsProvider.get(), appComponent.provideSharedPreferencesProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponent.connectionMonitorImpl());
    }
  }

  /**
   * Stores its fragment for the OrderAheadParentRouter.
   */
  public static final class OrderAheadParentComponentImpl implements OrderAheadParentComponent {
    public final DaggerAppComponent appComponent;

    public final OrderAheadParentFragment orderAheadParentFragment;

    public OrderAheadParentComponentImpl(DaggerAppComponent appComponent,
        OrderAheadParentFragment orderAheadParentFragment) {
      this.appComponent = appComponent;
      this.orderAheadParentFragment = orderAheadParentFragment;
    }

    @Override
    public void inject(OrderAheadParentFragment fragment) {
      // The parent presenter takes the application, router, a new default-building UUID provider
      // and strings; it gets no repository and no EmbraceEventsListener.
      BaseFragment_MembersInjector.injectPresenter(fragment, new OrderAheadParentPresenter(appComponent.application, new OrderAheadParentRouter(orderAheadParentFragment), appComponent.defaultBuildingUuidInfoProviderImpl(), appComponent.bindLocalizedStringsProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponent.connectionMonitorImpl());
    }
  }

  /**
   * Stores its fragment for the MainMenuRouter.
   */
  public static final class MainMenuComponentImpl implements MainMenuComponent {
    public final DaggerAppComponent appComponent;

    public final MainMenuFragment mainMenuFragment;

    public MainMenuComponentImpl(DaggerAppComponent appComponent, MainMenuFragment mainMenuFragment) {
      this.appComponent = appComponent;
      this.mainMenuFragment = mainMenuFragment;
    }

    @Override
    public void inject(MainMenuFragment fragment) {
      // Seven inputs; the only order-ahead presenter here that takes both a default-building
      // provider and the track event listener.
      BaseFragment_MembersInjector.injectPresenter(fragment, new MainMenuPresenter(new MainMenuRouter(mainMenuFragment), appComponent.orderAheadRepositoryImpl(), appComponent.bindEmbraceEventsListenerProvider.get(), appComponent.bindLocalizedStringsProvider.get(), appComponent.defaultBuildingProviderImpl(), appComponent.provideSharedPreferencesProvider.get(), appComponent.provideTrackEventListenerProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponent.connectionMonitorImpl());
    }
  }

  /**
   * Keeps only the root; its presenter has no inputs.
   */
  public static final class EmergencyOptionsComponentImpl implements EmergencyOptionsComponent {
    public final DaggerAppComponent appComponent;

    public EmergencyOptionsComponentImpl(DaggerAppComponent appComponent,
        EmergencyOptionsFragment emergencyOptionsFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(EmergencyOptionsFragment fragment) {
      // Presenter built with no arguments, new each inject; the livesafe parent, take-action,
      // reports and report-incident components below follow the same shape.
      BaseFragment_MembersInjector.injectPresenter(fragment, new EmergencyOptionsPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponent.connectionMonitorImpl());
    }
  }

  public static final class LivesafeParentComponentImpl implements LivesafeParentComponent {
    public final DaggerAppComponent appComponent;

    public LivesafeParentComponentImpl(DaggerAppComponent appComponent,
        LivesafeParentFragment livesafeParentFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(LivesafeParentFragment fragment) {
      BaseFragment_MembersInjector.injectPresenter(fragment, new LivesafeParentPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponent.connectionMonitorImpl());
    }
  }

  public static final class TakeActionComponentImpl implements TakeActionComponent {
    public final DaggerAppComponent appComponent;

    public TakeActionComponentImpl(DaggerAppComponent appComponent, TakeActionFragment takeActionFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(TakeActionFragment fragment) {
      BaseFragment_MembersInjector.injectPresenter(fragment, new TakeActionPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponent.connectionMonitorImpl());
    }
  }

  public static final class ReportsComponentImpl implements ReportsComponent {
    public final DaggerAppComponent appComponent;

    public ReportsComponentImpl(DaggerAppComponent appComponent, ReportsFragment reportsFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ReportsFragment fragment) {
      BaseFragment_MembersInjector.injectPresenter(fragment, new ReportsPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponent.connectionMonitorImpl());
    }
  }

  public static final class ReportIncidentComponentImpl implements ReportIncidentComponent {
    public final DaggerAppComponent appComponent;

    public ReportIncidentComponentImpl(DaggerAppComponent appComponent,
        ReportIncidentFragment reportIncidentFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ReportIncidentFragment fragment) {
      BaseFragment_MembersInjector.injectPresenter(fragment, new ReportIncidentPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(fragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(fragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponent.connectionMonitorImpl());
    }
  }

  /**
   * Fills a NoConnectionDialogFragment through its own injector; only the root is kept.
   */
  public static final class NoConnectionDialogComponentImpl implements NoConnectionDialogComponent {
    public final DaggerAppComponent appComponent;

    public NoConnectionDialogComponentImpl(
        DaggerAppComponent appComponent, NoConnectionDialogFragment noConnectionDialogFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(NoConnectionDialogFragment noConnectionDialogFragment) {
      // Presenter built over localized strings; the dialog gets fonts on the next line and no
      // colors or preferences.
      NoConnectionDialogFragment_MembersInjector.injectPresenter(noConnectionDialogFragment, new NoConnectionDialogPresenter(appComponent.bindLocalizedStringsProvider.get()));
      NoConnectionDialogFragment_MembersInjector.injectFontsProvider(noConnectionDialogFragment, appComponent.bindFontsProvider.get());
    }
  }

  /**
   * Unlike the other screen components, this one wires its router and presenter as cached
   * providers at creation, so repeated inject calls on one instance share a presenter, while each
   * new component gets a new one.
   */
  public static final class ConnectivityWarningDialogFragmentComponentImpl implements ConnectivityWarningDialogFragmentComponent {
    public final DaggerAppComponent appComponent;

    public Provider<ConnectivityWarningDialogRouter> connectivityWarningDialogRouterProvider;

    public Provider<ConnectivityWarningDialogContract.Router> bindRouterProvider;

    public Provider<ConnectivityWarningDialogPresenter> connectivityWarningDialogPresenterProvider;

    public Provider<ConnectivityWarningDialogContract.Presenter> bindPresenterProvider;

    /**
     * Wraps the fragment given at creation; the router factory reads it, so the router steers that
     * fragment.
     */
    public Provider<ConnectivityWarningDialogFragment> fragmentProvider;

    public ConnectivityWarningDialogFragmentComponentImpl(DaggerAppComponent appComponent,
        ConnectivityWarningDialogFragment connectivityWarningDialogFragment) {
      this.appComponent = appComponent;
      // InstanceFactory.create rejects null; the factory's own null check has already passed by
      // the time this runs.
      this.fragmentProvider = InstanceFactory.create(connectivityWarningDialogFragment);
      this.connectivityWarningDialogRouterProvider = ConnectivityWarningDialogRouter_Factory.create(fragmentProvider);
      this.bindRouterProvider = DoubleCheck.provider((Provider) connectivityWarningDialogRouterProvider);
      // The presenter factory receives the root's strings provider field itself rather than a
      // value; its get() returns the root's cached instance.
      this.connectivityWarningDialogPresenterProvider = ConnectivityWarningDialogPresenter_Factory.create(bindRouterProvider, appComponent.bindLocalizedStringsProvider);
      this.bindPresenterProvider = DoubleCheck.provider((Provider) connectivityWarningDialogPresenterProvider);
    }

    @Override
    public void inject(ConnectivityWarningDialogFragment connectivityWarningDialogFragment) {
      // The first get() here builds router then presenter; later injects through this component
      // reuse both.
      ConnectivityWarningDialogFragment_MembersInjector.injectPresenter(connectivityWarningDialogFragment, bindPresenterProvider.get());
      ConnectivityWarningDialogFragment_MembersInjector.injectFontsProvider(connectivityWarningDialogFragment, appComponent.bindFontsProvider.get());
      // The color member here receives the PrimaryColorProvider, not the ColorsProvider.
      ConnectivityWarningDialogFragment_MembersInjector.injectColorProvider(connectivityWarningDialogFragment, appComponent.bindPrimaryColorProvider.get());
      ConnectivityWarningDialogFragment_MembersInjector.injectSharedPreferences(connectivityWarningDialogFragment, appComponent.provideSharedPreferencesProvider.get());
    }
  }

  /**
   * Builds its own service, repository and presenter chain at creation and caches each step for
   * the life of this component.
   */
  public static final class GenericaComponentImpl implements GenericaComponent {
    public final DaggerAppComponent appComponent;

    public Provider<GenericaApiService> provideApiServiceProvider;

    public Provider<GenericaRepositoryImpl> genericaRepositoryImplProvider;

    public Provider<GenericaRepository> bindRepositoryProvider;

    public Provider<GenericaPresenter> genericaPresenterProvider;

    public Provider<GenericaContract.Presenter> bindPresenterProvider;

    public GenericaComponentImpl(DaggerAppComponent appComponent,
        GenericaFragment genericaFragment) {
      this.appComponent = appComponent;
      // The Generica service factory takes no inputs, so none of the root's interceptors,
      // preferences or application reach it through this chain.
      this.provideApiServiceProvider = DoubleCheck.provider(GenericaModule_Companion_ProvideApiServiceFactory.create());
      this.genericaRepositoryImplProvider = GenericaRepositoryImpl_Factory.create(provideApiServiceProvider);
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) genericaRepositoryImplProvider);
      this.genericaPresenterProvider = GenericaPresenter_Factory.create(bindRepositoryProvider);
      this.bindPresenterProvider = DoubleCheck.provider((Provider) genericaPresenterProvider);
    }

    @Override
    public void inject(GenericaFragment genericaFragment) {
      // Cached per component: injecting two fragments through one component would give both the
      // same presenter.
      BaseFragment_MembersInjector.injectPresenter(genericaFragment, bindPresenterProvider.get());
      BaseFragment_MembersInjector.injectDarklyListener(genericaFragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(genericaFragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(genericaFragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(genericaFragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(genericaFragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(genericaFragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(genericaFragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(genericaFragment, appComponent.connectionMonitorImpl());
    }
  }

  /**
   * Keeps only the root; its inject builds the largest object graph of any screen component here.
   */
  public static final class MobileAccessParentComponentImpl implements MobileAccessParentComponent {
    public final DaggerAppComponent appComponent;

    public MobileAccessParentComponentImpl(DaggerAppComponent appComponent,
        MobileAccessParentFragment mobileAccessParentFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(MobileAccessParentFragment mobileAccessParentFragment) {
      // Arguments run left to right, calling mACManager() four times (presenter, HidManager,
      // OpenpathManager, StidManager), so four MACManager objects exist, each with its own Stid
      // repository and card cache, plus a fifth OpenpathCardsCache for the OpenpathManager.
      // mobileAccessRepositoryImpl() runs twice, defaultBuildingUuidInfoProviderImpl() and
      // contactUsFlowListenerImpl() three times each; preferences, logger, strings and location
      // manager are the shared cached objects.
      BaseFragment_MembersInjector.injectPresenter(mobileAccessParentFragment, new MobileAccessParentPresenter(appComponent.mACManager(), appComponent.defaultBuildingUuidInfoProviderImpl(), appComponent.contactUsFlowListenerImpl(), appComponent.provideLocationManagerProvider.get(), appComponent.bindLocalizedStringsProvider.get(), appComponent.provideSharedPreferencesProvider.get(), appComponent.bindLocalLoggerListenerProvider.get(), appComponent.application, new HidManager(appComponent.mACManager(), appComponent.mobileAccessRepositoryImpl(), appComponent.defaultBuildingUuidInfoProviderImpl(), appComponent.contactUsFlowListenerImpl(), appComponent.provideSharedPreferencesProvider.get(), appComponent.bindLocalLoggerListenerProvider.get(), appComponent.application), new OpenpathManager(appComponent.mACManager(), appComponent.mobileAccessRepositoryImpl(), appComponent.defaultBuildingUuidInfoProviderImpl(), appComponent.contactUsFlowListenerImpl(), appComponent.provideSharedPreferencesProvider.get(), appComponent.bindLocalLoggerListenerProvider.get(), new OpenpathCardsCache(appComponent.provideSharedPreferencesProvider.get())), new StidManager(appComponent.mACManager(), appComponent.provideSharedPreferencesProvider.get(), appComponent.bindLocalLoggerListenerProvider.get())));
      BaseFragment_MembersInjector.injectDarklyListener(mobileAccessParentFragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(mobileAccessParentFragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(mobileAccessParentFragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(mobileAccessParentFragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(mobileAccessParentFragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(mobileAccessParentFragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(mobileAccessParentFragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(mobileAccessParentFragment, appComponent.connectionMonitorImpl());
    }
  }

  /**
   * Switch screen component; keeps only the root.
   */
  public static final class MobileAccessSwitchComponentImpl implements MobileAccessSwitchComponent {
    public final DaggerAppComponent appComponent;

    public MobileAccessSwitchComponentImpl(DaggerAppComponent appComponent,
        MobileAccessSwitchFragment mobileAccessSwitchFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(MobileAccessSwitchFragment mobileAccessSwitchFragment) {
      // The switch presenter's only input is the shared localized strings provider.
      BaseFragment_MembersInjector.injectPresenter(mobileAccessSwitchFragment, new MobileAccessSwitchPresenter(appComponent.bindLocalizedStringsProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(mobileAccessSwitchFragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(mobileAccessSwitchFragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(mobileAccessSwitchFragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(mobileAccessSwitchFragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(mobileAccessSwitchFragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(mobileAccessSwitchFragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(mobileAccessSwitchFragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(mobileAccessSwitchFragment, appComponent.connectionMonitorImpl());
    }
  }

  /**
   * Card screen component; keeps only the root.
   */
  public static final class CardComponentImpl implements CardComponent {
    public final DaggerAppComponent appComponent;

    public CardComponentImpl(DaggerAppComponent appComponent, CardFragment cardFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CardFragment cardFragment) {
      // Nine inputs: a new MACManager, the application, a new mobile-access repository,
      // preferences, strings, a new default-building UUID provider, the location manager, the
      // logger and a new customizations provider.
      BaseFragment_MembersInjector.injectPresenter(cardFragment, new CardPresenter(appComponent.mACManager(), appComponent.application, appComponent.mobileAccessRepositoryImpl(), appComponent.provideSharedPreferencesProvider.get(), appComponent.bindLocalizedStringsProvider.get(), appComponent.defaultBuildingUuidInfoProviderImpl(), appComponent.provideLocationManagerProvider.get(), appComponent.bindLocalLoggerListenerProvider.get(), new DefaultModuleCustomizationsProviderImpl(appComponent.application)));
      BaseFragment_MembersInjector.injectDarklyListener(cardFragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(cardFragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(cardFragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(cardFragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(cardFragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(cardFragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(cardFragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(cardFragment, appComponent.connectionMonitorImpl());
    }
  }

  /**
   * Each create call returns a new component for the given dialog; checkNotNull throws
   * NullPointerException for null before any component exists.
   */
  public static final class CredentialAddedComponentFactory implements CredentialAddedComponent.Factory {
    public final DaggerAppComponent appComponent;

    public CredentialAddedComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CredentialAddedComponent create(CredentialAddedDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new CredentialAddedComponentImpl(appComponent, dialog);
    }
  }

  /**
   * Same null check before creation; the invitation component it returns keeps only the root.
   */
  public static final class InvitationCodeComponentFactory implements InvitationCodeComponent.Factory {
    public final DaggerAppComponent appComponent;

    public InvitationCodeComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public InvitationCodeComponent create(InvitationCodeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InvitationCodeComponentImpl(appComponent, fragment);
    }
  }

  /**
   * Collects the one required input, the Application, before build().
   */
  public static final class Builder implements AppComponent.Builder {
    /**
     * Null until application(...) is called; build() checks it.
     */
    public Application application;

    public Builder() {
    }

    @Override
    public AppComponent.Builder application(Application application) {
      // Null throws NullPointerException here, at the call site, rather than later in build();
      // returning this lets calls chain.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // If application(...) was never called, this throws IllegalStateException naming
      // Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() makes a separate component with its own set of cached providers, so objects
      // cached in one component are not shared with another.
      return new DaggerAppComponent(application);
    }
  }

  /**
   * Returned fresh by dialogBottomSheetComponent(); the dialog passes a null check here but the
   * created component does not store it.
   */
  public static final class DialogBottomSheetComponentFactory implements DialogBottomSheetComponent.Factory {
    public final DaggerAppComponent appComponent;

    public DialogBottomSheetComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DialogBottomSheetComponent create(ConfirmationBottomSheetDialog bottomSheetDialog) {
      Preconditions.checkNotNull(bottomSheetDialog);
      return new DialogBottomSheetComponentImpl(appComponent, bottomSheetDialog);
    }
  }

  /**
   * Returned by requestSCComponent(); the component it creates does not keep the fragment.
   */
  public static final class SCMobileAccessComponentFactory implements SCMobileAccessComponent.Factory {
    public final DaggerAppComponent appComponent;

    public SCMobileAccessComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SCMobileAccessComponent create(SwiftConnectLandFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SCMobileAccessComponentImpl(appComponent, fragment);
    }
  }

  /**
   * Each create yields a component whose inject builds another DallanexSdk.
   */
  public static final class DallanexCardComponentFactory implements DallanexCardComponent.Factory {
    public final DaggerAppComponent appComponent;

    public DallanexCardComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DallanexCardComponent create(DallanexCardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DallanexCardComponentImpl(appComponent, fragment);
    }
  }

  /**
   * Components from this factory share only the root; each inject builds its own DallanexSdk.
   */
  public static final class DallanexRegisterComponentFactory implements DallanexRegisterComponent.Factory {
    public final DaggerAppComponent appComponent;

    public DallanexRegisterComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DallanexRegisterComponent create(DallanexRegisterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DallanexRegisterComponentImpl(appComponent, fragment);
    }
  }

  /**
   * Same shape as the other Dallanex factories; the pin component does not keep the fragment.
   */
  public static final class DallanexPinComponentFactory implements DallanexPinComponent.Factory {
    public final DaggerAppComponent appComponent;

    public DallanexPinComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DallanexPinComponent create(DallanexPinFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DallanexPinComponentImpl(appComponent, fragment);
    }
  }

  /**
   * Returned by requestAccessComponent(); the created component keeps only the root.
   */
  public static final class RequestAccessComponentFactory implements RequestAccessComponent.Factory {
    public final DaggerAppComponent appComponent;

    public RequestAccessComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RequestAccessComponent create(RequestAccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RequestAccessComponentImpl(appComponent, fragment);
    }
  }

  /**
   * The fragment checked here is the one the proxy router later wraps.
   */
  public static final class ProxyMobileAccessComponentFactory implements ProxyMobileAccessComponent.Factory {
    public final DaggerAppComponent appComponent;

    public ProxyMobileAccessComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProxyMobileAccessComponent create(ProxyMobileAccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProxyMobileAccessComponentImpl(appComponent, fragment);
    }
  }

  /**
   * The fragment checked here becomes the SsoAuthRouter's target.
   */
  public static final class SsoAuthComponentFactory implements SsoAuthComponent.Factory {
    public final DaggerAppComponent appComponent;

    public SsoAuthComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SsoAuthComponent create(SsoAuthFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SsoAuthComponentImpl(appComponent, fragment);
    }
  }

  /**
   * Returned by takeInPersonComponent(); the fragment passed here backs the in-person router.
   */
  public static final class InPersonComponentFactory implements InPersonComponent.Factory {
    public final DaggerAppComponent appComponent;

    public InPersonComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public InPersonComponent create(InPersonFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InPersonComponentImpl(appComponent, fragment);
    }
  }

  /**
   * The fragment passed here backs the menu-item router.
   */
  public static final class MenuItemComponentFactory implements MenuItemComponent.Factory {
    public final DaggerAppComponent appComponent;

    public MenuItemComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MenuItemComponent create(MenuItemFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MenuItemComponentImpl(appComponent, fragment);
    }
  }

  /**
   * Returned by takeCountryPickerComponent(); the sheet passes a null check but is not kept.
   */
  public static final class CountryPickerComponentFactory implements CountryPickerComponent.Factory {
    public final DaggerAppComponent appComponent;

    public CountryPickerComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CountryPickerComponent create(CountryPickerBottomSheet countryPickerBottomSheet) {
      Preconditions.checkNotNull(countryPickerBottomSheet);
      return new CountryPickerComponentImpl(appComponent, countryPickerBottomSheet);
    }
  }

  /**
   * The fragment passed here backs the add-address router.
   */
  public static final class AddAddressDeliveryComponentFactory implements AddAddressDeliveryComponent.Factory {
    public final DaggerAppComponent appComponent;

    public AddAddressDeliveryComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AddAddressDeliveryComponent create(AddAddressDeliveryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddAddressDeliveryComponentImpl(appComponent, fragment);
    }
  }

  /**
   * The fragment passed here backs the menu router.
   */
  public static final class MenuComponentFactory implements MenuComponent.Factory {
    public final DaggerAppComponent appComponent;

    public MenuComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MenuComponent create(MenuFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MenuComponentImpl(appComponent, fragment);
    }
  }

  /**
   * The fragment passed here backs the pick-up router.
   */
  public static final class PickUpComponentFactory implements PickUpComponent.Factory {
    public final DaggerAppComponent appComponent;

    public PickUpComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PickUpComponent create(PickUpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PickUpComponentImpl(appComponent, fragment);
    }
  }

  /**
   * The fragment passed here backs the main-menu router.
   */
  public static final class MainMenuComponentFactory implements MainMenuComponent.Factory {
    public final DaggerAppComponent appComponent;

    public MainMenuComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainMenuComponent create(MainMenuFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MainMenuComponentImpl(appComponent, fragment);
    }
  }

  /**
   * The fragment passed here is the one the delivery-details router uses.
   */
  public static final class DeliveryDetailsComponentFactory implements DeliveryDetailsComponent.Factory {
    public final DaggerAppComponent appComponent;

    public DeliveryDetailsComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeliveryDetailsComponent create(DeliveryDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DeliveryDetailsComponentImpl(appComponent, fragment);
    }
  }

  /**
   * The fragment passed here backs the delivery router.
   */
  public static final class DeliveryComponentFactory implements DeliveryComponent.Factory {
    public final DaggerAppComponent appComponent;

    public DeliveryComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeliveryComponent create(DeliveryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DeliveryComponentImpl(appComponent, fragment);
    }
  }

  /**
   * The fragment passed here backs the order-ahead parent router.
   */
  public static final class OrderAheadParentComponentFactory implements OrderAheadParentComponent.Factory {
    public final DaggerAppComponent appComponent;

    public OrderAheadParentComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OrderAheadParentComponent create(OrderAheadParentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OrderAheadParentComponentImpl(appComponent, fragment);
    }
  }

  /**
   * Returned by emergencyOptionsComponent(); the created component keeps only the root.
   */
  public static final class EmergencyOptionsComponentFactory implements EmergencyOptionsComponent.Factory {
    public final DaggerAppComponent appComponent;

    public EmergencyOptionsComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EmergencyOptionsComponent create(EmergencyOptionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EmergencyOptionsComponentImpl(appComponent, fragment);
    }
  }

  /**
   * Returned by takeReportIncidentComponent(); the fragment is checked but not kept.
   */
  public static final class ReportIncidentComponentFactory implements ReportIncidentComponent.Factory {
    public final DaggerAppComponent appComponent;

    public ReportIncidentComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReportIncidentComponent create(ReportIncidentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReportIncidentComponentImpl(appComponent, fragment);
    }
  }

  /**
   * Returned by takeReportsComponent(); the fragment is checked but not kept.
   */
  public static final class ReportsComponentFactory implements ReportsComponent.Factory {
    public final DaggerAppComponent appComponent;

    public ReportsComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReportsComponent create(ReportsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReportsComponentImpl(appComponent, fragment);
    }
  }

  /**
   * Returned by takeActionComponent(); the fragment is checked but not kept.
   */
  public static final class TakeActionComponentFactory implements TakeActionComponent.Factory {
    public final DaggerAppComponent appComponent;

    public TakeActionComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TakeActionComponent create(TakeActionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TakeActionComponentImpl(appComponent, fragment);
    }
  }

  /**
   * Returned by livesafeParentComponent(); the fragment is checked but not kept.
   */
  public static final class LivesafeParentComponentFactory implements LivesafeParentComponent.Factory {
    public final DaggerAppComponent appComponent;

    public LivesafeParentComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LivesafeParentComponent create(LivesafeParentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LivesafeParentComponentImpl(appComponent, fragment);
    }
  }

  /**
   * create only stores references; the object building for this screen happens in the component's
   * inject.
   */
  public static final class MobileAccessParentComponentFactory implements MobileAccessParentComponent.Factory {
    public final DaggerAppComponent appComponent;

    public MobileAccessParentComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MobileAccessParentComponent create(MobileAccessParentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MobileAccessParentComponentImpl(appComponent, fragment);
    }
  }

  /**
   * Returned by mobileAccessSwitchComponent(); the fragment is checked but not kept.
   */
  public static final class MobileAccessSwitchComponentFactory implements MobileAccessSwitchComponent.Factory {
    public final DaggerAppComponent appComponent;

    public MobileAccessSwitchComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MobileAccessSwitchComponent create(MobileAccessSwitchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MobileAccessSwitchComponentImpl(appComponent, fragment);
    }
  }

  /**
   * Returned by cardComponent(); the created card component builds a new MACManager on each
   * inject.
   */
  public static final class CardComponentFactory implements CardComponent.Factory {
    public final DaggerAppComponent appComponent;

    public CardComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CardComponent create(CardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CardComponentImpl(appComponent, fragment);
    }
  }

  /**
   * The component it returns wires its provider chain in its constructor, so create itself wraps
   * the fragment and sets up the router and presenter providers.
   */
  public static final class ConnectivityWarningDialogFragmentComponentFactory implements ConnectivityWarningDialogFragmentComponent.Factory {
    public final DaggerAppComponent appComponent;

    public ConnectivityWarningDialogFragmentComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ConnectivityWarningDialogFragmentComponent create(ConnectivityWarningDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConnectivityWarningDialogFragmentComponentImpl(appComponent, fragment);
    }
  }

  /**
   * Returned by noConnectionDialogComponent(); the dialog is checked but not kept.
   */
  public static final class NoConnectionDialogComponentFactory implements NoConnectionDialogComponent.Factory {
    public final DaggerAppComponent appComponent;

    public NoConnectionDialogComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NoConnectionDialogComponent create(NoConnectionDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NoConnectionDialogComponentImpl(appComponent, fragment);
    }
  }

  /**
   * create also wires the Generica provider chain, since that component's constructor does so.
   */
  public static final class GenericaComponentFactory implements GenericaComponent.Factory {
    public final DaggerAppComponent appComponent;

    public GenericaComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GenericaComponent create(GenericaFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GenericaComponentImpl(appComponent, fragment);
    }
  }

  /**
   * The fragment checked here is kept by PaymentMethodComponentImpl for its router.
   */
  public static final class PaymentMethodComponentFactory implements PaymentMethodComponent.Factory {
    public final DaggerAppComponent appComponent;

    public PaymentMethodComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PaymentMethodComponent create(PaymentMethodFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PaymentMethodComponentImpl(appComponent, fragment);
    }
  }

  /**
   * Payment method picker. The proxy payments API service is built on each inject, around the
   * interceptors of the root.
   */
  public static final class PaymentMethodComponentImpl implements PaymentMethodComponent {
    public final DaggerAppComponent appComponent;

    /**
     * Fragment given at creation; the PaymentMethodRouter built in inject wraps it.
     */
    public final PaymentMethodFragment fragment;

    public PaymentMethodComponentImpl(DaggerAppComponent appComponent,
        PaymentMethodFragment fragmentParam) {
      this.appComponent = appComponent;
      fragment = fragmentParam;
    }

    @Override
    public void inject(PaymentMethodFragment paymentMethodFragment) {
      // Built inside out: an info provider from the factory's static newInstance with the
      // application and three cached interceptors (no language interceptor), the payment-method
      // API service from the module's static method, then a new repository, router and presenter.
      PaymentMethodFragment_MembersInjector.injectPresenter(paymentMethodFragment,
          new PaymentMethodPresenter(appComponent.application, new PaymentMethodRouter(fragment),
              new PaymentMethodRepositoryImpl(PaymentMethodModule_Companion_ProvideApiServiceFactory.provideApiService(
                  appComponent.application,
                  MiniAppProxyPaymentsApiServiceInfoProviderImpl_Factory.newInstance(appComponent.application,
                      appComponent.provideBaseUrlInterceptorProvider.get(),
                      appComponent.provideAuthHeaderInterceptorProvider.get(),
                      appComponent.provideHqoUniversalHeaderInterceptorProvider.get())))));
      // Besides the presenter, only fonts are set; no colors or preferences.
      PaymentMethodFragment_MembersInjector.injectFontsProvider(paymentMethodFragment, appComponent.bindFontsProvider.get());
    }
  }
}
