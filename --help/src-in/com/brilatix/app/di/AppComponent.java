package com.brilatix.app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.brilatix.app.HqoApplication;
import com.brilatix.app.data.amenities.di.AmenitiesInjectionsProvider;
import com.brilatix.app.data.amenities.di.AmenitiesModule;
import com.brilatix.app.data.auth.di.AuthInjectionsProvider;
import com.brilatix.app.data.auth.di.AuthModule;
import com.brilatix.app.data.buildings.di.BuildingsInjectionsProvider;
import com.brilatix.app.data.buildings.di.BuildingsModule;
import com.brilatix.app.data.communityforum.di.CommunityForumInjectionsProvider;
import com.brilatix.app.data.communityforum.di.CommunityForumModule;
import com.brilatix.app.data.companies.di.CompaniesInjectionsProvider;
import com.brilatix.app.data.companies.di.CompaniesModule;
import com.brilatix.app.data.farms.di.FarmsInjectionsProvider;
import com.brilatix.app.data.farms.di.FarmsModule;
import com.brilatix.app.data.forgotpassword.di.ForgotPasswordInjectionsProvider;
import com.brilatix.app.data.forgotpassword.di.ForgotPasswordModule;
import com.brilatix.app.data.homecontent.di.HomeScreenContentInjectionsProvider;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule;
import com.brilatix.app.data.localization.di.LocalizationInjectionProvider;
import com.brilatix.app.data.localization.di.LocalizationModule;
import com.brilatix.app.data.macmanager.di.MACInjectionsProvider;
import com.brilatix.app.data.macmanager.di.MACModule;
import com.brilatix.app.data.officecapacity.di.OfficeCapacityInjectionsProvider;
import com.brilatix.app.data.officecapacity.di.OfficeCapacityModule;
import com.brilatix.app.data.opensourcelicenses.di.OpenSourceLicensesInjectionsProvider;
import com.brilatix.app.data.opensourcelicenses.di.OpenSourceLicensesModule;
import com.brilatix.app.data.payments.di.PaymentInjectionsProvider;
import com.brilatix.app.data.payments.di.PaymentsModule;
import com.brilatix.app.data.preferences.di.PreferencesInjectionsProvider;
import com.brilatix.app.data.preferences.di.PreferencesModule;
import com.brilatix.app.data.rkstorage.di.RKStorageInjectionProvider;
import com.brilatix.app.data.rkstorage.di.RKStorageModule;
import com.brilatix.app.data.shuttle.di.ShuttleInjectionsProvider;
import com.brilatix.app.data.shuttle.di.ShuttleModule;
import com.brilatix.app.data.sso.di.SsoInjectionsProvider;
import com.brilatix.app.data.sso.di.SsoModule;
import com.brilatix.app.data.theme.di.ThemeInjectionsProvider;
import com.brilatix.app.data.theme.di.ThemeModule;
import com.brilatix.app.data.track.di.TrackInjectionsProvider;
import com.brilatix.app.data.track.di.TrackModule;
import com.brilatix.app.data.traits.di.TraitInjectionsProvider;
import com.brilatix.app.data.traits.di.TraitsModule;
import com.brilatix.app.data.updateblocker.di.UpdateBlockerInjectionsProvider;
import com.brilatix.app.data.updateblocker.di.UpdateBlockerModule;
import com.brilatix.app.data.userinfo.di.UserInfoInjectionsProvider;
import com.brilatix.app.data.userinfo.di.UserInfoModule;
import com.brilatix.app.data.verify.di.VerifyInjectionsProvider;
import com.brilatix.app.data.verify.di.VerifyModule;
import com.brilatix.app.data.wallet.di.WalletInjectionsProvider;
import com.brilatix.app.data.wallet.di.WalletModule;
import com.brilatix.app.data.webidentity.di.WebIdentityInjectionsProvider;
import com.brilatix.app.data.webidentity.di.WebIdentityModule;
import com.brilatix.app.data.whitelabelbaseurl.di.WhitelabelBaseUrlInjectionsProvider;
import com.brilatix.app.data.whitelabelbaseurl.di.WhitelabelBaseUrlModule;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.HqoBuildingHeaderInterceptor;
import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDK;
import com.brilatix.core.data.repository.coroutines.CoroutinesModule;
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope;
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.di.SalesforceListener;
import com.brilatix.core.di.TrackEventListener;
import com.brilatix.core.di.ZendeskCredentialsProvider;
import com.brilatix.core.modules.appboylistener.AppboyListener;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.pendolistener.PendoListener;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.services.GecinaIconsProvider;
import com.brilatix.core.utils.connectivity.ConnectionMonitor;
import com.brilatix.livesafe.data.organizations.di.OrganizationModule;
import com.brilatix.livesafe.modules.action.di.TakeActionInjectionsProvider;
import com.brilatix.livesafe.modules.action.di.TakeActionModule;
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsInjectionsProvider;
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsModule;
import com.brilatix.livesafe.modules.parent.di.LivesafeParentInjectionsProvider;
import com.brilatix.livesafe.modules.parent.di.LivesafeParentModule;
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentInjectionsProvider;
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentModule;
import com.brilatix.livesafe.modules.reports.di.ReportsInjectionsProvider;
import com.brilatix.livesafe.modules.reports.di.ReportsModule;
import com.brilatix.macmanager.data.MACInterface;
import com.brilatix.miniappsdk.OfficeRequirementsProxyManager;
import com.brilatix.miniappsdk.di.MiniAppProxyInjectionsProvider;
import com.brilatix.miniappsdk.di.MiniAppProxyModule;
import com.brilatix.miniappsdk.modules.officerequirements.di.OfficeRequirementsModule;
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodInjectionsProvider;
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodModule;
import com.brilatix.mobileaccess.data.macmanager.stid.di.StidModule;
import com.brilatix.mobileaccess.data.mobileaccess.di.MobileAccessInjectionsProvider;
import com.brilatix.mobileaccess.data.mobileaccess.di.MobileAccessModule;
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchInjectionsProvider;
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchModule;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetInjectionsProvider;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetModule;
import com.brilatix.mobileaccess.modules.card.di.CardInjectionsProvider;
import com.brilatix.mobileaccess.modules.card.di.CardModule;
import com.brilatix.mobileaccess.modules.credentialaddeddilog.di.CredentialAddedInjectionsProvider;
import com.brilatix.mobileaccess.modules.credentialaddeddilog.di.CredentialAddedModule;
import com.brilatix.mobileaccess.modules.invitationcode.di.InvitationCodeInjectionsProvider;
import com.brilatix.mobileaccess.modules.invitationcode.di.InvitationCodeModule;
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardInjectionsProvider;
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardModule;
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinInjectionsProvider;
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinModule;
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterInjectionsProvider;
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterModule;
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentInjectionsProvider;
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentModule;
import com.brilatix.mobileaccess.modules.proxy.di.ProxyInjectionsProvider;
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessInjectionsProvider;
import com.brilatix.mobileaccess.modules.swiftconnect.di.SwiftConnectInjectionsProvider;
import com.brilatix.modules.articleview.ArticleViewActivity;
import com.brilatix.modules.communityforum.di.CommunityForumViewModule;
import com.brilatix.modules.communityforumemail.di.CommunityForumEmailModule;
import com.brilatix.modules.communityforumpost.comments.di.CommunityForumPostCommentsModule;
import com.brilatix.modules.communityforumpost.create.di.CommunityForumCreatePostModule;
import com.brilatix.modules.communityforumpost.details.di.CommunityForumPostModule;
import com.brilatix.modules.communityforumpost.profile.di.CommunityForumPostProfileModule;
import com.brilatix.modules.contentrsvp.di.ContentRsvpModule;
import com.brilatix.modules.notificationssettings.di.NotificationsSettingsModule;
import com.brilatix.modules.shuttle.inboundoutbound.di.PathModule;
import com.brilatix.modules.shuttle.paths.di.PathsModule;
import com.brilatix.modules.shuttle.routeinfo.di.RouteInfoModule;
import com.brilatix.modules.shuttle.routes.di.RoutesModule;
import com.brilatix.notifications.CloudMessagingService;
import com.brilatix.orderahead.data.di.OrderAheadInjectionsProvider;
import com.brilatix.orderahead.data.di.OrderAheadModule;
import com.brilatix.orderahead.modules.addaddressdelivery.di.AddAddressDeliveryModule;
import com.brilatix.orderahead.modules.countrypicker.di.CountryPickerModule;
import com.brilatix.orderahead.modules.delivery.di.DeliveryModule;
import com.brilatix.orderahead.modules.deliverydetails.di.DeliveryDetailsModule;
import com.brilatix.orderahead.modules.inperson.di.InPersonModule;
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuModule;
import com.brilatix.orderahead.modules.menu.di.MenuModule;
import com.brilatix.orderahead.modules.menuitem.di.MenuItemModule;
import com.brilatix.orderahead.modules.parent.di.OrderAheadParentModule;
import com.brilatix.orderahead.modules.pickup.di.PickUpModule;
import com.brilatix.utils.tokenprovider.TokenProvider;
import com.dallanex.kastlecontroller.DallanexInterface;
import com.ixtarex.stidcontroller.di.StidInjectionsProvider;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

/**
 * Single application-wide graph. Each listed module adds bindings, and each extended
 * InjectionsProvider declares getters that this component must satisfy. If a module that backs one
 * of those getters is removed, the graph fails at compile time. Singleton-scoped bindings live as
 * long as this component.
 */
@Singleton
@Component(
        modules = {
                AndroidSupportInjectionModule.class,
                ApplicationModule.class,
                ThemeModule.class,
                BuildingsModule.class,
                TraitsModule.class,
                CompaniesModule.class,
                AmenitiesModule.class,
                AuthModule.class,
                ForgotPasswordModule.class,
                VerifyModule.class,
                FarmsModule.class,
                PaymentsModule.class,
                UserInfoModule.class,
                PreferencesModule.class,
                HomeScreenContentModule.class,
                MiniAppProxyModule.class,
                LocalizationModule.class,
                PaymentMethodModule.class,
                OfficeRequirementsModule.class,
                WalletModule.class,
                MobileAccessModule.class,
                StidModule.class,
                CardModule.class,
                MobileAccessSwitchModule.class,
                MobileAccessParentModule.class,
                MACModule.class,
                CommunityForumModule.class,
                LivesafeParentModule.class,
                TakeActionModule.class,
                ReportsModule.class,
                ReportIncidentModule.class,
                EmergencyOptionsModule.class,
                CommunityForumViewModule.class,
                CommunityForumPostModule.class,
                CommunityForumCreatePostModule.class,
                CommunityForumPostCommentsModule.class,
                CommunityForumPostProfileModule.class,
                CommunityForumEmailModule.class,
                OrderAheadModule.class,
                OrderAheadParentModule.class,
                DeliveryModule.class,
                DeliveryDetailsModule.class,
                MainMenuModule.class,
                MenuModule.class,
                MenuItemModule.class,
                PickUpModule.class,
                InPersonModule.class,
                ContentRsvpModule.class,
                RKStorageModule.class,
                NotificationsSettingsModule.class,
                OrganizationModule.class,
                OpenSourceLicensesModule.class,
                AddAddressDeliveryModule.class,
                CountryPickerModule.class,
                WhitelabelBaseUrlModule.class,
                TrackModule.class,
                DallanexPinModule.class,
                DallanexRegisterModule.class,
                DallanexCardModule.class,
                OfficeCapacityModule.class,
                ShuttleModule.class,
                RoutesModule.class,
                RouteInfoModule.class,
                PathsModule.class,
                PathModule.class,
                UpdateBlockerModule.class,
                DialogBottomSheetModule.class,
                WebIdentityModule.class,
                SsoModule.class,
                InvitationCodeModule.class,
                CredentialAddedModule.class,
                CoroutinesModule.class
        })
public interface AppComponent extends AndroidInjector<HqoApplication>,
        HomeScreenContentInjectionsProvider,
        UserInfoInjectionsProvider,
        TraitInjectionsProvider,
        CompaniesInjectionsProvider,
        FarmsInjectionsProvider,
        AmenitiesInjectionsProvider,
        AuthInjectionsProvider,
        ForgotPasswordInjectionsProvider,
        VerifyInjectionsProvider,
        PaymentInjectionsProvider,
        PaymentMethodInjectionsProvider,
        PreferencesInjectionsProvider,
        BuildingsInjectionsProvider,
        ThemeInjectionsProvider,
        LocalizationInjectionProvider,
        MiniAppProxyInjectionsProvider,
        ModulesInjectionProvider,
        WalletInjectionsProvider,
        CardInjectionsProvider,
        MobileAccessSwitchInjectionsProvider,
        MobileAccessParentInjectionsProvider,
        MACInjectionsProvider,
        CommunityForumInjectionsProvider,
        LivesafeParentInjectionsProvider,
        TakeActionInjectionsProvider,
        ReportsInjectionsProvider,
        ReportIncidentInjectionsProvider,
        EmergencyOptionsInjectionsProvider,
        OrderAheadInjectionsProvider,
        RKStorageInjectionProvider,
        OpenSourceLicensesInjectionsProvider,
        ProxyInjectionsProvider,
        RequestAccessInjectionsProvider,
        DallanexPinInjectionsProvider,
        DallanexRegisterInjectionsProvider,
        WhitelabelBaseUrlInjectionsProvider,
        TrackInjectionsProvider,
        DallanexCardInjectionsProvider,
        SwiftConnectInjectionsProvider,
        OfficeCapacityInjectionsProvider,
        ShuttleInjectionsProvider,
        UpdateBlockerInjectionsProvider,
        MobileAccessInjectionsProvider,
        StidInjectionsProvider,
        DialogBottomSheetInjectionsProvider,
        WebIdentityInjectionsProvider,
        SsoInjectionsProvider,
        InvitationCodeInjectionsProvider,
        CredentialAddedInjectionsProvider {


    // The Application passed to this builder is bound as an instance, so bindings that need the
    // Application can take it without any provider method. build() fails if application() was
    // never called.
    @Component.Builder
    interface Builder {
        @BindsInstance
        @NotNull Builder application(@NotNull Application application);

        @NotNull AppComponent build();
    }

    // The getters below let code without field injection pull shared objects out of the graph.
    // Each return type must have a binding in one of the listed modules.
    @NotNull
    TrackEventListener trackEventListener();

    @NotNull AppboyListener appboyListener();

    @NotNull SharedPreferences sharedPreferences();

    @NotNull MiniAppWebSDK miniAppWebSdk();

    @NotNull OfficeRequirementsProxyManager officeRequirementsProxyManager();

    @NotNull MACInterface macManager();

    @NotNull DallanexInterface dallanexSdk();

    @NotNull EmbraceEventsListener embraceEventsListener();

    @NotNull ConnectionMonitor connectionMonitor();

    @NotNull DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider();

    // The qualifier picks the default dispatcher binding. Without it, any other
    // DispatchersProvider binding would conflict with this one.
    @NotNull @DefaultDispatchersProvider DispatchersProvider appDispatcher();

    // The qualifier selects the default coroutine scope binding. Its lifetime follows the scope
    // given in the module that provides it.
    @NotNull @DefaultCoroutineScope CoroutineScope defaultCoroutineScope();

    // Resolved from a Context binding in a listed module, since the builder binds only the
    // Application.
    @NotNull Context context();

    @NotNull HqoBuildingHeaderInterceptor hqoBuildingHeaderInterceptorProvider();

    @NotNull AuthHeaderInterceptor authHeaderInterceptorProvider();

    @NotNull FontsProvider fontsProvider();

    @NotNull ColorsProvider colorsProvider();

    @NotNull GecinaIconsProvider gecinaIconsProvider();

    @NotNull LocalLoggerListener localLoggerListener();

    @NotNull PendoListener pendoListener();

    @NotNull ForceDarklyListener forceDarklyListener();

    @NotNull SalesforceListener salesforceListener();

    @NotNull ZendeskCredentialsProvider zendeskCredentialsProvider();

    @NotNull TokenProvider tokenProvider();

    @NotNull PrimaryColorProvider primaryColorProvider();

    // Members-injection for a class the framework creates, where constructor injection cannot
    // apply. Call it before the service reads any injected fields.
    void inject(@NotNull CloudMessagingService messagingService);

    // Members-injection for the activity. Call it early in onCreate, before any injected field is
    // read.
    void inject(@NotNull ArticleViewActivity articleViewActivity);
}
