package com.brilatix.app

import android.content.SharedPreferences
import co.rallaro.sdk.ProxySDK
import com.braze.BrazeActivityLifecycleCallbackListener
import com.brilatix.app.di.AppComponent
import com.brilatix.app.di.DaggerAppComponent
import com.brilatix.app.di.ModulesComponentProvider
import com.brilatix.livesafe.modules.action.di.TakeActionComponent
import com.brilatix.livesafe.modules.action.di.TakeActionComponentProvider
import com.brilatix.livesafe.modules.action.view.TakeActionFragment
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponent
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponentProvider
import com.brilatix.livesafe.modules.emergencyoptions.view.EmergencyOptionsFragment
import com.brilatix.livesafe.modules.parent.di.LivesafeParentComponent
import com.brilatix.livesafe.modules.parent.di.LivesafeParentComponentProvider
import com.brilatix.livesafe.modules.parent.view.LivesafeParentFragment
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponent
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponentProvider
import com.brilatix.livesafe.modules.reportincident.view.ReportIncidentFragment
import com.brilatix.livesafe.modules.reports.di.ReportsComponent
import com.brilatix.livesafe.modules.reports.di.ReportsComponentProvider
import com.brilatix.livesafe.modules.reports.view.ReportsFragment
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodComponent
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodComponentProvider
import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponent
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponentProvider
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponent
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponentProvider
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog
import com.brilatix.mobileaccess.modules.card.di.CardComponent
import com.brilatix.mobileaccess.modules.card.di.MobileAccessCardComponentProvider
import com.brilatix.mobileaccess.modules.card.view.CardFragment
import com.brilatix.mobileaccess.modules.credentialaddeddilog.di.CredentialAddedComponent
import com.brilatix.mobileaccess.modules.credentialaddeddilog.di.CredentialAddedComponentProvider
import com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponent
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponentProvider
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponent
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponentProvider
import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponent
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponentProvider
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment
import com.brilatix.mobileaccess.modules.invitationcode.di.InvitationCodeComponent
import com.brilatix.mobileaccess.modules.invitationcode.di.InvitationCodeComponentProvider
import com.brilatix.mobileaccess.modules.invitationcode.view.InvitationCodeFragment
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponent
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponentProvider
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment
import com.brilatix.mobileaccess.modules.proxy.di.ProxyMobileAccessComponent
import com.brilatix.mobileaccess.modules.proxy.di.ProxyMobileAccessComponentProvider
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment
import com.brilatix.mobileaccess.modules.requestaccess.di.MobileRequestAccessComponentProvider
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessComponent
import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment
import com.brilatix.mobileaccess.modules.swiftconnect.di.SCAccessComponentProvider
import com.brilatix.mobileaccess.modules.swiftconnect.di.SCMobileAccessComponent
import com.brilatix.mobileaccess.modules.swiftconnect.view.SwiftConnectLandFragment
import com.brilatix.orderahead.data.di.OrderAheadComponentsProvider
import com.brilatix.orderahead.modules.addaddressdelivery.di.AddAddressDeliveryComponent
import com.brilatix.orderahead.modules.addaddressdelivery.view.AddAddressDeliveryFragment
import com.brilatix.orderahead.modules.countrypicker.di.CountryPickerComponent
import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet
import com.brilatix.orderahead.modules.delivery.di.DeliveryComponent
import com.brilatix.orderahead.modules.delivery.view.DeliveryFragment
import com.brilatix.orderahead.modules.deliverydetails.di.DeliveryDetailsComponent
import com.brilatix.orderahead.modules.deliverydetails.view.DeliveryDetailsFragment
import com.brilatix.orderahead.modules.inperson.di.InPersonComponent
import com.brilatix.orderahead.modules.inperson.view.InPersonFragment
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuComponent
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuFragment
import com.brilatix.orderahead.modules.menu.di.MenuComponent
import com.brilatix.orderahead.modules.menu.view.MenuFragment
import com.brilatix.orderahead.modules.menuitem.di.MenuItemComponent
import com.brilatix.orderahead.modules.menuitem.view.MenuItemFragment
import com.brilatix.orderahead.modules.parent.di.OrderAheadParentComponent
import com.brilatix.orderahead.modules.parent.view.OrderAheadParentFragment
import com.brilatix.orderahead.modules.pickup.di.PickUpComponent
import com.brilatix.orderahead.modules.pickup.view.PickUpFragment
import com.brilatix.orderahead.modules.ssoauth.di.SsoAuthComponent
import com.brilatix.orderahead.modules.ssoauth.view.SsoAuthFragment
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import com.launchdarkly.sdk.android.LDUser
import com.sydalio.android.Sydalio
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import javax.inject.Inject
import sdk.pendo.io.Pendo
import timber.log.Timber

/**
 * The application: owns the root Dagger graph, starts the SDKs that have no other home, and hands
 * each feature fragment its component through the provider interfaces they cast the application
 * context to.
 */
class HqoApplication : DaggerApplication(),
    ModulesComponentProvider,
    OrderAheadComponentsProvider,
    LivesafeParentComponentProvider,
    TakeActionComponentProvider,
    ReportsComponentProvider,
    ReportIncidentComponentProvider,
    EmergencyOptionsComponentProvider,
    MobileAccessParentComponentProvider,
    MobileAccessSwitchComponentProvider,
    MobileAccessCardComponentProvider,
    MobileRequestAccessComponentProvider,
    SCAccessComponentProvider,
    ProxyMobileAccessComponentProvider,
    DallanexCardComponentProvider,
    DallanexPinComponentProvider,
    DallanexRegisterComponentProvider,
    DialogBottomSheetComponentProvider,
    InvitationCodeComponentProvider,
    CredentialAddedComponentProvider,
    PaymentMethodComponentProvider {

    val component: AppComponent by lazy {
        DaggerAppComponent.builder().application(this).build()
    }

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    var launchDarkly: LDClient? = null

    private var isPendoSetUp = false

    private var isAppboyStarted = false

    override fun onCreate() {
        // DaggerApplication.onCreate injects this class, so sharedPreferences is set from here on.
        super.onCreate()
        Sydalio.init(this)
        ProxySDK.init(this)
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> = component

    override fun getAppComponent(): AppComponent = component

    /**
     * Starts the flag client on the first call and switches it to the given user on later ones.
     * Every flag change is copied into the shared preferences by AllFlagsListener.
     */
    fun startLaunchDarkly(
        userId: String,
        selectedBuildingUuid: String,
        primaryBuildingUuid: String,
        email: String,
        mobileKey: String
    ): LDClient {
        val user = LDUser.Builder(userId)
            .email(email)
            .custom("selectedBuildingUuid", selectedBuildingUuid)
            .custom("primaryBuildingUuid", primaryBuildingUuid)
            .build()
        val client = launchDarkly?.apply { identify(user) }
            ?: LDClient.init(this, LDConfig.Builder().mobileKey(mobileKey).build(), user, 0).also {
                it.registerAllFlagsListener(AllFlagsListener(this))
            }
        launchDarkly = client
        return client
    }

    /**
     * Sets Pendo up once (PendoCallback opens the anonymous session when that completes), then
     * starts the session of the given visitor.
     */
    fun initPendo(visitorId: String?, visitorData: Map<String, Any>, accountData: Map<String, Any>) {
        if (!isPendoSetUp) {
            isPendoSetUp = true
            Pendo.setup(this, PENDO_APP_KEY, null, PendoCallback())
        }
        if (visitorId != null) {
            Pendo.startSession(visitorId, PENDO_ACCOUNT_ID, visitorData, accountData)
        }
    }

    /**
     * Registers the in-app message lifecycle listener once; later calls do nothing.
     */
    fun initAppboy() {
        if (isAppboyStarted) return
        isAppboyStarted = true
        registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
        Timber.d("Appboy started")
    }

    override fun provideOrderAheadParentComponent(fragment: OrderAheadParentFragment): OrderAheadParentComponent =
        component.takeOrderAheadParentComponent().create(fragment)

    override fun provideDeliveryComponent(fragment: DeliveryFragment): DeliveryComponent =
        component.takeDeliveryComponent().create(fragment)

    override fun provideDeliveryDetailsComponent(fragment: DeliveryDetailsFragment): DeliveryDetailsComponent =
        component.takeDeliveryDetailsComponent().create(fragment)

    override fun provideMainMenuComponent(fragment: MainMenuFragment): MainMenuComponent =
        component.takeMainMenuComponent().create(fragment)

    override fun providePickUpComponent(fragment: PickUpFragment): PickUpComponent =
        component.takePickUpComponent().create(fragment)

    override fun provideMenuComponent(fragment: MenuFragment): MenuComponent =
        component.takeMenuComponent().create(fragment)

    override fun provideAddAddressDeliveryComponent(fragment: AddAddressDeliveryFragment): AddAddressDeliveryComponent =
        component.takeAddAddressDeliveryComponent().create(fragment)

    override fun provideCountryPickerComponent(fragment: CountryPickerBottomSheet): CountryPickerComponent =
        component.takeCountryPickerComponent().create(fragment)

    override fun provideMenuItemComponent(fragment: MenuItemFragment): MenuItemComponent =
        component.takeMenuItemComponent().create(fragment)

    override fun provideInPersonComponent(fragment: InPersonFragment): InPersonComponent =
        component.takeInPersonComponent().create(fragment)

    override fun provideSsoAuthComponent(ssoAuthFragment: SsoAuthFragment): SsoAuthComponent =
        component.takeSsoAuthComponent().create(ssoAuthFragment)

    override fun provideLivesafeParentComponent(livesafeParentFragment: LivesafeParentFragment): LivesafeParentComponent =
        component.livesafeParentComponent().create(livesafeParentFragment)

    override fun provideTakeActionComponent(callsNowFragment: TakeActionFragment): TakeActionComponent =
        component.takeActionComponent().create(callsNowFragment)

    override fun provideReportsComponent(reportsFragment: ReportsFragment): ReportsComponent =
        component.takeReportsComponent().create(reportsFragment)

    override fun provideReportIncidentComponent(reportIncidentFragment: ReportIncidentFragment): ReportIncidentComponent =
        component.takeReportIncidentComponent().create(reportIncidentFragment)

    override fun provideEmergencyOptionsComponent(emergencyOptionsFragment: EmergencyOptionsFragment): EmergencyOptionsComponent =
        component.emergencyOptionsComponent().create(emergencyOptionsFragment)

    override fun provideMobileAccessParentComponent(fragment: MobileAccessParentFragment): MobileAccessParentComponent =
        component.mobileAccessParentComponent().create(fragment)

    override fun provideMobileAccessSwitchComponent(fragment: MobileAccessSwitchFragment): MobileAccessSwitchComponent =
        component.mobileAccessSwitchComponent().create(fragment)

    override fun provideMobileAccessCardComponent(fragment: CardFragment): CardComponent =
        component.cardComponent().create(fragment)

    override fun provideRequestAccessComponent(fragment: RequestAccessFragment): RequestAccessComponent =
        component.requestAccessComponent().create(fragment)

    override fun provideSCMobileAccessComponent(fragment: SwiftConnectLandFragment): SCMobileAccessComponent =
        component.requestSCComponent().create(fragment)

    override fun provideProxyMobileAccessComponent(fragment: ProxyMobileAccessFragment): ProxyMobileAccessComponent =
        component.proxyComponent().create(fragment)

    override fun provideDallanexCardComponent(dallanexCardFragment: DallanexCardFragment): DallanexCardComponent =
        component.dallanexCardComponent().create(dallanexCardFragment)

    override fun provideDallanexPinComponent(fragment: DallanexPinFragment): DallanexPinComponent =
        component.dallanexPinComponent().create(fragment)

    override fun provideDallanexRegisterComponent(fragment: DallanexRegisterFragment): DallanexRegisterComponent =
        component.dallanexRegisterComponent().create(fragment)

    override fun provideDialogBottomSheetComponent(dialog: ConfirmationBottomSheetDialog): DialogBottomSheetComponent =
        component.dialogBottomSheetComponent().create(dialog)

    override fun provideInvitationCodeComponent(invitationFragment: InvitationCodeFragment): InvitationCodeComponent =
        component.invitationCodeComponent().create(invitationFragment)

    override fun provideCredentialAddedComponent(fragment: CredentialAddedDialog): CredentialAddedComponent =
        component.credentialAddedComponent().create(fragment)

    // The payment method picker is internal to its module; this provider is its only way in.
    @Suppress("EXPOSED_PARAMETER_TYPE")
    override fun providePaymentsComponent(fragment: PaymentMethodFragment): PaymentMethodComponent =
        component.paymentMethodComponent().create(fragment)

    companion object {
        private const val PENDO_APP_KEY = "YOUR_PENDO_APP_KEY"

        // The same account id that PendoCallback opens the anonymous session with.
        private const val PENDO_ACCOUNT_ID = "STATE75"
    }
}
