package com.brilatix.app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.renviren.di.GenericaComponent;
import com.brilatix.app.di.info.DefaultModuleCustomizationsProviderImpl;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.HqoBuildingHeaderInterceptor;
import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDK;
import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDKImpl;
import com.brilatix.core.data.repository.coroutines.CoroutinesModule_Companion_ProvideCoroutineScopeFactory;
import com.brilatix.core.data.repository.coroutines.DispatchersProvider;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.di.SalesforceListener;
import com.brilatix.core.modules.appboylistener.AppboyListener;
import com.brilatix.core.modules.connectivity.noconnection.di.NoConnectionDialogComponent;
import com.brilatix.core.modules.connectivity.warning.di.ConnectivityWarningDialogFragmentComponent;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.pendolistener.PendoListener;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.services.GecinaIconsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.core.utils.connectivity.ConnectionMonitor;
import com.brilatix.core.utils.connectivity.ConnectionMonitorImpl;
import com.brilatix.livesafe.modules.action.di.TakeActionComponent;
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponent;
import com.brilatix.livesafe.modules.parent.di.LivesafeParentComponent;
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponent;
import com.brilatix.livesafe.modules.reports.di.ReportsComponent;
import com.brilatix.macmanager.data.MACInterface;
import com.brilatix.miniappsdk.MiniAppProxyManager;
import com.brilatix.miniappsdk.OfficeRequirementsProxyManager;
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager;
import com.brilatix.mobileaccess.data.macmanager.manager.OpenpathCardsCache;
import com.brilatix.mobileaccess.data.mobileaccess.repositories.MobileAccessRepositoryImpl;
import com.brilatix.mobileaccess.data.mobileaccess.services.MobileAccessApiService;
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponent;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponent;
import com.brilatix.mobileaccess.modules.card.di.CardComponent;
import com.brilatix.mobileaccess.modules.credentialaddeddilog.di.CredentialAddedComponent;
import com.brilatix.mobileaccess.modules.invitationcode.di.InvitationCodeComponent;
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponent;
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponent;
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponent;
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponent;
import com.brilatix.mobileaccess.modules.proxy.di.ProxyMobileAccessComponent;
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessComponent;
import com.brilatix.mobileaccess.modules.swiftconnect.di.SCMobileAccessComponent;
import com.brilatix.mobileaccess.services.MobileAccessRepository;
import com.brilatix.orderahead.modules.addaddressdelivery.di.AddAddressDeliveryComponent;
import com.brilatix.orderahead.modules.countrypicker.di.CountryPickerComponent;
import com.brilatix.orderahead.modules.delivery.di.DeliveryComponent;
import com.brilatix.orderahead.modules.deliverydetails.di.DeliveryDetailsComponent;
import com.brilatix.orderahead.modules.inperson.di.InPersonComponent;
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuComponent;
import com.brilatix.orderahead.modules.menu.di.MenuComponent;
import com.brilatix.orderahead.modules.menuitem.di.MenuItemComponent;
import com.brilatix.orderahead.modules.parent.di.OrderAheadParentComponent;
import com.brilatix.orderahead.modules.pickup.di.PickUpComponent;
import com.brilatix.orderahead.modules.ssoauth.di.SsoAuthComponent;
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
import com.brilatix.utils.gecinaiconsprovider.GecinaIconsProviderImpl;
import com.brilatix.utils.homescreenconfigprovider.HomeScreenConfigProvider;
import com.brilatix.utils.tokenprovider.TokenProvider;
import com.dallanex.kastlecontroller.DallanexInterface;
import com.dallanex.kastlecontroller.DallanexSdk;
import com.ixtarex.stidcontroller.repositories.StidRepositoryImpl;
import com.ixtarex.stidcontroller.services.StidApiService;
import com.ixtarex.stidcontroller.services.StidRepository;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implements AppComponent. Each accessor either reads a Provider field, or builds a new object
 * with `new` on every call, or returns a new subcomponent factory bound to this instance.
 * Switching an accessor between these forms changes whether callers can share one object.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Points to this same instance so every subcomponent factory below receives the parent it hangs
   * off. The factories read the Provider fields through this reference.
   */
  public final DaggerAppComponent appComponent = this;

  public final Application application;

  /**
   * None of these Provider fields is set in this file. Each accessor calls get() on its field
   * directly, so a field that is still null when its accessor runs throws NullPointerException.
   * Whether get() returns one shared object or a new one depends on the Provider itself.
   */
  public Provider<SharedPreferences> provideSharedPreferencesProvider;

  public Provider<TokenProvider> bindTokenProvider;

  public Provider<AuthHeaderInterceptor> provideAuthHeaderInterceptorProvider;

  public Provider<HomeScreenContentRepository> bindHomeScreenContentRepositoryProvider;

  public Provider<PostsRepository> bindPostsRepositoryProvider;

  public Provider<EventsRepository> bindEventsRepositoryProvider;

  public Provider<OffersRepository> bindOffersRepositoryProvider;

  public Provider<PromotedArticleRepository> bindPromotedArticleRepositoryProvider;

  public Provider<PromotedContentRepository> bindPromotedContentRepositoryProvider;

  public Provider<HomeScreenConfigProvider> bindHomeScreenConfigProvider;

  public Provider<CompaniesRepository> bindRepositoryProvider3;

  public Provider<FarmsRepository> bindRepositoryProvider4;

  public Provider<AmenitiesRepository> bindRepositoryProvider5;

  public Provider<AuthRepository> bindRepositoryProvider6;

  public Provider<ForgotPasswordRepository> bindRepositoryProvider7;

  public Provider<PaymentsRepository> bindRepositoryProvider9;

  public Provider<PreferencesRepository> bindRepositoryProvider10;

  public Provider<BuildingsPublicRepository> bindRepositoryProvider11;

  public Provider<ThemeRepository> bindRepositoryProvider12;

  public Provider<LocalizedStringsProvider> bindLocalizedStringsProvider;

  public Provider<DispatchersProvider> provideCoroutineDispatchersProvider;

  public Provider<MiniAppProxyManager> bindProxyManagerProvider;

  public Provider<MACRepository> bindRepositoryProvider16;

  public Provider<CommunityForumRepository> bindRepositoryProvider17;

  public Provider<RKStorageRepository> bindRepositoryProvider18;

  public Provider<OpenSourceLicensesRepository> bindRepositoryProvider19;

  public Provider<OfficeCapacityRepository> bindRepositoryProvider22;

  public Provider<ShuttleRepository> bindRepositoryProvider23;

  public Provider<MobileAccessApiService> provideApiServiceProvider24;

  /**
   * This suffix 25 and the one on bindRepositoryProvider25 below name different things. This one
   * is the StidApiService provider, which feeds StidRepositoryImpl. The other is the SsoRepository
   * provider. The numbered suffixes skip values, so match fields by their declared type, not by
   * number.
   */
  public Provider<StidApiService> provideApiServiceProvider25;

  public Provider<SsoRepository> bindRepositoryProvider25;

  public Provider<FontsProvider> bindFontsProvider;

  public Provider<ColorsProvider> bindColorsProvider;

  public Provider<EmbraceEventsListener> bindEmbraceEventsListenerProvider;

  public Provider<ForceDarklyListener> bindForceDarklyListenerProvider;

  public Provider<AppboyListener> bindAppboyListenerProvider;

  public Provider<PendoListener> bindPendoListenerProvider;

  public Provider<PrimaryColorProvider> bindPrimaryColorProvider;

  public Provider<HqoBuildingHeaderInterceptor> provideHqoBuildingHeaderInterceptorProvider;

  public Provider<OfficeRequirementsProxyManager> bindOfficeRequirementsProxyManagerProvider;

  public Provider<LocalLoggerListener> bindLocalLoggerListenerProvider;

  public Provider<SalesforceListener> bindSalesforceListenerProvider;

  /**
   * Entry point for building the component. The null passed to the Builder constructor is part of
   * that constructor's own signature.
   */
  public static AppComponent.Builder builder() {
    return new DaggerAppComponent.Builder(null);
  }

  @Override
  public AmenitiesRepository amenitiesRepository() {
    // Like every Provider-backed accessor here, this adds no caching. Repeated calls give whatever
    // the provider gives.
    return bindRepositoryProvider5.get();
  }

  @Override
  public DispatchersProvider appDispatcher() {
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
    return bindRepositoryProvider6.get();
  }

  @Override
  public BuildingsPublicRepository buildingsPublicRepository() {
    return bindRepositoryProvider11.get();
  }

  /**
   * A fresh factory object is created on each call, always bound to this component through
   * appComponent. The same pattern is used by every *Component.Factory accessor below.
   */
  @Override
  public CardComponent.Factory cardComponent() {
    return new CardComponentFactory(appComponent, null);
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
    // Not cached. Each call builds a separate ConnectionMonitorImpl over the Application, so two
    // callers never share a monitor through this method.
    return new ConnectionMonitorImpl(application);
  }

  @Override
  public ConnectivityWarningDialogFragmentComponent.Factory connectivityWarningDialogComponent() {
    return new ConnectivityWarningDialogFragmentComponentFactory(appComponent, null);
  }

  @Override
  public Context context() {
    // The Application is returned as the Context. It lives for the whole process, so holders of
    // this Context do not keep any screen alive.
    return application;
  }

  @Override
  public CredentialAddedComponent.Factory credentialAddedComponent() {
    return new CredentialAddedComponentFactory(appComponent, null);
  }

  @Override
  public CoroutineScope defaultCoroutineScope() {
    // No field holds the scope. Every call goes back to the static factory method, and whether the
    // result is shared is decided there.
    return CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope();
  }

  @Override
  public DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider(
      ) {
    // A new instance is built on every call, like connectionMonitor().
    return new DefaultModuleCustomizationsProviderImpl(application);
  }

  @Override
  public DialogBottomSheetComponent.Factory dialogBottomSheetComponent() {
    return new DialogBottomSheetComponentFactory(appComponent, null);
  }

  @Override
  public EmbraceEventsListener embraceEventsListener() {
    return bindEmbraceEventsListenerProvider.get();
  }

  @Override
  public EmergencyOptionsComponent.Factory emergencyOptionsComponent() {
    return new EmergencyOptionsComponentFactory(appComponent, null);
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
    // Takes no dependencies and is constructed fresh on each call.
    return new GecinaIconsProviderImpl();
  }

  @Override
  public GenericaComponent.Factory genericaComponent() {
    return new GenericaComponentFactory(appComponent, null);
  }

  @Override
  public HomeScreenConfigProvider homeScreenConfigProvider() {
    return bindHomeScreenConfigProvider.get();
  }

  @Override
  public HomeScreenContentRepository homeScreenContentRepository() {
    return bindHomeScreenContentRepositoryProvider.get();
  }

  @Override
  public HqoBuildingHeaderInterceptor hqoBuildingHeaderInterceptorProvider(
      ) {
    return provideHqoBuildingHeaderInterceptorProvider.get();
  }

  @Override
  public InvitationCodeComponent.Factory invitationCodeComponent() {
    return new InvitationCodeComponentFactory(appComponent, null);
  }

  @Override
  public DallanexCardComponent.Factory dallanexCardComponent() {
    return new DallanexCardComponentFactory(appComponent, null);
  }

  @Override
  public DallanexPinComponent.Factory dallanexPinComponent() {
    return new DallanexPinComponentFactory(appComponent, null);
  }

  @Override
  public DallanexRegisterComponent.Factory dallanexRegisterComponent() {
    return new DallanexRegisterComponentFactory(appComponent, null);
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
    return new LivesafeParentComponentFactory(appComponent, null);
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
    // Application is passed for both of the first two parameters. Each call creates its own
    // MACManager together with a new StidRepositoryImpl and a new OpenpathCardsCache.
    // provideSharedPreferencesProvider.get() is called twice: once for MACManager and once for the
    // cache. If the provider is unscoped, the two may be different objects.
    return new MACManager(application, application, provideSharedPreferencesProvider.get(),
        new StidRepositoryImpl(provideApiServiceProvider25.get()), bindLocalLoggerListenerProvider.get(),
        new OpenpathCardsCache(provideSharedPreferencesProvider.get()));
  }

  @Override
  public MACInterface macManager() {
    // Returns the MACInterface type while delegating to mACManager(), so every call yields a
    // separate MACManager. State held inside one manager is not seen through the next call.
    return mACManager();
  }

  @Override
  public MACRepository macRepository() {
    return bindRepositoryProvider16.get();
  }

  @Override
  public MiniAppProxyManager miniAppProxyManager() {
    return bindProxyManagerProvider.get();
  }

  @Override
  public MiniAppWebSDK miniAppWebSdk() {
    // Wraps the same MiniAppProxyManager that miniAppProxyManager() returns. The wrapper itself is
    // new per call.
    return new MiniAppWebSDKImpl(bindProxyManagerProvider.get());
  }

  @Override
  public MobileAccessParentComponent.Factory mobileAccessParentComponent() {
    return new MobileAccessParentComponentFactory(appComponent, null);
  }

  @Override
  public MobileAccessRepository mobileAccessRepository() {
    // Built from the MobileAccessApiService provider on every call. This is not the same object
    // across calls and is not kept in a field.
    return new MobileAccessRepositoryImpl(provideApiServiceProvider24.get());
  }

  @Override
  public MobileAccessSwitchComponent.Factory mobileAccessSwitchComponent() {
    return new MobileAccessSwitchComponentFactory(appComponent, null);
  }

  @Override
  public NoConnectionDialogComponent.Factory noConnectionDialogComponent() {
    return new NoConnectionDialogComponentFactory(appComponent, null);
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
    return new ProxyMobileAccessComponentFactory(appComponent, null);
  }

  @Override
  public RKStorageRepository rKStorageRepository() {
    return bindRepositoryProvider18.get();
  }

  @Override
  public RequestAccessComponent.Factory requestAccessComponent() {
    return new RequestAccessComponentFactory(appComponent, null);
  }

  @Override
  public SCMobileAccessComponent.Factory requestSCComponent() {
    return new SCMobileAccessComponentFactory(appComponent, null);
  }

  @Override
  public SalesforceListener salesforceListener() {
    return bindSalesforceListenerProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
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
    // This StidRepositoryImpl is separate from the one built inside mACManager(), even though both
    // use provideApiServiceProvider25.
    return new StidRepositoryImpl(provideApiServiceProvider25.get());
  }

  @Override
  public TakeActionComponent.Factory takeActionComponent() {
    return new TakeActionComponentFactory(appComponent, null);
  }

  @Override
  public AddAddressDeliveryComponent.Factory takeAddAddressDeliveryComponent() {
    return new AddAddressDeliveryComponentFactory(appComponent, null);
  }

  @Override
  public CountryPickerComponent.Factory takeCountryPickerComponent() {
    return new CountryPickerComponentFactory(appComponent, null);
  }

  @Override
  public DeliveryComponent.Factory takeDeliveryComponent() {
    return new DeliveryComponentFactory(appComponent, null);
  }

  @Override
  public DeliveryDetailsComponent.Factory takeDeliveryDetailsComponent() {
    return new DeliveryDetailsComponentFactory(appComponent, null);
  }

  @Override
  public InPersonComponent.Factory takeInPersonComponent() {
    return new InPersonComponentFactory(appComponent, null);
  }

  @Override
  public MainMenuComponent.Factory takeMainMenuComponent() {
    return new MainMenuComponentFactory(appComponent, null);
  }

  @Override
  public MenuComponent.Factory takeMenuComponent() {
    return new MenuComponentFactory(appComponent, null);
  }

  @Override
  public MenuItemComponent.Factory takeMenuItemComponent() {
    return new MenuItemComponentFactory(appComponent, null);
  }

  @Override
  public OrderAheadParentComponent.Factory takeOrderAheadParentComponent() {
    return new OrderAheadParentComponentFactory(appComponent, null);
  }

  @Override
  public PickUpComponent.Factory takePickUpComponent() {
    return new PickUpComponentFactory(appComponent, null);
  }

  @Override
  public ReportIncidentComponent.Factory takeReportIncidentComponent() {
    return new ReportIncidentComponentFactory(appComponent, null);
  }

  @Override
  public ReportsComponent.Factory takeReportsComponent() {
    return new ReportsComponentFactory(appComponent, null);
  }

  @Override
  public SsoAuthComponent.Factory takeSsoAuthComponent() {
    return new SsoAuthComponentFactory(appComponent, null);
  }

  @Override
  public ThemeRepository themeRepository() {
    return bindRepositoryProvider12.get();
  }

  @Override
  public TokenProvider tokenProvider() {
    // The same TokenProvider provider also feeds other fields, so there is no second path that can
    // build a TokenProvider here.
    return bindTokenProvider.get();
  }
}
