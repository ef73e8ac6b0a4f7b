/*
 * Declares the app-wide Dagger bindings. Abstract @Binds methods tell Dagger which implementation
 * to hand out when an interface is requested. Companion-object @Provides methods build objects
 * that need explicit construction, such as system services and network interceptors. Dagger
 * resolves every method parameter from the component graph, so the Application, SharedPreferences,
 * the DAOs, TrackRepository and each bound implementation's own dependencies must be available
 * there. Bindings marked @Singleton are built once per component and then reused; the others add
 * no scope of their own.
 */
package com.brilatix.app.di

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager

import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.di.info.ContactUsFlowListenerImpl
import com.brilatix.app.di.info.DefaultBuildingProviderImpl
import com.brilatix.app.di.info.DefaultBuildingUuidInfoProviderImpl
import com.brilatix.app.di.info.DefaultModuleCustomizationsProviderImpl
import com.brilatix.app.di.info.EmbraceEventsListenerImpl
import com.brilatix.app.di.info.LivesafeKeysProviderImpl
import com.brilatix.app.di.info.LocalLoggerListenerImpl
import com.brilatix.app.di.info.MiniAppHostInfoProviderImpl
import com.brilatix.app.di.info.MiniAppProxyInfoProviderImpl
import com.brilatix.app.di.info.MiniAppProxyOfficeApiServiceInfoProviderImpl
import com.brilatix.app.di.info.MiniAppProxyPaymentsApiServiceInfoProviderImpl
import com.brilatix.app.di.info.MiniAppWebIdentifyProviderImpl
import com.brilatix.app.di.info.MobileAccessApiServiceInfoProviderImpl
import com.brilatix.app.di.info.OrderAheadApiServiceInfoProviderImpl
import com.brilatix.app.di.info.OrganizationApiServiceInfoProviderImpl
import com.brilatix.app.di.info.SalesforceListenerImpl
import com.brilatix.app.di.info.TrackEventListenerImpl
import com.brilatix.app.di.info.UserUuidInfoProviderImpl
import com.brilatix.app.di.info.ZendeskCredentialsProviderImpl
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor
import com.brilatix.app.interceptors.HqoBuildingHeaderInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDK
import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDKImpl
import com.brilatix.core.di.ContactUsFlowListener
import com.brilatix.core.di.DefaultBuildingProvider
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.di.SalesforceListener
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.di.UserUuidProvider
import com.brilatix.core.di.ZendeskCredentialsProvider
import com.brilatix.core.interceptors.NetworkConnectionInterceptor
import com.brilatix.core.modules.appboylistener.AppboyListener
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener
import com.brilatix.core.modules.pendolistener.PendoListener
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.utils.connectivity.ConnectionMonitor
import com.brilatix.core.utils.connectivity.ConnectionMonitorImpl
import com.brilatix.livesafe.data.di.LivesafeKeysProvider
import com.brilatix.livesafe.data.organizations.di.OrganizationApiServiceInfoProvider
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.miniappsdk.builder.MiniAppHostInfoProvider
import com.brilatix.miniappsdk.builder.MiniAppProxyInfoProvider
import com.brilatix.miniappsdk.builder.MiniAppWebIdentifyProvider
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager
import com.brilatix.mobileaccess.data.mobileaccess.di.MobileAccessApiServiceInfoProvider
import com.brilatix.modules.appboylistenter.AppboyListenerImpl
import com.brilatix.modules.forcedarklylistener.ForceDarklyListenerImpl
import com.brilatix.modules.localloggerdetails.utils.ExportLogsHelper
import com.brilatix.modules.pendolistener.PendoListenerImpl
import com.brilatix.modules.primarycolorprovider.PrimaryColorProviderImpl
import com.brilatix.orderahead.data.di.OrderAheadApiServiceInfoProvider
import com.brilatix.services.TrackRepository
import com.brilatix.utils.colorsprovider.ColorsProviderImpl
import com.brilatix.utils.fontprovider.FontsProviderImpl
import com.brilatix.utils.gecinaiconsprovider.GecinaIconsProviderImpl
import com.brilatix.utils.tokenprovider.TokenProvider
import com.brilatix.utils.tokenprovider.TokenProviderImpl
import com.dallanex.kastlecontroller.DallanexInterface
import com.dallanex.kastlecontroller.DallanexSdk
import com.ixtarex.stidcontroller.StidApiServiceInfoProviderImpl
import com.ixtarex.stidcontroller.di.StidApiServiceInfoProvider

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
abstract class ApplicationModule {

    /**
     * Every Context injected through this graph is the Application, so the Context kept by the
     * singleton interceptors below is the application-wide object rather than a screen's; an
     * Application binding must exist in the component for this to resolve.
     */
    @Binds
    abstract fun bindContext(application: Application): Context

    @Binds
    @Singleton
    abstract fun bindColorsProvider(impl: ColorsProviderImpl): ColorsProvider

    @Binds
    @Singleton
    abstract fun bindFontsProvider(impl: FontsProviderImpl): FontsProvider

    /**
     * This binding carries no scope annotation, so any reuse of the instance depends on
     * GecinaIconsProviderImpl's own class annotations.
     */
    @Binds
    abstract fun bindGecinaIconsProvider(impl: GecinaIconsProviderImpl): GecinaIconsProvider

    @Binds
    @Singleton
    abstract fun bindEmbraceEventsListener(impl: EmbraceEventsListenerImpl): EmbraceEventsListener

    @Binds
    @Singleton
    abstract fun bindPendoListener(impl: PendoListenerImpl): PendoListener

    @Binds
    @Singleton
    abstract fun bindPrimaryColorProvider(impl: PrimaryColorProviderImpl): PrimaryColorProvider

    @Binds
    @Singleton
    abstract fun bindAppboyListener(impl: AppboyListenerImpl): AppboyListener

    @Binds
    @Singleton
    abstract fun bindForceDarklyListener(impl: ForceDarklyListenerImpl): ForceDarklyListener

    /**
     * Interface and implementation names differ here, and likewise for DefaultBuildingUuidProvider
     * below; injection sites ask for the interface type.
     */
    @Binds
    abstract fun bindUserUuidProvider(impl: UserUuidInfoProviderImpl): UserUuidProvider

    @Binds
    abstract fun bindDefaultBuildingProvider(impl: DefaultBuildingProviderImpl): DefaultBuildingProvider

    @Binds
    abstract fun bindLivesafeKeysProvider(impl: LivesafeKeysProviderImpl): LivesafeKeysProvider

    @Binds
    abstract fun bindOrganizationApiServiceInfoProvider(impl: OrganizationApiServiceInfoProviderImpl): OrganizationApiServiceInfoProvider

    @Binds
    abstract fun bindOrderAheadApiServiceInfoProvider(impl: OrderAheadApiServiceInfoProviderImpl): OrderAheadApiServiceInfoProvider

    @Binds
    abstract fun bindDefaultModuleCustomizationsProvider(impl: DefaultModuleCustomizationsProviderImpl): DefaultModuleCustomizationsProvider

    @Binds
    abstract fun bindContactUsFlowListener(impl: ContactUsFlowListenerImpl): ContactUsFlowListener

    @Binds
    @Singleton
    abstract fun bindSalesforceListener(impl: SalesforceListenerImpl): SalesforceListener

    @Binds
    abstract fun bindZendeskCredentialsProvider(impl: ZendeskCredentialsProviderImpl): ZendeskCredentialsProvider

    /**
     * internal limits this method's Kotlin visibility to the compilation module; the single
     * TokenProvider it yields is the one AuthHeaderInterceptor receives further down.
     */
    @Binds
    @Singleton
    internal abstract fun bindTokenProvider(impl: TokenProviderImpl): TokenProvider

    @Binds
    abstract fun bindConnectionMonitor(impl: ConnectionMonitorImpl): ConnectionMonitor

    @Binds
    abstract fun bindDefaultBuildingUuidProvider(impl: DefaultBuildingUuidInfoProviderImpl): DefaultBuildingUuidProvider

    @Binds
    @Singleton
    abstract fun bindLocalLoggerListener(impl: LocalLoggerListenerImpl): LocalLoggerListener

    @Binds
    abstract fun bindExportLogsHelper(impl: ExportLogsHelper): ExportLogsHelper

    @Binds
    abstract fun bindWebIdentifyProvider(impl: MiniAppWebIdentifyProviderImpl): MiniAppWebIdentifyProvider

    @Binds
    @Singleton
    abstract fun bindMiniAppHostInfoProvider(impl: MiniAppHostInfoProviderImpl): MiniAppHostInfoProvider

    /**
     * MiniAppProxyInfoProviderImpl is bound twice: unqualified as MiniAppProxyInfoProvider here,
     * and as a named ProxyApiServiceInfoProvider in the next binding.
     */
    @Binds
    abstract fun bindProxyInfoProvider(impl: MiniAppProxyInfoProviderImpl): MiniAppProxyInfoProvider

    @Binds
    @Named("ProxyApiServiceProvider")
    abstract fun bindMiniAppProxyApiServiceInfoProvider(impl: MiniAppProxyInfoProviderImpl): ProxyApiServiceInfoProvider

    @Binds
    @Named("OfficeRequirementsApiServiceProvider")
    abstract fun bindOfficeProxyApiServiceInfoProvider(impl: MiniAppProxyOfficeApiServiceInfoProviderImpl): ProxyApiServiceInfoProvider

    @Binds
    @Named("PaymentMethodApiServiceProvider")
    abstract fun bindPaymentsProxyApiServiceInfoProvider(impl: MiniAppProxyPaymentsApiServiceInfoProviderImpl): ProxyApiServiceInfoProvider

    @Binds
    abstract fun bindMobileAccessApiServiceInfoProvider(impl: MobileAccessApiServiceInfoProviderImpl): MobileAccessApiServiceInfoProvider

    @Binds
    abstract fun bindStidApiServiceInfoProvider(impl: StidApiServiceInfoProviderImpl): StidApiServiceInfoProvider

    /**
     * MACManager and DallanexSdk are exposed only through their interfaces, so injection sites
     * depend on MACInterface and DallanexInterface, not on the concrete classes.
     */
    @Binds
    abstract fun bindMACManager(impl: MACManager): MACInterface

    @Binds
    abstract fun bindDallanexSdk(impl: DallanexSdk): DallanexInterface

    @Binds
    abstract fun bindMiniAppWebSdk(impl: MiniAppWebSDKImpl): MiniAppWebSDK

    companion object {

        @Provides
        @Singleton
        fun provideLocationManager(context: Context): LocationManager {
            // The non-null cast throws if getSystemService returns null, so a missing service
            // fails when LocationManager is first injected, not later at use.
            return context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }

        @Provides
        @Singleton
        fun provideNetworkConnectionInterceptor(context: Context): NetworkConnectionInterceptor {
            // Singleton scope means this interceptor keeps its Context for the component's
            // lifetime; because Context is bound to the Application above, no screen is retained.
            return NetworkConnectionInterceptor(context)
        }

        /**
         * Built once, with whatever SharedPreferences the graph supplies at first request; every
         * consumer then shares that instance.
         */
        @Provides
        @Singleton
        fun provideLanguageParameterInterceptor(sharedPreferences: SharedPreferences): LanguageParameterInterceptor {
            return LanguageParameterInterceptor(sharedPreferences)
        }

        @Provides
        @Singleton
        fun provideContentTypeAudienceHeaderInterceptor(): ContentTypeAudienceHeaderInterceptor {
            // Takes no dependencies yet is still scoped, so all consumers share one instance.
            return ContentTypeAudienceHeaderInterceptor()
        }

        @Provides
        @Singleton
        fun provideAuthHeaderInterceptor(tokenProvider: TokenProvider): AuthHeaderInterceptor {
            // Receives the @Singleton TokenProvider bound above, so this interceptor and any other
            // TokenProvider user share the same instance.
            return AuthHeaderInterceptor(tokenProvider)
        }

        @Provides
        @Singleton
        fun provideHqoBuildingHeaderInterceptor(userInfoDao: UserInfoDao, buildingsDao: BuildingDao): HqoBuildingHeaderInterceptor {
            // Both building-related interceptors receive the same DAO types; the universal one
            // additionally takes Context and SharedPreferences.
            return HqoBuildingHeaderInterceptor(userInfoDao, buildingsDao)
        }

        @Provides
        @Singleton
        fun provideHqoUniversalHeaderInterceptor(context: Context, sharedPreferences: SharedPreferences, userInfoDao: UserInfoDao, buildingsDao: BuildingDao): HqoUniversalHeaderInterceptor {
            return HqoUniversalHeaderInterceptor(context, sharedPreferences, userInfoDao, buildingsDao)
        }

        @Provides
        @Singleton
        fun provideNotificationManager(context: Context): NotificationManager {
            // Same non-null cast as the LocationManager provider: a null service throws on first
            // injection.
            return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

        /**
         * With an expression body and no declared return type, Dagger keys this binding by the
         * inferred BaseUrlInterceptor type, so changing the constructor call changes the provided
         * type.
         */
        @Provides
        @Singleton
        fun provideBaseUrlInterceptor(sharedPreferences: SharedPreferences, context: Context) =
            BaseUrlInterceptor(sharedPreferences, context)

        @Provides
        @Singleton
        fun provideTrackEventListener(trackRepository: TrackRepository, sharedPreferences: SharedPreferences): TrackEventListener {
            return TrackEventListenerImpl(trackRepository, sharedPreferences)
        }
    }
}
