package com.brilatix.app.di;

import android.app.Application;
import android.content.SharedPreferences;
import com.brilatix.app.di.info.DefaultModuleCustomizationsProviderImpl;
import com.brilatix.app.di.info.UserUuidInfoProviderImpl;
import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.di.LocalLoggerListener;
import com.brilatix.core.di.SalesforceListener;
import com.brilatix.core.di.TrackEventListener;
import com.brilatix.core.modules.appboylistener.AppboyListener;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.pendolistener.PendoListener;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.mobileaccess.data.proxysdkmanager.ProxySdkManager;
import com.brilatix.mobileaccess.modules.proxy.di.ProxyMobileAccessComponent;
import com.brilatix.mobileaccess.modules.proxy.presenter.ProxyMobileAccessPresenter;
import com.brilatix.mobileaccess.modules.proxy.router.ProxyMobileAccessRouter;
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment;
import com.brilatix.orderahead.modules.addaddressdelivery.di.AddAddressDeliveryComponent;
import com.brilatix.orderahead.modules.addaddressdelivery.presenter.AddAddressDeliveryPresenter;
import com.brilatix.orderahead.modules.addaddressdelivery.router.AddAddressDeliveryRouter;
import com.brilatix.orderahead.modules.addaddressdelivery.view.AddAddressDeliveryFragment;
import com.brilatix.orderahead.modules.countrypicker.di.CountryPickerComponent;
import com.brilatix.orderahead.modules.countrypicker.presenter.CountryPickerPresenter;
import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet;
import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet_MembersInjector;
import com.brilatix.orderahead.modules.inperson.di.InPersonComponent;
import com.brilatix.orderahead.modules.inperson.presenter.InPersonPresenter;
import com.brilatix.orderahead.modules.inperson.router.InPersonRouter;
import com.brilatix.orderahead.modules.inperson.view.InPersonFragment;
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuComponent;
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuFragment;
import com.brilatix.orderahead.modules.menu.di.MenuComponent;
import com.brilatix.orderahead.modules.menu.presenter.MenuPresenter;
import com.brilatix.orderahead.modules.menu.router.MenuRouter;
import com.brilatix.orderahead.modules.menu.view.MenuFragment;
import com.brilatix.orderahead.modules.menuitem.di.MenuItemComponent;
import com.brilatix.orderahead.modules.menuitem.presenter.MenuItemPresenter;
import com.brilatix.orderahead.modules.menuitem.router.MenuItemRouter;
import com.brilatix.orderahead.modules.menuitem.view.MenuItemFragment;
import com.brilatix.orderahead.modules.pickup.di.PickUpComponent;
import com.brilatix.orderahead.modules.pickup.presenter.PickUpPresenter;
import com.brilatix.orderahead.modules.pickup.router.PickUpRouter;
import com.brilatix.orderahead.modules.pickup.view.PickUpFragment;
import com.brilatix.orderahead.modules.ssoauth.di.SsoAuthComponent;
import com.brilatix.orderahead.modules.ssoauth.presenter.SsoAuthPresenter;
import com.brilatix.orderahead.modules.ssoauth.router.SsoAuthRouter;
import com.brilatix.orderahead.modules.ssoauth.view.SsoAuthFragment;
import com.brilatix.services.UserInfoRepository;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Root component. It owns the application and the app-wide providers, and each feature component
 * below reads from them through a back reference to this instance.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Subcomponents hold this reference and read every root binding through it, so bindings added
   * here become visible to all feature components below.
   */
  public final DaggerAppComponent appComponent = this;

  /**
   * The application serves as the Context for the SDK manager, the customizations provider and the
   * proxy and SSO presenters.
   */
  public final Application application;

  /**
   * The fields below are read once per get() at each injection site. Whether repeated calls return
   * the same object rests on each provider's own scope, not on this class.
   */
  public Provider<SharedPreferences> provideSharedPreferencesProvider;

  public Provider<UserInfoRepository> bindRepositoryProvider;

  public Provider<LocalizedStringsProvider> bindLocalizedStringsProvider;

  public Provider<FontsProvider> bindFontsProvider;

  public Provider<ColorsProvider> bindColorsProvider;

  public Provider<EmbraceEventsListener> bindEmbraceEventsListenerProvider;

  public Provider<TrackEventListener> provideTrackEventListenerProvider;

  public Provider<ForceDarklyListener> bindForceDarklyListenerProvider;

  public Provider<AppboyListener> bindAppboyListenerProvider;

  public Provider<PendoListener> bindPendoListenerProvider;

  public Provider<PrimaryColorProvider> bindPrimaryColorProvider;

  public Provider<LocalLoggerListener> bindLocalLoggerListenerProvider;

  public Provider<SalesforceListener> bindSalesforceListenerProvider;

  /**
   * Feature component for the proxy mobile access screen. Its presenter pulls the most root
   * bindings of any screen here, including the building UUID provider and the Salesforce listener.
   */
  public static final class ProxyMobileAccessComponentImpl implements ProxyMobileAccessComponent {
    public final DaggerAppComponent appComponent;

    public final ProxyMobileAccessFragment proxyMobileAccessFragmentParam;

    @Override
    public void inject(ProxyMobileAccessFragment proxyMobileAccessFragment) {
      // A new presenter, SDK manager and customizations provider are built on every inject call,
      // so injecting the same fragment twice replaces its presenter. SharedPreferences is read
      // from its provider three times here; whether all three are one instance depends on how that
      // provider is scoped.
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
              new ProxyMobileAccessRouter(proxyMobileAccessFragmentParam),
              appComponent.bindSalesforceListenerProvider.get()));
      // After the presenter, every BaseFragment subclass gets the same seven members: darkly,
      // appboy, pendo, primary color, shared preferences, fonts, colors and the connection
      // monitor. The same sequence repeats in each fragment component below, so a new base member
      // has to be added to each one.
      BaseFragment_MembersInjector.injectDarklyListener(proxyMobileAccessFragment, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(proxyMobileAccessFragment, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(proxyMobileAccessFragment, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(proxyMobileAccessFragment, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(proxyMobileAccessFragment, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(proxyMobileAccessFragment, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(proxyMobileAccessFragment, appComponent.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(proxyMobileAccessFragment, appComponent.connectionMonitorImpl());
    }
  }

  /**
   * Feature component for the SSO auth screen. It keeps the fragment it was created for so that
   * inject can build a router around it.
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
      // This presenter takes only the application, shared preferences and a router, with no
      // localized strings or event listeners.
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
   * Feature component for the in-person order screen. The stored fragment is the one handed to the
   * router, not the one passed to inject.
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
      // The router gets the fragment given when this component was built, not the argument to
      // inject. Build each component with the same fragment it will later inject, or the presenter
      // will route through a different fragment than the one that holds it.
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
   * Feature component for a single menu item screen. Its router uses the stored fragment, in the
   * same way as the in-person screen.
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
      // Unlike the in-person and pick-up presenters, this one takes the repository before the
      // events listener. Every argument is positional, so keep each call in step with its own
      // constructor.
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
   * Feature component for the country picker bottom sheet. It keeps only the root component.
   */
  public static final class CountryPickerComponentImpl implements CountryPickerComponent {
    public final DaggerAppComponent appComponent;

    /**
     * The bottom sheet parameter is accepted but not kept, so this component builds no router, and
     * its presenter gets only the order-ahead repository.
     */
    public CountryPickerComponentImpl(DaggerAppComponent appComponent,
        CountryPickerBottomSheet countryPickerBottomSheetParam) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CountryPickerBottomSheet countryPickerBottomSheet) {
      // The bottom sheet has its own members injector and receives only a presenter, fonts and
      // colors. None of the listeners, shared preferences or connection monitor that the fragments
      // below get are set here.
      CountryPickerBottomSheet_MembersInjector.injectPresenter(countryPickerBottomSheet,
          new CountryPickerPresenter(appComponent.orderAheadRepositoryImpl()));
      CountryPickerBottomSheet_MembersInjector.injectFontsProvider(countryPickerBottomSheet, appComponent.bindFontsProvider.get());
      CountryPickerBottomSheet_MembersInjector.injectColorsProvider(countryPickerBottomSheet, appComponent.bindColorsProvider.get());
    }
  }

  /**
   * Feature component for the add-delivery-address screen.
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
      // A new user UUID provider wrapping the shared user repository is built on each inject.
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
   * Feature component for the menu screen. It is the only order-ahead presenter here that also
   * gets the track event listener.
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
      // The argument order is router, repository, events listener, strings, track listener. It
      // differs from the pick-up and in-person presenters, so match it to this constructor.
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
   * Feature component for the pick-up screen.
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
      // The argument order matches the in-person presenter: router, events listener, repository,
      // strings.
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
   * Feature component for the main menu screen, keyed to the fragment it was created for.
   */
  public static final class MainMenuComponentImpl implements MainMenuComponent {
    public final DaggerAppComponent appComponent;

    public final MainMenuFragment mainMenuFragmentParam;
  }
}
